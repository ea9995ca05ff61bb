/*
 * Stand-in for the Open Source Physics library (stubs/): a set of elements drawn in a
 * PlottingPanel2D, written from what the project's view uses. Not the real library.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/**
 * count elements, each drawn in world coordinates as a SEGMENT from (x, y) to (x + sizeX,
 * y + sizeY), the same with a head (ARROW), or an ELLIPSE of size sizeX by sizeY centred at
 * (x, y). Each of x, y, sizeX, sizeY is a double[] (one value an element) or a Number for all;
 * visible is a boolean[] or a Boolean.
 */
public class ElementSet {
  public static final String SEGMENT = "SEGMENT", ARROW = "ARROW", ELLIPSE = "ELLIPSE";
  /** Pixels within which a press reaches an ellipse smaller than that. */
  private static final double REACH = 5;
  public int count;
  public Object x = 0.0, y = 0.0, sizeX = 0.0, sizeY = 0.0;
  public Object visible = Boolean.TRUE;
  public String style = SEGMENT;
  public Color color = Color.BLUE;

  private static double value(Object values, int i) {
    if (values instanceof double[]) return i < ((double[]) values).length ? ((double[]) values)[i] : 0;
    return ((Number) values).doubleValue();
  }

  private boolean isVisible(int i) {
    if (visible instanceof boolean[]) return i < ((boolean[]) visible).length && ((boolean[]) visible)[i];
    return (Boolean) visible;
  }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    for (int i = 0; i < count; i++) {
      if (!isVisible(i)) continue;
      double x0 = value(x, i), y0 = value(y, i), dx = value(sizeX, i), dy = value(sizeY, i);
      if (ELLIPSE.equals(style)) {
        g.fill(ellipse(panel, x0, y0, dx, dy));
        continue;
      }
      double px = panel.toPixelX(x0), py = panel.toPixelY(y0);
      double qx = panel.toPixelX(x0 + dx), qy = panel.toPixelY(y0 + dy);
      g.draw(new Line2D.Double(px, py, qx, qy));
      double length = Math.hypot(qx - px, qy - py);
      if (!ARROW.equals(style) || length == 0) continue;
      double head = Math.min(6, length / 2), ux = (qx - px) / length, uy = (qy - py) / length;
      Path2D.Double tip = new Path2D.Double();
      tip.moveTo(qx, qy);
      tip.lineTo(qx - head * (ux + uy / 2), qy - head * (uy - ux / 2));
      tip.lineTo(qx - head * (ux - uy / 2), qy - head * (uy + ux / 2));
      tip.closePath();
      g.fill(tip);
    }
  }

  private static Ellipse2D ellipse(PlottingPanel2D panel, double x0, double y0, double dx, double dy) {
    double left = panel.toPixelX(x0 - dx / 2), top = panel.toPixelY(y0 + dy / 2);
    return new Ellipse2D.Double(left, top, panel.toPixelX(x0 + dx / 2) - left, panel.toPixelY(y0 - dy / 2) - top);
  }

  /** The visible element whose ellipse, or the REACH around its centre, holds the pixel; -1 if none. */
  public int elementAt(PlottingPanel2D panel, int px, int py) {
    int nearest = -1;
    double best = Double.MAX_VALUE;
    for (int i = 0; i < count; i++) {
      if (!isVisible(i)) continue;
      Ellipse2D shape = ellipse(panel, value(x, i), value(y, i), value(sizeX, i), value(sizeY, i));
      double distance = Math.hypot(px - shape.getCenterX(), py - shape.getCenterY());
      if ((shape.contains(px, py) || distance <= REACH) && distance < best) {
        best = distance;
        nearest = i;
      }
    }
    return nearest;
  }
}
