package mirage;

public class mirageApplet extends org.opensourcephysics.ejs.LauncherApplet {
  static {
    // Set in a static block so the flag is already on when the class loads, before init builds any
    // window.
    org.opensourcephysics.display.OSPFrame.appletMode = true;
  }

  private java.awt.Component mainComponent =  null;

  //--------------------------------------------------------------------------------------------------
  //  Mandatory basic methods 
  //--------------------------------------------------------------------------------------------------

  public java.awt.Component _getMainComponent () { return mainComponent; }

  public void init () {
    super.init();
    // Both branches capture the "Frame" window into the applet, and setParentComponent receives it.
    if (getParentFrame ()==null || !(getParentFrame () instanceof java.awt.Frame)) { // applet
      _model = new mirage_2("Frame", null, getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
      mainComponent = captureWindow(_model.getView(),"Frame");
    }
    else {  // running inside a frame
      _model = new mirage_2("Frame", getParentFrame (), getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
      // "Frame" must match the window name created in mirageView and listed by getWindowsList.
      mainComponent = captureWindow(_model.getView(),"Frame");
    }
    _simulation.setParentComponent(mainComponent);
    _simulation.initEmersion();
  }

  //--------------------------------------------------------------------------------------------------
  //  Methods that support running it as an applet or as a frame
  //--------------------------------------------------------------------------------------------------

  public void _reset()   { ((mirage_2)_model)._reset(); }

  public void _initialize()   { ((mirage_2)_model)._initialize(); }

  /**
   * Stopping runs the same _onExit that the Frame's onExit property calls.
   */
  public void stop()  { ((mirage_2)_model)._onExit(); }

}
