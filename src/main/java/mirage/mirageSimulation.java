/*
 * Connects a mirage_2 model to a mirageView and sets up the run loop for a single window named
 * "Frame". The constructor sets the codebase and model and links the model back to this
 * simulation. It then builds the view, fixes the pacing and resets with autoplay off.
 * getWindowsList reports that one window. setViewLocale reapplies translated titles, labels and
 * images to named view elements, falling back to the built-in defaults.
 */
package mirage;

class mirageSimulation extends org.opensourcephysics.ejs.Simulation {

  //--------------------------------------------------------------------------------------------------
  //  Constructor of the class
  //--------------------------------------------------------------------------------------------------

  public mirageSimulation (mirage_2 _model, String viewname,java.awt.Frame _frame, java.net.URL _codebase, boolean _force_applet) {
    super ();
    setCodebase(_codebase);
    // setModel must come before the view is built, because the mirageView constructor fetches the
    // model through getModel() and casts it to mirage_2.
    setModel(_model);
    _model._simulation=this;
    // The same new view is stored in the model's _view field and registered with setView in one
    // expression.
    setView(_model._view = new mirageView(this,viewname,_frame));
    // This aims for 20 redraws a second, with one model step before each redraw.
    setFPS(20);
    setStepsPerDisplay(1);  
    // Both branches end with autoplay off after a reset. They differ only in whether autoplay is
    // cleared before or after reset runs.
    if (_force_applet) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    addDescriptionPage("Intro Page","mirage_Intro 1.html") ;
  }

  //--------------------------------------------------------------------------------------------------
  //  Methods that support running it as an applet or as a frame
  //--------------------------------------------------------------------------------------------------

  public java.util.ArrayList getWindowsList () {
    // "Frame" is the only window listed. It matches the name the applet passes to captureWindow.
    java.util.ArrayList windowslist_ = new java.util.ArrayList();
    windowslist_.add("Frame");
    return windowslist_;
  }

  //--------------------------------------------------------------------------------------------------
  //  Applies the translated strings to the view elements
  //--------------------------------------------------------------------------------------------------

  protected void setViewLocale () {
    // Each key is looked up through translateString, and the second argument is used when no
    // translation exists. Keys and defaults must stay identical to those in
    // mirageView.createControl.
    getView().getElement("Frame"                ).setProperty("title",translateString("View.Frame.title","Real Image Mirage")).setProperty("size",translateString("View.Frame.size","\"566,316\""));
    getView().getElement("Panel"                );
    getView().getElement("reset"                ).setProperty("text",translateString("View.reset.text","%l_reset%"));
    getView().getElement("initialize"           ).setProperty("text",translateString("View.initialize.text","%l_init%"));
    getView().getElement("playpause"            ).setProperty("text",translateString("View.playpause.text","%label%"));
    getView().getElement("step"                 ).setProperty("text",translateString("View.step.text","%l_step%"));
    getView().getElement("DrawingPanel"         );
    getView().getElement("Polygon"              );
    getView().getElement("hide"                 );
    getView().getElement("Image"                ).setProperty("image",translateString("View.Image.image","teddy.gif"));
    getView().getElement("Image2"               ).setProperty("image",translateString("View.Image2.image","teddy.gif"));
    getView().getElement("TraceSet"             );
    getView().getElement("Arrow1"               );
    getView().getElement("Arrow2"               );
    getView().getElement("Particle2"            );
    getView().getElement("Particle3"            );
  }
}
