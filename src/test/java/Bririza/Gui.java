package Bririza;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/** Starts the program as main does and acts on its components on the event thread. */
final class Gui {
  static final String MAIN_TITLE = "Numerické riešenie Schrödingerovej rovnice";

  private Gui() { }

  static Bririza_2 start() {
    return new Bririza_2(new String[0]);
  }

  static void edt(Runnable code) throws Exception {
    SwingUtilities.invokeAndWait(code);
  }

  static void closeAll() throws Exception {
    edt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
  }

  static Frame visibleFrame(String title) {
    return Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && title.equals(f.getTitle())).findFirst().orElse(null);
  }

  /** Types the text into the field and presses Enter. */
  static void type(JTextField field, String text) throws Exception {
    edt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  /** Sends a mouse event at the pixel of the world point (x, y). */
  static void mouse(PlottingPanel2D panel, int id, double x, double y) throws Exception {
    edt(() -> panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(panel.toPixelX(x)), (int) Math.round(panel.toPixelY(y)), 1, false, MouseEvent.BUTTON1)));
  }

  static void click(PlottingPanel2D panel, double x, double y) throws Exception {
    mouse(panel, MouseEvent.MOUSE_PRESSED, x, y);
    mouse(panel, MouseEvent.MOUSE_RELEASED, x, y);
  }

  static void drag(PlottingPanel2D panel, double fromX, double fromY, double toX, double toY) throws Exception {
    mouse(panel, MouseEvent.MOUSE_PRESSED, fromX, fromY);
    mouse(panel, MouseEvent.MOUSE_DRAGGED, (fromX + toX) / 2, (fromY + toY) / 2);
    mouse(panel, MouseEvent.MOUSE_DRAGGED, toX, toY);
    mouse(panel, MouseEvent.MOUSE_RELEASED, toX, toY);
  }

  /** Whether the plot paints a colour that passes the test within a pixel of the world point. */
  static boolean paints(PlottingPanel2D panel, double x, double y, Predicate<Color> test) throws Exception {
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    edt(() -> panel.paint(image.getGraphics()));
    int px = (int) Math.round(panel.toPixelX(x)), py = (int) Math.round(panel.toPixelY(y));
    for (int dx = -1; dx <= 1; dx++)
      for (int dy = -1; dy <= 1; dy++)
        if (test.test(new Color(image.getRGB(px + dx, py + dy)))) return true;
    return false;
  }
}
