/*
 * Checks the applet path: mirageAppletHost.open or a bare init with a null code base, then checks
 * that the view's drawing panel ends up inside the applet while the view's own frame stays hidden.
 */
package mirage;

import static org.junit.Assert.*;

import java.awt.Frame;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class mirageAppletTest {

  /**
   * Counts visible frames titled "Intro Page". The first test compares this count before and after
   * opening the applet, so it fails if opening the applet shows a new description page.
   */
  private static long introPages() {
    return java.util.Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && "Intro Page".equals(f.getTitle())).count();
  }

  @Test
  public void inAFrameTheViewIsCapturedIntoTheApplet() throws Throwable {
    mirage_2Test.onEdt(() -> {
      long pages = introPages();
      JFrame host = new JFrame();
      mirageApplet applet = mirageAppletHost.open(host);
      mirageView view = (mirageView) applet._view;
      assertSame(applet.getContentPane(), applet._getMainComponent());
      assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, host));
      assertFalse(view.Frame.isVisible());
      assertEquals(pages, introPages());
      // The test expects applet.stop() to pause the timer and set the label back to "Play" after
      // play was pressed.
      view.playpause.doClick();
      applet.stop();
      assertTrue(applet._simulation.isPaused());
      assertEquals("Play", ((mirage_2) applet._model).label);
      view.step.doClick();
      // _initialize runs the model's initialize, which sets t back to 0, so the earlier step must
      // leave no time behind.
      applet._initialize();
      assertEquals(0, ((mirage_2) applet._model).t, 0);
      host.dispose();
    });
  }

  /**
   * Here the applet is never added to a window, so it has no parent frame and a null code base.
   * The view must still go into the applet itself.
   */
  @Test
  public void withNoParentFrameTheViewIsCapturedToo() throws Throwable {
    mirage_2Test.onEdt(() -> {
      mirageApplet applet = new mirageApplet();
      applet.setStub(mirageAppletHost.stub(null));
      applet.init();
      mirageView view = (mirageView) applet._view;
      assertSame(applet.getContentPane(), applet._getMainComponent());
      assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, applet));
      assertFalse(view.Frame.isVisible());
    });
  }
}
