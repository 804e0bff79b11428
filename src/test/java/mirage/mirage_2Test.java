/*
 * Builds a fresh model, and with it the simulation and view, before each test, and disposes the
 * view's frame after each one. Buttons are pressed with doClick and elements are moved with
 * synthetic mouse events on the drawing panel. All model and view access runs on the Swing event
 * thread through onEdt, because the timer steps the model on that same thread.
 */
package mirage;

import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.InteractivePanel;

public class mirage_2Test {
  private mirage_2 model;
  private mirageView view;

  /**
   * invokeAndWait wraps anything thrown in the body in an InvocationTargetException. Rethrowing
   * the cause lets a failed assertion reach JUnit as itself.
   */
  static void onEdt(Runnable body) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(body);
    } catch (java.lang.reflect.InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /** Presses the mouse at one world point of the drawing panel and drags it to another. */
  private void drag(double fromX, double fromY, double toX, double toY) {
    // Only a press and one drag event are sent, with no release. The panel takes the last visible,
    // enabled element, in the order they were added, whose hit area holds the press. World points
    // go through xToPix and yToPix, which round to whole pixels, so positions after a drag are
    // checked to within 0.01.
    InteractivePanel panel = view.DrawingPanel;
    panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
        panel.xToPix(fromX), panel.yToPix(fromY), 1, false, MouseEvent.BUTTON1));
    panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK,
        panel.xToPix(toX), panel.yToPix(toY), 0, false));
  }

  @Before
  public void start() throws Throwable {
    onEdt(() -> {
      model = new mirage_2(null, null, null, null, new String[0], false);
      view = model._view;
    });
  }

  /**
   * The simulation is paused before its frame is disposed, so the timer stops stepping a model
   * that the next test no longer uses.
   */
  @After
  public void close() throws Throwable {
    onEdt(() -> {
      model._simulation.pause();
      ((JFrame) view.Frame).dispose();
    });
  }

  @Test
  public void startBuildsTheViewBoundToTheModel() throws Throwable {
    onEdt(() -> {
      JFrame frame = (JFrame) view.Frame;
      assertTrue(frame.isVisible());
      assertEquals("Real Image Mirage", frame.getTitle());
      // yi starts at -yt + size/2. With R = 1.6, yc = 1.2 and yt = 0.4, that gives -0.325, just
      // above the bottom vertex at y = -0.4.
      assertEquals(new java.awt.Rectangle(363, 78, 566, 316), frame.getBounds());
      assertEquals("Play", view.playpause.getText());
      assertTrue(view.reset.isEnabled() && view.Arrow1.visible);
      // The polygon holds the model's own XP array, so filling XP in initialize changes what is
      // drawn without a copy.
      assertSame(model.XP, view.Polygon.xs);
      assertEquals(model.yi, view.Image.y, 0);
      assertEquals(-model.yt + model.size / 2, model.yi, 1e-12);
      assertEquals(model.dy1, view.Arrow1.sizey, 0);
      assertNotNull(view.Image.image);
    });
  }

  @Test
  public void playPausesAndResumesTheLoop() throws Throwable {
    // The click and the checks run in separate onEdt calls, so the button text and element states
    // are read after the whole action has finished.
    onEdt(() -> view.playpause.doClick());
    onEdt(() -> {
      assertEquals("Pause", view.playpause.getText());
      assertFalse(view.reset.isEnabled() || view.initialize.isEnabled() || view.Arrow1.visible || view.Arrow2.visible);
    });
    // The sleep happens off the event thread, so the timer can fire meanwhile. t > 0.03 then means
    // more than three steps of dt = 0.01 ran.
    Thread.sleep(400);
    onEdt(() -> {
      view.playpause.doClick();
      assertTrue(model.t > 0.03);
      assertEquals("Play", view.playpause.getText());
      assertTrue(model._simulation.isPaused() && view.reset.isEnabled() && view.Arrow1.visible);
      // The third entry of a trace point is 1 when the point was added while the trace was
      // connected.
      assertEquals(1, view.TraceSet.trace(0).get(2)[2], 0);
    });
  }

  @Test
  public void stepMovesEachFrontOnce() throws Throwable {
    onEdt(() -> {
      double y0 = model.y[3];
      view.step.doClick();
      assertEquals(model.dt, model.t, 1e-12);
      // Front 3 starts at the object, with vy = vi·cos(theta) > 0 for a half-angle of pi/4. It
      // moves away from the bottom mirror, so the first step does not reflect it and it moves by
      // exactly vy·dt.
      assertEquals(y0 + model.vy[3] * model.dt, model.y[3], 1e-12);
      // Trace 3 holds two points: one from initialize and one from the step.
      assertEquals(2, view.TraceSet.trace(3).size());
    });
  }

  @Test
  public void resetBringsBackEveryInitialValue() throws Throwable {
    onEdt(() -> {
      drag(model.xi, model.yi, 0.2, -0.25);
      model.angle = 1;
      view.step.doClick();
      view.reset.doClick();
      // reset runs the model's reset before initialize. That brings back xi = 0 and angle = pi/4,
      // which dragging and the direct assignment had changed.
      assertEquals(0, model.xi, 0);
      assertEquals(Math.PI / 4, model.angle, 0);
      assertEquals(0, model.t, 0);
      assertEquals("Play", view.playpause.getText());
      assertEquals(model.xi, model.x[0], 0);
      assertEquals(1, view.TraceSet.trace(0).size());
    });
  }

  @Test
  public void initializeStartsANewFanFromTheObject() throws Throwable {
    onEdt(() -> {
      drag(model.xi, model.yi, 0.2, -0.25);
      view.step.doClick();
      view.initialize.doClick();
      assertEquals(0, model.t, 0);
      // Unlike reset, initialize keeps the dragged object. Every front restarts at xi, and the
      // check at 390 confirms that xi is about 0.2, not 0.
      for (int i = 0; i < model.np2; i++) assertEquals(model.xi, model.x[i], 0);
      assertEquals(model.xi, view.Image.x, 0);
      assertNotEquals(0, model.xi, 0.1);
      assertEquals(1, view.TraceSet.trace(0).size());
    });
  }

  @Test
  public void frontsReflectOffTheMirrorsAndLeaveThroughTheHole() throws Throwable {
    onEdt(() -> {
      // At x = 0.5 the bottom mirror is at y = 1.2 - sqrt(2.56 - 0.25) ≈ -0.320. Front 0 starts
      // 0.005 above it, moving down, so one step of 0.02 crosses the mirror and reflects it up and
      // toward the axis with its speed kept.
      double bottom = model.yc - Math.sqrt(model.R2 - 0.25);
      model.x[0] = 0.5; model.y[0] = bottom + 0.005; model.vx[0] = 0; model.vy[0] = -model.vi;
      // Front 1, at |x| = 0.05 < R/8 = 0.2 just below the top vertex, leaves through the hole
      // unreflected.
      model.x[1] = 0.05; model.y[1] = model.yt - 0.005; model.vx[1] = 0; model.vy[1] = model.vi;
      view.step.doClick();
      assertTrue(model.vy[0] > 0 && model.vx[0] < 0);
      assertEquals(model.vi, Math.hypot(model.vx[0], model.vy[0]), 1e-9);
      assertTrue(model.y[0] > bottom);
      assertEquals(model.vi, model.vy[1], 0);
      assertTrue(model.y[1] > model.yt);
      // At y = 2 the front is outside both circles, so inside() is false and it goes on straight.
      model.y[1] = 2;
      view.step.doClick();
      assertEquals(model.vi, model.vy[1], 0);
    });
  }

  @Test
  public void draggingTheObjectMovesItInsideTheCavity() throws Throwable {
    onEdt(() -> {
      drag(model.xi, model.yi, 0.1, -0.2);
      assertEquals(0.1, model.xi, 0.01);
      assertEquals(-0.2, model.yi, 0.01);
      assertEquals(model.xi, view.Arrow1.x, 0);
      assertEquals(model.yi, model.y[model.np2 - 1], 0);
      // Dragging far below the cavity clamps yi to the bottom mirror's height at xi plus size/2.
      drag(model.xi, model.yi, 0.1, -1);
      assertEquals(model.yc - Math.sqrt(model.R2 - model.xi * model.xi) + model.size / 2, model.yi, 1e-12);
      drag(model.xi + model.dx2, model.yi + model.dy2, model.xi, model.yi + model.L);
      // The test expects the angle to stay at pi/4 after a drag that starts at Arrow2's head.
      assertEquals(Math.PI / 4, model.angle, 0);
    });
  }

  @Test
  public void draggingArrow1SetsTheFan() throws Throwable {
    onEdt(() -> {
      // The head is dragged to distance 1 in direction 0.3 rad from vertical. aim takes atan2(dx,
      // dy) ≈ 0.3, so np2 = round(24·0.3/(pi/2)) = round(4.58) = 5.
      drag(model.xi + model.dx1, model.yi + model.dy1, model.xi + Math.sin(0.3), model.yi + Math.cos(0.3));
      assertEquals(0.3, model.angle, 0.01);
      assertEquals(5, model.np2);
      assertEquals(model.L, Math.hypot(model.dx1, model.dy1), 1e-12);
      assertEquals(-model.dx1, view.Arrow2.sizex, 0);
      // A head dragged up and to the left gives atan2(-0.2, 0.2) = -pi/4. This clamps to 0, and
      // np2 = max(2, round(0)) = 2.
      drag(model.xi + model.dx1, model.yi + model.dy1, model.xi - 0.2, model.yi + 0.2);
      assertEquals(0, model.angle, 0);
      assertEquals(2, model.np2);
    });
  }

  @Test
  public void theImageShowsOnlyOverTheHole() throws Throwable {
    onEdt(() -> {
      // With yi = -0.325: d1 = 0.725, d1s ≈ -7.73, d2 ≈ 8.53, d2s ≈ 0.883, so m ≈ -1.10. The image
      // is reversed and lies at y = d2s - yt ≈ 0.48.
      double m = model.d1s * model.d2s / (model.d1 * model.d2);
      assertTrue(m < 0 && model.view && view.Image2.visible && view.Particle3.visible);
      assertEquals(model.d2s - model.yt, view.Image2.y, 0);
      assertEquals(m * model.size, view.Image2.sizex, 0);
      // m depends only on yi, so moving xi keeps m fixed. The image x = m·xi then lands 0.01·|m|
      // outside the hole's edge at -R/8, hiding the image. The second value, at 452, lands that
      // far inside the edge and shows it again.
      model.xi = -model.R / 8 / m + 0.01;
      view.updateAfterModelAction();
      assertFalse(model.view || view.Image2.visible || view.Particle2.visible);
      model.xi = -model.R / 8 / m - 0.01;
      view.updateAfterModelAction();
      assertTrue(view.Image2.visible);
    });
  }
}
