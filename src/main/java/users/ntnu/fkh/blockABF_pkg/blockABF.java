package users.ntnu.fkh.blockABF_pkg;

import org.colos.ejs.library.Model;

/**
 * Two blocks on a floor, joined to a wall and to each other by springs, block 2 pushed by an
 * external force; their velocities are split into va=(v1+v2)/2 and vb=(v1-v2)/2.
 */
public class blockABF extends Model {

  public double range, xmin, xmax, ymin, ymax; // the drawing's world
  public double t, dt, size, size2, stroke, zero;
  public int npt; // points kept by each trace
  public double x0, y0, w, w2, y1; // the wall, the floor's top, the blocks' side, the springs' height
  public boolean fon; // the external force acts
  public double fcst, f1, f2, ya, yb, L1, L2, x1, x2, x10, x20, vx1, vx2, m1, m2, k1, k2, F, va, vb;
  public String l_play, l_pause, l_reset, l_init, label, l_step, l_title, l_fext;

  public static void main(String[] args) {
    new blockABFSimulation(new blockABF(), null, null);
  }

  @Override
  public void reset() {
    range = 250;
    xmin = -range;
    xmax = range;
    ymin = -30;
    ymax = 140;
    t = 0;
    dt = 0.02;
    size = 10;
    size2 = 0;
    stroke = 2;
    zero = 0;
    npt = 400;
    x0 = -200;
    y0 = 0;
    w = 40;
    w2 = 0;
    y1 = y0 + w / 2;
    fon = true;
    fcst = 0;
    ya = 70;
    yb = 110;
    L1 = 80;
    L2 = 80;
    x10 = x0 + L1 + w / 2;
    x20 = x10 + w + L2;
    x1 = x10;
    x2 = x20;
    vx1 = 0;
    vx2 = 0;
    m1 = 1;
    m2 = 1;
    k1 = 10;
    k2 = 10;
    F = 100;
    f1 = 0;
    f2 = 0;
    va = 0;
    vb = 0;
    l_play = "Play";
    l_pause = "Pause";
    l_reset = "Reset";
    l_init = "Init";
    l_step = "Step";
    l_title = "v1, v2 (red) and f1, f2 (blue) against t";
    l_fext = "External force F";
    label = l_play;
  }

  /** One fourth-order Runge-Kutta step of dt on (x1, vx1, x2, vx2). */
  @Override
  protected void step() {
    double[] s = {x1, vx1, x2, vx2};
    double[] a = rate(s), b = rate(move(s, a, dt / 2)), c = rate(move(s, b, dt / 2)), d = rate(move(s, c, dt));
    for (int i = 0; i < 4; i++) s[i] += dt / 6 * (a[i] + 2 * b[i] + 2 * c[i] + d[i]);
    x1 = s[0];
    vx1 = s[1];
    x2 = s[2];
    vx2 = s[3];
    t += dt;
  }

  private static double[] move(double[] s, double[] rate, double h) {
    double[] moved = new double[4];
    for (int i = 0; i < 4; i++) moved[i] = s[i] + h * rate[i];
    return moved;
  }

  private double[] rate(double[] s) {
    return new double[] {s[1], force1(s[0], s[2]) / m1, s[3], force2(s[0], s[2]) / m2};
  }

  /** The net force on block 1: spring 1 pulls it back, spring 2 towards block 2. */
  private double force1(double x1, double x2) {
    return -k1 * (x1 - w / 2 - x0 - L1) + k2 * (x2 - x1 - w - L2);
  }

  /** The net force on block 2: spring 2, and F while the force is on. */
  private double force2(double x1, double x2) {
    return -k2 * (x2 - x1 - w - L2) + (fon ? F : 0);
  }

  @Override
  protected void fixedRelations() {
    va = (vx1 + vx2) / 2;
    vb = (vx1 - vx2) / 2;
    f1 = force1(x1, x2);
    f2 = force2(x1, x2);
    zero = 0; // dragging an arrow writes its sizey here
  }

  public double _method_for_left_sizey() { return y0 + 2 * w - ymin; }

  public double _method_for_base_sizex() { return xmax - xmin; }

  public double _method_for_box1_y() { return y0 + w / 2; }

  public double _method_for_box2_y() { return y0 + w / 2; }

  public double _method_for_Spring1_sizex() { return x1 - w / 2 - x0; }

  public double _method_for_Spring2_x() { return x1 + w / 2; }

  public double _method_for_Spring2_sizex() { return x2 - x1 - w; }

  public double _method_for_ArrowF_x() { return x2 + w / 2; }

  public double _method_for_Text1_y() { return y0 + w / 4; }

  public double _method_for_Text2_y() { return y0 + w / 4; }

  public void _method_for_playpause_action() {
    if (_isPaused()) {
      _play();
      label = l_pause;
    } else {
      _pause();
      label = l_play;
    }
  }

  public boolean _method_for_playpause_enabled() { return true; }

  public void _method_for_init_action() {
    _pause();
    label = l_play;
    t = 0;
    x1 = x10;
    x2 = x20;
    vx1 = 0;
    vx2 = 0;
    _initialize();
  }

  public void _method_for_reset_action() { _reset(); }

  public void _method_for_CheckBoxF_actionon() { fon = true; }

  public void _method_for_CheckBoxF_actionoff() { fon = false; }

  public void _method_for_SliderF_dragaction() { F = Math.max(-200, Math.min(200, F)); }

  public void _method_for_ArrowF_dragaction() { _method_for_SliderF_dragaction(); }

  public boolean _method_for_Tracev1_active() { return _isPlaying(); }

  public boolean _method_for_Tracev2_active() { return _isPlaying(); }

  public boolean _method_for_Tracex1_active() { return _isPlaying(); }

  public boolean _method_for_Tracex2_active() { return _isPlaying(); }

  public double _method_for_Tracex1_y() { return x1 - x10; }

  public double _method_for_Tracex2_y() { return x2 - x20; }
}
