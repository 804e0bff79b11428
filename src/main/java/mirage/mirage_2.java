package mirage;

/**
 * The model: two concave mirrors facing each other, each with its focus at the other's vertex. Rays
 * from the object on the bottom vertex meet again above the hole in the top one, as a real image.
 */
public class mirage_2 implements org.opensourcephysics.ejs.Model {
  public mirageSimulation _simulation = null;
  public mirageView _view = null;

  public double range, xmin, xmax, ymin, ymax, t, dt, size, size2, R, R2, angle, stroke, vi;
  public int np, np2, id, N, N2, pts;
  public double[] x, y, vx, vy, XP, YP;
  public Object[] clr;
  public String l_play, l_pause, l_reset, l_init, label, l_step;
  public double yc, yt, yi, ci, dc, xi, L, dx1, dy1, dx2, dy2, x1, y1, x2, y2, d1, d2, d1s, d2s;
  public boolean view;

  public static void main (String[] _args) {
    new mirage_2(null, null, null, null, _args, false);
  }

  public mirage_2 (String _viewName, java.awt.Frame _frame, java.net.URL _codebase, org.opensourcephysics.ejs.LauncherApplet _anApplet, String[] _args, boolean _forceApplet) {
    new mirageSimulation(this, _viewName, _frame, _codebase, _forceApplet);
  }

  public mirageSimulation getSimulation () { return _simulation; }

  public mirageView getView () { return _view; }

  //--------------------------------------------------------------------------------------------------
  //  Phases of the model, run by the simulation
  //--------------------------------------------------------------------------------------------------

  public void reset () {
    range = 1.2; xmin = -range; xmax = range; ymin = -range/2; ymax = range/2;
    t = 0; dt = 0.01; vi = 2;
    size = 0.15; size2 = 0.05;
    R = 1.6; R2 = R*R; yc = 0.75*R; yt = R - yc;
    N2 = 60; N = 2*N2; XP = new double[N]; YP = new double[N];
    stroke = 2;
    xi = 0; yi = -yt + size/2;
    angle = Math.PI/4; L = 0.3;
    dx1 = L*Math.sin(angle); dy1 = L*Math.cos(angle); dx2 = -dx1; dy2 = dy1;
    np = 24; np2 = np; id = 0;
    x = new double[np]; y = new double[np]; vx = new double[np]; vy = new double[np]; clr = new Object[np];
    ci = 0; dc = 0.75/np; pts = 300;
    l_play = "Play"; l_pause = "Pause"; l_reset = "Reset"; l_init = "Initialize"; l_step = "Step";
    label = l_play;
    // Red: the top mirror's focus, where the object stands. Blue: the bottom mirror's, where the image forms.
    x1 = 0; y1 = -yt; x2 = 0; y2 = yt;
  }

  public void initialize () {
    // The bottom arc from left to right, then the top arc, its mirror image, from right to left.
    double rim = Math.sqrt(R2 - yc*yc);
    for (id = 0; id < N2; id++) {
      XP[id] = -rim + 2*rim*id/(N2 - 1);
      YP[id] = yc - Math.sqrt(R2 - XP[id]*XP[id]);
      XP[N - 1 - id] = XP[id];
      YP[N - 1 - id] = -YP[id];
    }
    // A narrower fan has fewer rays, so the spacing between them stays the same.
    np2 = Math.max(2, (int) Math.round(np*angle/(Math.PI/2)));
    for (id = 0; id < np2; id++) {
      double theta = -angle + 2*angle*id/(np2 - 1);
      x[id] = xi; y[id] = yi;
      vx[id] = vi*Math.sin(theta); vy[id] = vi*Math.cos(theta);
      clr[id] = java.awt.Color.getHSBColor((float) (ci + id*dc), 1f, 1f);
    }
    t = 0;
  }

