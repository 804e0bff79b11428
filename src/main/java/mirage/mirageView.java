/*
 * Builds the Swing window for the mirage simulation and keeps it in step with the public fields of
 * the mirage_2 model. The constructor registers the simulation and model as named targets, creates
 * every element in createControl and syncs with update() before and after that. Only then does it
 * attach one listener per model variable. Values flow out through propagateValues, which copies
 * each model field plus the play and pause flags into the control. They flow back through
 * read(String), one named variable at a time, and element properties name those same variables.
 */
package mirage;

class mirageView extends org.opensourcephysics.ejs.control.EjsControl implements org.opensourcephysics.ejs.View {
  /**
   * This is used for the play/pause flags in propagateValues and for translateString in
   * createControl. It is set once, in the constructor.
   */
  private mirageSimulation _simulation = null;
  /**
   * The constructor casts the simulation's model to mirage_2 so read and propagateValues can reach
   * its fields directly. Any other model class fails that cast.
   */
  private mirage_2 _model                = null;

  /**
   * These are public handles to the created components, filled from each element's getObject() in
   * createControl. They stay null until createControl has run during construction.
   */
  public java.awt.Component Frame;
  public javax.swing.JPanel Panel;
  public javax.swing.JButton reset;
  public javax.swing.JButton initialize;
  public javax.swing.JButton playpause;
  public javax.swing.JButton step;
  public org.opensourcephysics.display.InteractivePanel DrawingPanel;
  public org.opensourcephysics.displayejs.InteractivePoligon Polygon;
  public org.opensourcephysics.displayejs.InteractiveParticle hide;
  public org.opensourcephysics.displayejs.InteractiveImage Image;
  public org.opensourcephysics.displayejs.InteractiveImage Image2;
  public org.opensourcephysics.displayejs.ElementSet TraceSet;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrow1;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrow2;
  public org.opensourcephysics.displayejs.InteractiveParticle Particle2;
  public org.opensourcephysics.displayejs.InteractiveParticle Particle3;

