/*
 * Stand-in for the Open Source Physics library (stubs/): a 2D plot, written from what the
 * project's view uses. Not the real library.
 */
package org.opensourcephysics.drawing.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.ElementSet;

/**
 * Maps the world ranges minimumX..maximumX and minimumY..maximumY onto the panel inside its
 * margins, draws the axes with ticks and numbers and the titles, then its elements in order.
 */
@SuppressWarnings("serial")
public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 55, RIGHT = 15, TOP = 25, BOTTOM = 40, TICK = 5;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public String title = "", titleX = "", titleY = "";
  private final List<ElementSet> elements = new ArrayList<>();

  public PlottingPanel2D() {
    setBackground(Color.WHITE);
  }

  public void addElement(ElementSet element) {
    elements.add(element);
    repaint();
  }

  public double toPixelX(double x) {
    return LEFT + (x - minimumX) * (getWidth() - LEFT - RIGHT) / (maximumX - minimumX);
  }

  public double toPixelY(double y) {
    return getHeight() - BOTTOM - (y - minimumY) * (getHeight() - TOP - BOTTOM) / (maximumY - minimumY);
  }

  public double toWorldX(int px) {
    return minimumX + (px - LEFT) * (maximumX - minimumX) / (getWidth() - LEFT - RIGHT);
  }

  public double toWorldY(int py) {
    return minimumY + (getHeight() - BOTTOM - py) * (maximumY - minimumY) / (getHeight() - TOP - BOTTOM);
  }

  /** A step of 1, 2 or 5 times a power of ten that gives about five ticks over the range. */
  static double tickStep(double range) {
    double magnitude = Math.pow(10, Math.floor(Math.log10(range / 5)));
    for (double m : new double[] {1, 2, 5})
      if (m * magnitude >= range / 5) return m * magnitude;
    return 10 * magnitude;
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    int right = getWidth() - RIGHT, bottom = getHeight() - BOTTOM;
    FontMetrics metrics = g.getFontMetrics();
    DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
    g.setColor(Color.BLACK);
    g.drawRect(LEFT, TOP, right - LEFT, bottom - TOP);
    double stepX = tickStep(maximumX - minimumX);
    for (double x = Math.ceil(minimumX / stepX) * stepX; x <= maximumX + stepX * 1e-9; x += stepX) {
      int px = (int) Math.round(toPixelX(x));
      String label = format.format(Math.abs(x) < stepX * 1e-9 ? 0 : x);
      g.drawLine(px, bottom, px, bottom - TICK);
      g.drawString(label, px - metrics.stringWidth(label) / 2, bottom + metrics.getAscent() + 2);
    }
    double stepY = tickStep(maximumY - minimumY);
    for (double y = Math.ceil(minimumY / stepY) * stepY; y <= maximumY + stepY * 1e-9; y += stepY) {
      int py = (int) Math.round(toPixelY(y));
      String label = format.format(Math.abs(y) < stepY * 1e-9 ? 0 : y);
      g.drawLine(LEFT, py, LEFT + TICK, py);
      g.drawString(label, LEFT - metrics.stringWidth(label) - 4, py + metrics.getAscent() / 2 - 1);
    }
    g.drawString(titleX, (LEFT + right - metrics.stringWidth(titleX)) / 2, getHeight() - 6);
    Graphics2D vertical = (Graphics2D) g.create();
    vertical.rotate(-Math.PI / 2);
    vertical.drawString(titleY, -(TOP + bottom + metrics.stringWidth(titleY)) / 2, metrics.getAscent() + 2);
    vertical.dispose();
    g.setFont(g.getFont().deriveFont(java.awt.Font.BOLD));
    g.drawString(title, (LEFT + right - g.getFontMetrics().stringWidth(title)) / 2, TOP - 8);
    g.clipRect(LEFT, TOP, right - LEFT + 1, bottom - TOP + 1);
    g.setStroke(new BasicStroke(1.2f));
    for (ElementSet element : elements)
      element.draw(this, g);
    g.dispose();
  }
}