  public void step () {
    for (id = 0; id < np2; id++) {
      double nx = x[id] + vx[id]*dt, ny = y[id] + vy[id]*dt;
      // A front inside that would leave reflects off the circle it would cross, unless it leaves
      // through the hole. One outside goes on straight.
      if (inside(x[id], y[id]) && !inside(nx, ny) && !(ny > 0 && Math.abs(nx) < R/8)) {
        double cy = nx*nx + (ny - yc)*(ny - yc) >= R2 ? yc : -yc;
        double r = Math.sqrt(nx*nx + (ny - cy)*(ny - cy)), ux = nx/r, uy = (ny - cy)/r;
        double dot = vx[id]*ux + vy[id]*uy;
        vx[id] -= 2*dot*ux; vy[id] -= 2*dot*uy;
      }
      x[id] += vx[id]*dt; y[id] += vy[id]*dt;
    }
    t += dt;
  }

  public void update () {
    // The mirror equation 1/d + 1/d' = 2/R, first for the top mirror, then for the bottom one.
    d1 = yt - yi;
    d1s = 1/(2/R - 1/d1);
    d2 = 2*yt - d1s;
    d2s = 1/(2/R - 1/d2);
    view = d2s > 0 && Math.abs(_method_for_Image2_x()) <= R/8;
  }

  /** Inside the space between the mirrors: inside both circles. */
  private boolean inside (double px, double py) {
    return px*px + (py - yc)*(py - yc) < R2 && px*px + (py + yc)*(py + yc) < R2;
  }

  /** The image's size over the object's; negative when reversed left to right. */
  private double magnification () { return (d1s*d2s)/(d1*d2); }

  //--------------------------------------------------------------------------------------------------
  //  Actions and values of the view
  //--------------------------------------------------------------------------------------------------

  public void _reset () { _simulation.reset(); }

  public void _initialize () { _simulation.initialize(); }

  public void _onExit () {
    _simulation.pause();
    label = l_play;
  }

  public void _method_for_reset_action () { _reset(); }

  public void _method_for_initialize_action () { _initialize(); }

  public void _method_for_playpause_action () {
    if (_simulation.isPlaying()) _onExit();
    else {
      _simulation.play();
      label = l_pause;
    }
  }

  public void _method_for_step_action () { _simulation.step(); }

  public double _method_for_hide_sizex () { return R/4; }

  public double _method_for_hide_sizey () { return size2; }

  public double _method_for_Image_sizex () { return size; }

  public double _method_for_Image_sizey () { return size; }

  public void _method_for_Image_dragaction () {
    // The object's box stays above the bottom mirror and below y = 0, so it never reaches the rim.
    double w = Math.sqrt(R2 - (yc + size)*(yc + size));
    xi = Math.max(-w, Math.min(w, xi));
    yi = Math.max(yc - Math.sqrt(R2 - xi*xi) + size/2, Math.min(-size/2, yi));
    _initialize();
  }

  public double _method_for_Image2_x () { return magnification()*xi; }

  public double _method_for_Image2_y () { return d2s - yt; }

  public double _method_for_Image2_sizex () { return magnification()*size; }

  public double _method_for_Image2_sizey () { return Math.abs(magnification())*size; }

  public void _method_for_Arrow1_dragaction () { aim(dx1, dy1); }

  public void _method_for_Arrow2_dragaction () { aim(-dx2, dy2); }

  /** The fan's half-angle from an arrow's direction, between 0 and pi/2; both arrows back to length L. */
  private void aim (double dx, double dy) {
    angle = Math.max(0, Math.min(Math.PI/2, Math.atan2(dx, dy)));
    dx1 = L*Math.sin(angle); dy1 = L*Math.cos(angle); dx2 = -dx1; dy2 = dy1;
    _initialize();
  }

  public double _method_for_Particle2_sizex () { return size2; }

  public double _method_for_Particle2_sizey () { return size2; }

  public double _method_for_Particle3_sizex () { return size2; }

  public double _method_for_Particle3_sizey () { return size2; }
}