  public mirageView (mirageSimulation _simulation ,String _viewname , java.awt.Frame _frame ) {
    super(_simulation,_viewname,_frame);
    this._simulation = _simulation;
    this._model = (mirage_2) _simulation.getModel();
    // These register the names used inside action strings such as "_model._onExit()". They are
    // added before createControl sets those actions.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before any element exists, so the first update() below reflects the reset
    // state.
    _model.reset();
    initialize();
    // Simulation updates stay off while the control is built and synced, and are switched back on
    // only after both update() passes.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent, System.getProperty returns null and the URL
    // constructor throws. That exception is swallowed, so the existing codebase stays in use.
    try { setUserCodebase( new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception _exc_ignored_) {}
    update();
    // The update() before this call primes the bound variables. The one after pushes current
    // values into the elements just created.
    createControl();
    update();
    setUpdateSimulation(true);
    // Each listener calls apply with its variable's own name. These names match the cases in
    // read(String), so a variable added here needs a matching case there to reach the model.
    addListener("range"        ,"apply(\"range\")"        );
    addListener("xmin"         ,"apply(\"xmin\")"         );
    addListener("xmax"         ,"apply(\"xmax\")"         );
    addListener("ymin"         ,"apply(\"ymin\")"         );
    addListener("ymax"         ,"apply(\"ymax\")"         );
    addListener("t"            ,"apply(\"t\")"            );
    addListener("dt"           ,"apply(\"dt\")"           );
    addListener("size"         ,"apply(\"size\")"         );
    addListener("size2"        ,"apply(\"size2\")"        );
    addListener("R"            ,"apply(\"R\")"            );
    addListener("R2"           ,"apply(\"R2\")"           );
    addListener("angle"        ,"apply(\"angle\")"        );
    addListener("stroke"       ,"apply(\"stroke\")"       );
    addListener("np"           ,"apply(\"np\")"           );
    addListener("np2"          ,"apply(\"np2\")"          );
    addListener("x"            ,"apply(\"x\")"            );
    addListener("y"            ,"apply(\"y\")"            );
    addListener("vx"           ,"apply(\"vx\")"           );
    addListener("vy"           ,"apply(\"vy\")"           );
    addListener("clr"          ,"apply(\"clr\")"          );
    addListener("vi"           ,"apply(\"vi\")"           );
    addListener("id"           ,"apply(\"id\")"           );
    addListener("l_play"       ,"apply(\"l_play\")"       );
    addListener("l_pause"      ,"apply(\"l_pause\")"      );
    addListener("l_reset"      ,"apply(\"l_reset\")"      );
    addListener("l_init"       ,"apply(\"l_init\")"       );
    addListener("label"        ,"apply(\"label\")"        );
    addListener("l_step"       ,"apply(\"l_step\")"       );
    addListener("N"            ,"apply(\"N\")"            );
    addListener("N2"           ,"apply(\"N2\")"           );
    addListener("XP"           ,"apply(\"XP\")"           );
    addListener("YP"           ,"apply(\"YP\")"           );
    addListener("yc"           ,"apply(\"yc\")"           );
    addListener("yt"           ,"apply(\"yt\")"           );
    addListener("pts"          ,"apply(\"pts\")"          );
    addListener("yi"           ,"apply(\"yi\")"           );
    addListener("ci"           ,"apply(\"ci\")"           );
    addListener("dc"           ,"apply(\"dc\")"           );
    addListener("xi"           ,"apply(\"xi\")"           );
    addListener("L"            ,"apply(\"L\")"            );
    addListener("dx1"          ,"apply(\"dx1\")"          );
    addListener("dy1"          ,"apply(\"dy1\")"          );
    addListener("dx2"          ,"apply(\"dx2\")"          );
    addListener("dy2"          ,"apply(\"dy2\")"          );
    addListener("x1"           ,"apply(\"x1\")"           );
    addListener("y1"           ,"apply(\"y1\")"           );
    addListener("x2"           ,"apply(\"x2\")"           );
    addListener("y2"           ,"apply(\"y2\")"           );
    addListener("d1"           ,"apply(\"d1\")"           );
    addListener("d2"           ,"apply(\"d2\")"           );
    addListener("d1s"          ,"apply(\"d1s\")"          );
    addListener("d2s"          ,"apply(\"d2s\")"          );
    addListener("view"         ,"apply(\"view\")"         );
  }

  /**
   * The bulk read does nothing, so values come back only one variable at a time through
   * read(String).
   */
  public void read () {
  }

  /**
   * Copies one named view variable into the matching model field, using the getter that fits the
   * field's type. The names are distinct, so at most one of the separate if tests matches, and an
   * unknown name changes nothing.
   */
  public void read (String _name) {
    if ("range".equals(_name)) _model.range = getDouble("range");
    if ("xmin".equals(_name)) _model.xmin = getDouble("xmin");
    if ("xmax".equals(_name)) _model.xmax = getDouble("xmax");
    if ("ymin".equals(_name)) _model.ymin = getDouble("ymin");
    if ("ymax".equals(_name)) _model.ymax = getDouble("ymax");
    if ("t".equals(_name)) _model.t = getDouble("t");
    if ("dt".equals(_name)) _model.dt = getDouble("dt");
    if ("size".equals(_name)) _model.size = getDouble("size");
    if ("size2".equals(_name)) _model.size2 = getDouble("size2");
    if ("R".equals(_name)) _model.R = getDouble("R");
    if ("R2".equals(_name)) _model.R2 = getDouble("R2");
    if ("angle".equals(_name)) _model.angle = getDouble("angle");
    if ("stroke".equals(_name)) _model.stroke = getDouble("stroke");
    if ("np".equals(_name)) _model.np = getInt("np");
    if ("np2".equals(_name)) _model.np2 = getInt("np2");
    // Arrays are copied entry by entry into the model's existing array, which is never replaced.
    // Only the first min(view length, model length) entries change. For example, 5 view values
    // into a model array of 3 copy indices 0 to 2 and drop the rest. 2 view values leave model
    // index 2 unchanged.
    if ("x".equals(_name)) {
      double[] x_array = (double[]) getValue("x").getObject();
      int x_length = x_array.length;
      if ( x_length>_model.x.length) x_length = _model.x.length;
      for (int _i=0; _i<x_length; _i++) _model.x[_i] =x_array[_i];
    }
    if ("y".equals(_name)) {
      double[] y_array = (double[]) getValue("y").getObject();
      int y_length = y_array.length;
      if ( y_length>_model.y.length) y_length = _model.y.length;
      for (int _i=0; _i<y_length; _i++) _model.y[_i] =y_array[_i];
    }
    if ("vx".equals(_name)) {
      double[] vx_array = (double[]) getValue("vx").getObject();
      int vx_length = vx_array.length;
      if ( vx_length>_model.vx.length) vx_length = _model.vx.length;
      for (int _i=0; _i<vx_length; _i++) _model.vx[_i] =vx_array[_i];
    }
    if ("vy".equals(_name)) {
      double[] vy_array = (double[]) getValue("vy").getObject();
      int vy_length = vy_array.length;
      if ( vy_length>_model.vy.length) vy_length = _model.vy.length;
      for (int _i=0; _i<vy_length; _i++) _model.vy[_i] =vy_array[_i];
    }
    if ("clr".equals(_name)) {
      // clr is read as Object[] rather than double[], so its entries are copied as references,
      // with the same length clamp.
      Object[] clr_array = (Object[]) getValue("clr").getObject();
      int clr_length = clr_array.length;
      if ( clr_length>_model.clr.length) clr_length = _model.clr.length;
      for (int _i=0; _i<clr_length; _i++) _model.clr[_i] =clr_array[_i];
    }
    if ("vi".equals(_name)) _model.vi = getDouble("vi");
    if ("id".equals(_name)) _model.id = getInt("id");
    if ("l_play".equals(_name)) _model.l_play = getString("l_play");
    if ("l_pause".equals(_name)) _model.l_pause = getString("l_pause");
    if ("l_reset".equals(_name)) _model.l_reset = getString("l_reset");
    if ("l_init".equals(_name)) _model.l_init = getString("l_init");
    if ("label".equals(_name)) _model.label = getString("label");
    if ("l_step".equals(_name)) _model.l_step = getString("l_step");
    if ("N".equals(_name)) _model.N = getInt("N");
    if ("N2".equals(_name)) _model.N2 = getInt("N2");
    // XP and YP use the same clamped copy. The Polygon element draws from them.
    if ("XP".equals(_name)) {
      double[] XP_array = (double[]) getValue("XP").getObject();
      int XP_length = XP_array.length;
      if ( XP_length>_model.XP.length) XP_length = _model.XP.length;
      for (int _i=0; _i<XP_length; _i++) _model.XP[_i] =XP_array[_i];
    }
    if ("YP".equals(_name)) {
      double[] YP_array = (double[]) getValue("YP").getObject();
      int YP_length = YP_array.length;
      if ( YP_length>_model.YP.length) YP_length = _model.YP.length;
      for (int _i=0; _i<YP_length; _i++) _model.YP[_i] =YP_array[_i];
    }
    if ("yc".equals(_name)) _model.yc = getDouble("yc");
    if ("yt".equals(_name)) _model.yt = getDouble("yt");
    if ("pts".equals(_name)) _model.pts = getInt("pts");
    if ("yi".equals(_name)) _model.yi = getDouble("yi");
    if ("ci".equals(_name)) _model.ci = getDouble("ci");
    if ("dc".equals(_name)) _model.dc = getDouble("dc");
    if ("xi".equals(_name)) _model.xi = getDouble("xi");
    if ("L".equals(_name)) _model.L = getDouble("L");
    if ("dx1".equals(_name)) _model.dx1 = getDouble("dx1");
    if ("dy1".equals(_name)) _model.dy1 = getDouble("dy1");
    if ("dx2".equals(_name)) _model.dx2 = getDouble("dx2");
    if ("dy2".equals(_name)) _model.dy2 = getDouble("dy2");
    if ("x1".equals(_name)) _model.x1 = getDouble("x1");
    if ("y1".equals(_name)) _model.y1 = getDouble("y1");
    if ("x2".equals(_name)) _model.x2 = getDouble("x2");
    if ("y2".equals(_name)) _model.y2 = getDouble("y2");
    if ("d1".equals(_name)) _model.d1 = getDouble("d1");
    if ("d2".equals(_name)) _model.d2 = getDouble("d2");
    if ("d1s".equals(_name)) _model.d1s = getDouble("d1s");
    if ("d2s".equals(_name)) _model.d2s = getDouble("d2s");
    // view is the only boolean variable. It drives the visible property of Image2, Particle2 and
    // Particle3.
    if ("view".equals(_name)) _model.view = getBoolean("view");
  }

  /**
   * Pushes every model field into the control, under the same names read(String) uses.
   */
  public void propagateValues () {
    // These two flags come from the simulation, not the model, and read(String) has no case for
    // them. They only feed element properties: button enabling, arrow visibility and whether
    // traces are connected.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("range",_model.range);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("ymin",_model.ymin);
    setValue("ymax",_model.ymax);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("size",_model.size);
    setValue("size2",_model.size2);
    setValue("R",_model.R);
    setValue("R2",_model.R2);
    setValue("angle",_model.angle);
    setValue("stroke",_model.stroke);
    setValue("np",_model.np);
    setValue("np2",_model.np2);
    // Arrays are handed over whole here, not entry by entry as in read(String).
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("vx",_model.vx);
    setValue("vy",_model.vy);
    setValue("clr",_model.clr);
    setValue("vi",_model.vi);
    setValue("id",_model.id);
    setValue("l_play",_model.l_play);
    setValue("l_pause",_model.l_pause);
    setValue("l_reset",_model.l_reset);
    setValue("l_init",_model.l_init);
    setValue("label",_model.label);
    setValue("l_step",_model.l_step);
    setValue("N",_model.N);
    setValue("N2",_model.N2);
    setValue("XP",_model.XP);
    setValue("YP",_model.YP);
    setValue("yc",_model.yc);
    setValue("yt",_model.yt);
    setValue("pts",_model.pts);
    setValue("yi",_model.yi);
    setValue("ci",_model.ci);
    setValue("dc",_model.dc);
    setValue("xi",_model.xi);
    setValue("L",_model.L);
    setValue("dx1",_model.dx1);
    setValue("dy1",_model.dy1);
    setValue("dx2",_model.dx2);
    setValue("dy2",_model.dy2);
    setValue("x1",_model.x1);
    setValue("y1",_model.y1);
    setValue("x2",_model.x2);
    setValue("y2",_model.y2);
    setValue("d1",_model.d1);
    setValue("d2",_model.d2);
    setValue("d1s",_model.d1s);
    setValue("d2s",_model.d2s);
    setValue("view",_model.view);
  }

  /**
   * Creates the view elements and binds their properties to the model variables.*/
  private void createControl () {
    // An extra 100 by 100 frame is created first and set invisible. No element below uses it as a
    // parent.
    addNamed( "org.opensourcephysics.ejs.control.swing.ControlFrame" , "_TOP_SECRET_").setProperty( "waitForReset" , "true" ).setProperty( "visible" , "false" ).setProperty( "background" , "green" ).setProperty( "size" , "100,100" );
    // "Frame" is the name getWindowsList reports and the applet captures. Its title and size use
    // the same translation keys as setViewLocale, so both places must change together. Closing it
    // runs _model._onExit().
    Frame = (java.awt.Component) addNamed( "org.opensourcephysics.ejs.control.swing.ControlFrame" , "Frame").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "exit" , "true" ).setProperty( "onExit" , "_model._onExit()" ).setProperty( "waitForReset" , "true" ).setProperty( "title" , _simulation.translateString("View.Frame.title", "Real Image Mirage") ).setProperty( "layout" , "border" ).setProperty( "visible" , "true" ).setProperty( "location" , "\"363,78\"" ).setProperty( "size" , _simulation.translateString("View.Frame.size", "\"566,316\"") ).getObject();
    // This is the button bar at the south edge of Frame. Its grid layout has one row, so the four
    // buttons sit side by side. Each parent named in this method is created on an earlier line, so
    // keep that order.
    Panel = (javax.swing.JPanel) addNamed( "org.opensourcephysics.ejs.control.swing.ControlPanel" , "Panel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "south" ).setProperty( "parent" , "Frame" ).setProperty( "layout" , "grid:1,0,0,0" ).getObject();
    // Reset and initialize are enabled only while _isPaused is true. Their text is the l_reset and
    // l_init variables, given through the %...% form.
    reset = (javax.swing.JButton) addNamed( "org.opensourcephysics.ejs.control.swing.ControlButton" , "reset").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "Panel" ).setProperty( "text" , _simulation.translateString("View.reset.text", "%l_reset%") ).setProperty( "enabled" , "_isPaused" ).setProperty( "action" , "_model._method_for_reset_action()" ).getObject();
    initialize = (javax.swing.JButton) addNamed( "org.opensourcephysics.ejs.control.swing.ControlButton" , "initialize").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "Panel" ).setProperty( "text" , _simulation.translateString("View.initialize.text", "%l_init%") ).setProperty( "enabled" , "_isPaused" ).setProperty( "action" , "_model._method_for_initialize_action()" ).getObject();
    // Play/pause is always enabled. Its text follows the label variable.
    playpause = (javax.swing.JButton) addNamed( "org.opensourcephysics.ejs.control.swing.ControlButton" , "playpause").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "Panel" ).setProperty( "text" , _simulation.translateString("View.playpause.text", "%label%") ).setProperty( "enabled" , "true" ).setProperty( "action" , "_model._method_for_playpause_action()" ).getObject();
    step = (javax.swing.JButton) addNamed( "org.opensourcephysics.ejs.control.swing.ControlButton" , "step").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "Panel" ).setProperty( "text" , _simulation.translateString("View.step.text", "%l_step%") ).setProperty( "action" , "_model._method_for_step_action()" ).getObject();
    // Autoscaling is off, so the visible region is exactly xmin to xmax by ymin to ymax from the
    // model. square keeps the axis scales equal.
    DrawingPanel = (org.opensourcephysics.display.InteractivePanel) addNamed( "org.opensourcephysics.ejs.control.swing.ControlDrawingPanel" , "DrawingPanel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "Frame" ).setProperty( "autoscaleX" , "false" ).setProperty( "autoscaleY" , "false" ).setProperty( "minimumX" , "xmin" ).setProperty( "maximumX" , "xmax" ).setProperty( "minimumY" , "ymin" ).setProperty( "maximumY" , "ymax" ).setProperty( "square" , "true" ).setProperty( "background" , "lightGray" ).getObject();
    // This draws an open line through XP and YP, keeping at most N points, with the model's stroke
    // value.
    Polygon = (org.opensourcephysics.displayejs.InteractivePoligon) addNamed( "org.opensourcephysics.ejs.control.displayejs.ControlPoligon" , "Polygon").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "DrawingPanel" ).setProperty( "maxpoints" , "N" ).setProperty( "x" , "XP" ).setProperty( "y" , "YP" ).setProperty( "closed" , "false" ).setProperty( "stroke" , "stroke" ).getObject();
    // A light gray rectangle, matching the panel background, is placed at y = yt and x given by
    // "zero". Its size comes from two model methods, and it is not enabled for dragging.
    hide = (org.opensourcephysics.displayejs.InteractiveParticle) addNamed( "org.opensourcephysics.ejs.control.displayejs.ControlParticle" , "hide").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "DrawingPanel" ).setProperty( "x" , "zero" ).setProperty( "y" , "yt" ).setProperty( "sizex" , "%_model._method_for_hide_sizex()%" ).setProperty( "sizey" , "%_model._method_for_hide_sizey()%" ).setProperty( "enabled" , "false" ).setProperty( "style" , "RECTANGLE" ).setProperty( "secondaryColor" , "lightGray" ).setProperty( "color" , "lightGray" ).getObject();
    // This image at xi, yi is the only draggable image. Its size comes from model methods, and
    // dragging it runs _method_for_Image_dragaction().
    Image = (org.opensourcephysics.displayejs.InteractiveImage) addNamed( "org.opensourcephysics.ejs.control.displayejs.ControlImage" , "Image").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "DrawingPanel" ).setProperty( "x" , "xi" ).setProperty( "y" , "yi" ).setProperty( "sizex" , "%_model._method_for_Image_sizex()%" ).setProperty( "sizey" , "%_model._method_for_Image_sizey()%" ).setProperty( "enabled" , "true" ).setProperty( "dragaction" , "_model._method_for_Image_dragaction()" ).setProperty( "image" , _simulation.translateString("View.Image.image", "teddy.gif") ).getObject();
    // The second image takes its position and size entirely from model methods. It cannot be
    // dragged and shows only while view is true.
    Image2 = (org.opensourcephysics.displayejs.InteractiveImage) addNamed( "org.opensourcephysics.ejs.control.displayejs.ControlImage" , "Image2").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "DrawingPanel" ).setProperty( "x" , "%_model._method_for_Image2_x()%" ).setProperty( "y" , "%_model._method_for_Image2_y()%" ).setProperty( "sizex" , "%_model._method_for_Image2_sizex()%" ).setProperty( "sizey" , "%_model._method_for_Image2_sizey()%" ).setProperty( "visible" , "view" ).setProperty( "enabled" , "false" ).setProperty( "image" , _simulation.translateString("View.Image2.image", "teddy.gif") ).getObject();
    // The x, y and clr arrays feed np2 traces, each holding up to pts points. Points are joined by
    // lines only while the simulation is playing.
    TraceSet = (org.opensourcephysics.displayejs.ElementSet) addNamed( "org.opensourcephysics.ejs.control.displayejs.ControlTraceSet" , "TraceSet").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "DrawingPanel" ).setProperty( "elementnumber" , "np2" ).setProperty( "x" , "x" ).setProperty( "y" , "y" ).setProperty( "maxpoints" , "pts" ).setProperty( "connected" , "_isPlaying" ).setProperty( "color" , "clr" ).getObject();
    // Both arrows start at the image position xi, yi and show only while paused. Arrow1 is
    // enabled, so dragging it runs _method_for_Arrow1_dragaction().
    Arrow1 = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed( "org.opensourcephysics.ejs.control.displayejs.ControlArrow" , "Arrow1").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "DrawingPanel" ).setProperty( "x" , "xi" ).setProperty( "y" , "yi" ).setProperty( "sizex" , "dx1" ).setProperty( "sizey" , "dy1" ).setProperty( "visible" , "_isPaused" ).setProperty( "enabled" , "true" ).setProperty( "dragaction" , "_model._method_for_Arrow1_dragaction()" ).getObject();
    // Arrow2 shares that anchor but is not enabled, so dx2 and dy2 are set only from the model.
    Arrow2 = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed( "org.opensourcephysics.ejs.control.displayejs.ControlArrow" , "Arrow2").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "DrawingPanel" ).setProperty( "x" , "xi" ).setProperty( "y" , "yi" ).setProperty( "sizex" , "dx2" ).setProperty( "sizey" , "dy2" ).setProperty( "visible" , "_isPaused" ).setProperty( "enabled" , "false" ).setProperty( "dragaction" , "_model._method_for_Arrow2_dragaction()" ).getObject();
    // Red and blue markers sit at x1, y1 and x2, y2, sized by model methods. They show together
    // with Image2 while view is true, and neither can be dragged.
    Particle2 = (org.opensourcephysics.displayejs.InteractiveParticle) addNamed( "org.opensourcephysics.ejs.control.displayejs.ControlParticle" , "Particle2").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "DrawingPanel" ).setProperty( "x" , "x1" ).setProperty( "y" , "y1" ).setProperty( "sizex" , "%_model._method_for_Particle2_sizex()%" ).setProperty( "sizey" , "%_model._method_for_Particle2_sizey()%" ).setProperty( "visible" , "view" ).setProperty( "enabled" , "false" ).setProperty( "secondaryColor" , "red" ).setProperty( "color" , "red" ).getObject();
    Particle3 = (org.opensourcephysics.displayejs.InteractiveParticle) addNamed( "org.opensourcephysics.ejs.control.displayejs.ControlParticle" , "Particle3").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "DrawingPanel" ).setProperty( "x" , "x2" ).setProperty( "y" , "y2" ).setProperty( "sizex" , "%_model._method_for_Particle3_sizex()%" ).setProperty( "sizey" , "%_model._method_for_Particle3_sizey()%" ).setProperty( "visible" , "view" ).setProperty( "enabled" , "false" ).setProperty( "secondaryColor" , "blue" ).setProperty( "color" , "blue" ).getObject();
  }

}
