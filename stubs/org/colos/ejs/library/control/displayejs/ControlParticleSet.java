/*
 * Stand-in for the EJS library (stubs/): a set of particles drawn in a plot, which the user
 * may drag. Not the real library.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/**
 * Particle i is an ellipse of size (sizex, sizey) centred at (x, y). While "enabled" is true, a
 * press on a visible particle writes its index into "elementSelected", and dragging moves it (its
 * x and y entries) and runs "dragaction".
 */
public class ControlParticleSet extends ControlArrowSet {
  private boolean enabled;
  private int selected = -1;

  public ControlParticleSet() {
    set.style = ElementSet.ELLIPSE;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("enabled")) enabled = toBoolean(value);
    else super.set(property, value);
    if (property.equals("parent")) listenTo((PlottingPanel2D) control.getElement(value.toString()).getObject());
  }

  private void listenTo(PlottingPanel2D panel) {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        selected = enabled ? set.elementAt(panel, e.getX(), e.getY()) : -1;
        if (selected >= 0) write("elementSelected", selected);
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (!enabled || selected < 0) return;
        writeEntry("x", selected, panel.toWorldX(e.getX()));
        writeEntry("y", selected, panel.toWorldY(e.getY()));
        userAction("dragaction");
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }
}
