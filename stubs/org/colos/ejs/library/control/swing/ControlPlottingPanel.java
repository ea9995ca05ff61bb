/*
 * Stand-in for the EJS library (stubs/): a plotting panel element. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/**
 * A PlottingPanel2D that draws its children. A mouse press, drag or release writes the world
 * position into "x" and "y"; the release then runs "action".
 */
public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  public ControlPlottingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        position(e);
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        position(e);
      }

      @Override
      public void mouseReleased(MouseEvent e) {
        position(e);
        userAction("action");
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  private void position(MouseEvent e) {
    write("x", panel.toWorldX(e.getX()));
    write("y", panel.toWorldY(e.getY()));
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "title": panel.title = value.toString(); break;
      case "titleX": panel.titleX = value.toString(); break;
      case "titleY": panel.titleY = value.toString(); break;
      default: super.set(property, value);
    }
  }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.addElement((ElementSet) child.getObject());
  }
}
