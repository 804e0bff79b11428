package mirage;

/**
 * The README's example: does a browser plug-in's part for mirageApplet. It gives the applet a code
 * base, puts it in a frame and calls init and start; closing the frame calls stop and destroy.
 */
public class mirageAppletHost {

  public static void main (String[] _args) { open(new javax.swing.JFrame("mirageApplet")); }

  static mirageApplet open (final javax.swing.JFrame _frame) {
    final mirageApplet applet = new mirageApplet();
    applet.setStub(stub(mirageAppletHost.class.getProtectionDomain().getCodeSource().getLocation()));
    _frame.add(applet);
    _frame.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing (java.awt.event.WindowEvent _event) {
        applet.stop();
        applet.destroy();
        _frame.dispose();
      }
    });
    applet.init();
    applet.start();
    _frame.setSize(566, 316);
    _frame.setVisible(true);
    return applet;
  }

  static java.applet.AppletStub stub (final java.net.URL _codebase) {
    return new java.applet.AppletStub() {
      public boolean isActive () { return true; }
      public java.net.URL getDocumentBase () { return _codebase; }
      public java.net.URL getCodeBase () { return _codebase; }
      public String getParameter (String _name) { return null; }
      public java.applet.AppletContext getAppletContext () { return null; }
      public void appletResize (int _width, int _height) {}
    };
  }
}
