/*
 * Builds and runs the on-screen view of a simulation with two boxes joined by two springs. The
 * view has a drawing of a wall, a floor, the boxes, the springs and velocity and force arrows, a
 * row of sliders and buttons, and a plot against time. The constructor links the class to the
 * simulation and its model, builds every element through createControl, and registers one listener
 * per model variable. Values move by name in both directions: propagateValues copies each model
 * field into the view under the same name, and read(String) copies one named view value back into
 * its model field. reset re-applies each element's fixed properties before handing over to the
 * superclass.
 */
package users.ntnu.fkh.blockABF_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlSpring;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveSpring;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends the EJS control class, so addElement, getElement, setValue, the typed getters and
 * addListener all come from the superclass. The View contract is met by read, propagateValues and
 * reset below.
 */
class blockABFView extends EjsControl implements View {

  /**
   * Simulation that owns this view. It supplies the play and pause state, the translated strings,
   * and the object registered as the target _simulation.
   */
  private blockABFSimulation   _simulation;
  /**
   * Model whose public fields mirror the view variables one for one. It is cast from
   * simulation.getModel(), so a model of any other class fails in the constructor with a
   * ClassCastException.
   */
  private blockABF             _model;

// TARGET VARIABLES FOR MODEL AND VIEW
  public Component Frame;
  /**
   * These public element fields, and Frame above them, are assigned only inside createControl.
   * Each one is cast from the object of the element with the same name, so all of them are null
   * until that method has run.
   */
  public JPanel Panel2;
  public DrawingPanel2D DrawingPanel;
  public InteractiveParticle left;
  public InteractiveParticle base;
  public InteractiveParticle box1;
  public InteractiveParticle box2;
  public InteractiveSpring Spring1;
  public InteractiveSpring Spring2;
  public InteractiveArrow Arrowv1;
  public InteractiveArrow Arrowv2;
  public InteractiveArrow ArrowF;
  public InteractiveText Text1;
  public InteractiveText Textvb;
  public InteractiveText Textd;
  public InteractiveText Textc;
  public InteractiveText Textva;
  public InteractiveText Text2;
  public InteractiveArrow Arrowva;
  public InteractiveArrow Arrowvb;
  public JPanel Panel;
  public JSlider Sliderk1;
  public JSlider Sliderm1;
  public JSlider Sliderk2;
  public JSlider Sliderm2;
  public JSlider SliderF;
  public JPanel Panel3;
  public JButton init;
  public JButton reset;
  public JButton playpause;
  public JCheckBox CheckBoxF;
  public PlottingPanel2D PlottingPanel;
  public InteractiveTrace Tracev1;
  public InteractiveTrace Tracev2;
  public InteractiveTrace Tracef1;
  public InteractiveTrace Tracef2;
  public InteractiveTrace Tracex1;
  public InteractiveTrace Tracex2;

  /**
   * Construction order matters. The model is reset before the elements exist so they start from
   * default values. The elements are built between two update calls, and model-side updates are
   * held at false until the end. The listeners are added last, once the element tree is complete.
   */
  public blockABFView(blockABFSimulation simulation, String _viewName, Frame _viewFrame) {
    super(simulation, _viewName, _viewFrame);
    _simulation = simulation;
    _model = (blockABF)simulation.getModel();
    // Registered under these names so that action and expression strings in createControl, such as
    // _model._method_for_init_action(), can reach these objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model.reset(); // Get default values so as to start the display correctly
    initialize();
    // Stays false across the first update, createControl and the second update, and is set back to
    // true only after the final update.
    setUpdateSimulation(false);
    // If jnlp.codebase is not set, getProperty returns null and the URL constructor throws. The
    // empty catch then skips the call, and the user codebase stays unset.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception _exc) {}
    update(); // propagate default model values to the view
    // createControl builds Swing components, so it runs on the event dispatch thread. It runs
    // directly if the caller is already there. Otherwise invokeAndWait blocks until it finishes,
    // so the update below sees every element. If the wait is interrupted or createControl throws,
    // the exception is swallowed and construction carries on with whatever elements were added.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { SwingUtilities.invokeAndWait(new Runnable() {public void run() { createControl(); }});}
        catch(InvocationTargetException | InterruptedException _exc) {}
    }
    // Runs only after createControl has returned or the wait above has ended.
    addElementsMenuEntries();
    update(); // Make sure all view values are propagated
    setUpdateSimulation(true);
    // Adds one listener per model variable, each with the action apply on its own name. The names
    // match the branches of read(String) and the setValue calls in propagateValues, so a new model
    // variable needs an entry in all three places. _isPlaying and _isPaused get no listener
    // because they have no model field.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("zero","apply(\"zero\")");
    addListener("npt","apply(\"npt\")");
    addListener("x0","apply(\"x0\")");
    addListener("y0","apply(\"y0\")");
    addListener("w","apply(\"w\")");
    addListener("w2","apply(\"w2\")");
    addListener("y1","apply(\"y1\")");
    addListener("fon","apply(\"fon\")");
    addListener("fcst","apply(\"fcst\")");
    addListener("f1","apply(\"f1\")");
    addListener("f2","apply(\"f2\")");
    addListener("ya","apply(\"ya\")");
    addListener("yb","apply(\"yb\")");
    addListener("L1","apply(\"L1\")");
    addListener("L2","apply(\"L2\")");
    addListener("x1","apply(\"x1\")");
    addListener("x2","apply(\"x2\")");
    addListener("x10","apply(\"x10\")");
    addListener("x20","apply(\"x20\")");
    addListener("vx1","apply(\"vx1\")");
    addListener("vx2","apply(\"vx2\")");
    addListener("m1","apply(\"m1\")");
    addListener("m2","apply(\"m2\")");
    addListener("k1","apply(\"k1\")");
    addListener("k2","apply(\"k2\")");
    addListener("F","apply(\"F\")");
    addListener("va","apply(\"va\")");
    addListener("vb","apply(\"vb\")");
    addListener("l_play","apply(\"l_play\")");
    addListener("l_pause","apply(\"l_pause\")");
    addListener("l_reset","apply(\"l_reset\")");
    addListener("l_init","apply(\"l_init\")");
    addListener("label","apply(\"label\")");
    addListener("l_step","apply(\"l_step\")");
    addListener("l_title","apply(\"l_title\")");
    addListener("l_fext","apply(\"l_fext\")");
  }

  /**
   * The whole-view read is left empty. Values come back to the model one name at a time through
   * read(String).
   */
  public void read() {
  }

  /**
   * Copies the single view value named _vName into the model field of the same name, using the
   * getter that matches the field type: getInt for npt, getBoolean for fon, getString for label
   * and the l_ labels, and getDouble for all the others. Each test is a separate if rather than an
   * else-if, so every name is compared even after a match. A null or unknown name matches no
   * branch and changes nothing.
   */
  public void read(String _vName) {
    if("range".equals(_vName)) {
      _model.range = getDouble("range");
    }
    if("xmin".equals(_vName)) {
      _model.xmin = getDouble("xmin");
    }
    if("xmax".equals(_vName)) {
      _model.xmax = getDouble("xmax");
    }
    if("ymin".equals(_vName)) {
      _model.ymin = getDouble("ymin");
    }
    if("ymax".equals(_vName)) {
      _model.ymax = getDouble("ymax");
    }
    if("t".equals(_vName)) {
      _model.t = getDouble("t");
    }
    if("dt".equals(_vName)) {
      _model.dt = getDouble("dt");
    }
    if("size".equals(_vName)) {
      _model.size = getDouble("size");
    }
    if("size2".equals(_vName)) {
      _model.size2 = getDouble("size2");
    }
    if("stroke".equals(_vName)) {
      _model.stroke = getDouble("stroke");
    }
    if("zero".equals(_vName)) {
      _model.zero = getDouble("zero");
    }
    // npt is the only integer variable. It also sets maxpoints for all six traces in the plot.
    if("npt".equals(_vName)) {
      _model.npt = getInt("npt");
    }
    if("x0".equals(_vName)) {
      _model.x0 = getDouble("x0");
    }
    if("y0".equals(_vName)) {
      _model.y0 = getDouble("y0");
    }
    if("w".equals(_vName)) {
      _model.w = getDouble("w");
    }
    if("w2".equals(_vName)) {
      _model.w2 = getDouble("w2");
    }
    if("y1".equals(_vName)) {
      _model.y1 = getDouble("y1");
    }
    // fon is the only boolean variable. CheckBoxF writes it, and ArrowF uses it as its visibility.
    if("fon".equals(_vName)) {
      _model.fon = getBoolean("fon");
    }
    if("fcst".equals(_vName)) {
      _model.fcst = getDouble("fcst");
    }
    if("f1".equals(_vName)) {
      _model.f1 = getDouble("f1");
    }
    if("f2".equals(_vName)) {
      _model.f2 = getDouble("f2");
    }
    if("ya".equals(_vName)) {
      _model.ya = getDouble("ya");
    }
    if("yb".equals(_vName)) {
      _model.yb = getDouble("yb");
    }
    if("L1".equals(_vName)) {
      _model.L1 = getDouble("L1");
    }
    if("L2".equals(_vName)) {
      _model.L2 = getDouble("L2");
    }
    if("x1".equals(_vName)) {
      _model.x1 = getDouble("x1");
    }
    if("x2".equals(_vName)) {
      _model.x2 = getDouble("x2");
    }
    if("x10".equals(_vName)) {
      _model.x10 = getDouble("x10");
    }
    if("x20".equals(_vName)) {
      _model.x20 = getDouble("x20");
    }
    if("vx1".equals(_vName)) {
      _model.vx1 = getDouble("vx1");
    }
    if("vx2".equals(_vName)) {
      _model.vx2 = getDouble("vx2");
    }
    if("m1".equals(_vName)) {
      _model.m1 = getDouble("m1");
    }
    if("m2".equals(_vName)) {
      _model.m2 = getDouble("m2");
    }
    if("k1".equals(_vName)) {
      _model.k1 = getDouble("k1");
    }
    if("k2".equals(_vName)) {
      _model.k2 = getDouble("k2");
    }
    if("F".equals(_vName)) {
      _model.F = getDouble("F");
    }
    if("va".equals(_vName)) {
      _model.va = getDouble("va");
    }
    if("vb".equals(_vName)) {
      _model.vb = getDouble("vb");
    }
    // The text labels are strings. The buttons, the checkbox and the plot title show them through
    // their %name% text properties.
    if("l_play".equals(_vName)) {
      _model.l_play = getString("l_play");
    }
    if("l_pause".equals(_vName)) {
      _model.l_pause = getString("l_pause");
    }
    if("l_reset".equals(_vName)) {
      _model.l_reset = getString("l_reset");
    }
    if("l_init".equals(_vName)) {
      _model.l_init = getString("l_init");
    }
    if("label".equals(_vName)) {
      _model.label = getString("label");
    }
    if("l_step".equals(_vName)) {
      _model.l_step = getString("l_step");
    }
    if("l_title".equals(_vName)) {
      _model.l_title = getString("l_title");
    }
    if("l_fext".equals(_vName)) {
      _model.l_fext = getString("l_fext");
    }
  }

  /**
   * Pushes every model field into the view under its own name, plus two play-state flags read from
   * the simulation. An element follows the model only when its property value in createControl
   * names one of these variables.
   */
  public void propagateValues() {
    // _isPlaying exists only on the view side. Tracef1 and Tracef2 use it as their active
    // property, so the force traces are active only while the simulation is playing.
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
    setValue("stroke",_model.stroke);
    setValue("zero",_model.zero);
    setValue("npt",_model.npt);
    setValue("x0",_model.x0);
    setValue("y0",_model.y0);
    setValue("w",_model.w);
    setValue("w2",_model.w2);
    setValue("y1",_model.y1);
    setValue("fon",_model.fon);
    setValue("fcst",_model.fcst);
    setValue("f1",_model.f1);
    setValue("f2",_model.f2);
    setValue("ya",_model.ya);
    setValue("yb",_model.yb);
    setValue("L1",_model.L1);
    setValue("L2",_model.L2);
    setValue("x1",_model.x1);
    setValue("x2",_model.x2);
    setValue("x10",_model.x10);
    setValue("x20",_model.x20);
    setValue("vx1",_model.vx1);
    setValue("vx2",_model.vx2);
    setValue("m1",_model.m1);
    setValue("m2",_model.m2);
    setValue("k1",_model.k1);
    setValue("k2",_model.k2);
    setValue("F",_model.F);
    setValue("va",_model.va);
    setValue("vb",_model.vb);
    setValue("l_play",_model.l_play);
    setValue("l_pause",_model.l_pause);
    setValue("l_reset",_model.l_reset);
    setValue("l_init",_model.l_init);
    setValue("label",_model.label);
    setValue("l_step",_model.l_step);
    setValue("l_title",_model.l_title);
    setValue("l_fext",_model.l_fext);
  }

  /**
   * Builds the element tree one element at a time and stores each underlying component in the
   * public field of the same name. Property values take three forms: literals such as "gray",
   * names of view variables such as "x1" that are pushed by propagateValues, and %...% expressions
   * that call a model method. Action strings run model code. Every parent is added before any
   * child that names it.
   */
  private void createControl() {
    // An invisible 100 by 100 frame, added before the main frame. This method gives it no
    // children.
    addElement(new ControlFrame(),"_TOP_SECRET_")
  .setProperty("waitForReset","true")
  .setProperty("visible","false")
  .setProperty("background","green")
  .setProperty("size","100,100");
    // Main window. Its exit setting is on and its onExit calls _model._onExit(). The vbox layout
    // stacks its two children in the order they are added: Panel2, then PlottingPanel. The size
    // goes through translateString with "747,558" as the default, so a translation can change the
    // window size.
    addElement(new ControlFrame(),"Frame")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("exit","true")
  .setProperty("onExit","_model._onExit()")
  .setProperty("waitForReset","true")
  .setProperty("title",_simulation.translateString("View.Frame.title","Frame")) /* "Frame" */
  .setProperty("layout","vbox")
  .setProperty("visible","true")
  .setProperty("location","33,0")
  .setProperty("size",_simulation.translateString("View.Frame.size","\"747,558\"")) /* "\"747,558\"" */;
Frame = (Component)getElement("Frame").getObject();
    // Border layout: DrawingPanel fills the center and the control row Panel sits to the south.
    addElement(new ControlPanel(),"Panel2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","center")
  .setProperty("parent","Frame")
  .setProperty("layout","border");
Panel2 = (JPanel)getElement("Panel2").getObject();
    // Autoscaling is off, so the visible area is always xmin to xmax by ymin to ymax as pushed
    // from the model. square keeps equal scale on both axes.
    addElement(new ControlDrawingPanel(),"DrawingPanel")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","center")
  .setProperty("parent","Panel2")
  .setProperty("autoscaleX","false")
  .setProperty("autoscaleY","false")
  .setProperty("minimumX","xmin")
  .setProperty("maximumX","xmax")
  .setProperty("minimumY","ymin")
  .setProperty("maximumY","ymax")
  .setProperty("square","true");
DrawingPanel = (DrawingPanel2D)getElement("DrawingPanel").getObject();
    // Gray rectangle at x0 with its y at ymin. Its width is size and its height comes from a model
    // method. enabled is false, unlike box1 and box2.
    addElement(new ControlParticle(),"left")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","x0")
  .setProperty("y","ymin")
  .setProperty("sizex","size")
  .setProperty("sizey","%_model._method_for_left_sizey()%")
  .setProperty("enabled","false")
  .setProperty("style","RECTANGLE")
  .setProperty("elementposition","SOUTH_EAST")
  .setProperty("secondaryColor","gray")
  .setProperty("color","gray");
left = (InteractiveParticle)getElement("left").getObject();
    // Gray strip at (zero, y0) with height size and a width computed by the model. Like left, it
    // is not enabled.
    addElement(new ControlParticle(),"base")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","zero")
  .setProperty("y","y0")
  .setProperty("sizex","%_model._method_for_base_sizex()%")
  .setProperty("sizey","size")
  .setProperty("enabled","false")
  .setProperty("style","RECTANGLE")
  .setProperty("elementposition","NORTH")
  .setProperty("secondaryColor","gray")
  .setProperty("color","gray");
base = (InteractiveParticle)getElement("base").getObject();
    // Box 1 is a square of side w at x1, with its y computed by the model. Box 2 below shares the
    // same side w. Both boxes are enabled.
    addElement(new ControlParticle(),"box1")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","x1")
  .setProperty("y","%_model._method_for_box1_y()%")
  .setProperty("sizex","w")
  .setProperty("sizey","w")
  .setProperty("enabled","true")
  .setProperty("style","RECTANGLE")
  .setProperty("color","lightGray");
box1 = (InteractiveParticle)getElement("box1").getObject();
    addElement(new ControlParticle(),"box2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","x2")
  .setProperty("y","%_model._method_for_box2_y()%")
  .setProperty("sizex","w")
  .setProperty("sizey","w")
  .setProperty("enabled","true")
  .setProperty("style","RECTANGLE")
  .setProperty("color","lightGray");
box2 = (InteractiveParticle)getElement("box2").getObject();
    // Spring1 starts at (x0, y1), and the model computes its length. With sizey set to zero the
    // spring lies flat. Spring2 starts at a model-computed x and sits on the same line y1, and
    // both use size as their coil radius.
    addElement(new ControlSpring(),"Spring1")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","x0")
  .setProperty("y","y1")
  .setProperty("sizex","%_model._method_for_Spring1_sizex()%")
  .setProperty("sizey","zero")
  .setProperty("enabled","false")
  .setProperty("radius","size");
Spring1 = (InteractiveSpring)getElement("Spring1").getObject();
    addElement(new ControlSpring(),"Spring2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","%_model._method_for_Spring2_x()%")
  .setProperty("y","y1")
  .setProperty("sizex","%_model._method_for_Spring2_sizex()%")
  .setProperty("sizey","zero")
  .setProperty("enabled","false")
  .setProperty("radius","size");
Spring2 = (InteractiveSpring)getElement("Spring2").getObject();
    // Velocity arrows drawn along y1 from each box position, with length vx1 or vx2 and no
    // vertical part. A negative velocity points the arrow left: with vx1 = -2, Arrowv1 runs from
    // x1 to x1 - 2.
    addElement(new ControlArrow(),"Arrowv1")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","x1")
  .setProperty("y","y1")
  .setProperty("sizex","vx1")
  .setProperty("sizey","zero")
  .setProperty("enabled","false")
  .setProperty("color","red")
  .setProperty("secondaryColor","red");
Arrowv1 = (InteractiveArrow)getElement("Arrowv1").getObject();
    addElement(new ControlArrow(),"Arrowv2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","x2")
  .setProperty("y","y1")
  .setProperty("sizex","vx2")
  .setProperty("sizey","zero")
  .setProperty("enabled","true")
  .setProperty("color","red")
  .setProperty("secondaryColor","red");
Arrowv2 = (InteractiveArrow)getElement("Arrowv2").getObject();
    // Force arrow of length F on line y1, starting at an x computed by the model. Its visibility
    // follows fon, so unticking CheckBoxF hides it. Dragging it runs a model method.
    addElement(new ControlArrow(),"ArrowF")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","%_model._method_for_ArrowF_x()%")
  .setProperty("y","y1")
  .setProperty("sizex","F")
  .setProperty("sizey","zero")
  .setProperty("visible","fon")
  .setProperty("enabled","true")
  .setProperty("dragaction","_model._method_for_ArrowF_dragaction()")
  .setProperty("color","blue")
  .setProperty("secondaryColor","blue");
ArrowF = (InteractiveArrow)getElement("ArrowF").getObject();
    // Labels "1" and "2" follow the x of their boxes, with the y computed by the model.
    addElement(new ControlText(),"Text1")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","x1")
  .setProperty("y","%_model._method_for_Text1_y()%")
  .setProperty("enabled","false")
  .setProperty("text",_simulation.translateString("View.Text1.text","1")) /* "1" */
  .setProperty("elementposition","SOUTH");
Text1 = (InteractiveText)getElement("Text1").getObject();
    // The four formula labels sit on two rows, at zero and at x10, on heights yb and ya. Worked
    // example: with v1 = 3 and v2 = 1, va = (3+1)/2 = 2 and vb = (3-1)/2 = 1, and back again v1 =
    // 2+1 = 3 and v2 = 2-1 = 1.
    addElement(new ControlText(),"Textvb")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","zero")
  .setProperty("y","yb")
  .setProperty("enabled","false")
  .setProperty("text",_simulation.translateString("View.Textvb.text","vb=(v1-v2)/2")) /* "vb=(v1-v2)/2" */
  .setProperty("elementposition","SOUTH");
Textvb = (InteractiveText)getElement("Textvb").getObject();
    addElement(new ControlText(),"Textd")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","x10")
  .setProperty("y","yb")
  .setProperty("enabled","false")
  .setProperty("text",_simulation.translateString("View.Textd.text","v2=va-vb")) /* "v2=va-vb" */
  .setProperty("elementposition","SOUTH");
Textd = (InteractiveText)getElement("Textd").getObject();
    addElement(new ControlText(),"Textc")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","x10")
  .setProperty("y","ya")
  .setProperty("enabled","false")
  .setProperty("text",_simulation.translateString("View.Textc.text","v1=va+vb")) /* "v1=va+vb" */
  .setProperty("elementposition","SOUTH");
Textc = (InteractiveText)getElement("Textc").getObject();
    addElement(new ControlText(),"Textva")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","zero")
  .setProperty("y","ya")
  .setProperty("enabled","false")
  .setProperty("text",_simulation.translateString("View.Textva.text","va=(v1+v2)/2")) /* "va=(v1+v2)/2" */
  .setProperty("elementposition","SOUTH");
Textva = (InteractiveText)getElement("Textva").getObject();
    addElement(new ControlText(),"Text2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","x2")
  .setProperty("y","%_model._method_for_Text2_y()%")
  .setProperty("enabled","false")
  .setProperty("text",_simulation.translateString("View.Text2.text","2")) /* "2" */
  .setProperty("elementposition","SOUTH");
Text2 = (InteractiveText)getElement("Text2").getObject();
    // Arrowva and Arrowvb start at x = zero on rows ya and yb, next to their formula labels. Their
    // lengths are va and vb, drawn horizontally.
    addElement(new ControlArrow(),"Arrowva")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","zero")
  .setProperty("y","ya")
  .setProperty("sizex","va")
  .setProperty("sizey","zero")
  .setProperty("enabled","false")
  .setProperty("color","red")
  .setProperty("secondaryColor","red");
Arrowva = (InteractiveArrow)getElement("Arrowva").getObject();
    addElement(new ControlArrow(),"Arrowvb")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","DrawingPanel")
  .setProperty("x","zero")
  .setProperty("y","yb")
  .setProperty("sizex","vb")
  .setProperty("sizey","zero")
  .setProperty("enabled","false")
  .setProperty("color","red")
  .setProperty("secondaryColor","red");
Arrowvb = (InteractiveArrow)getElement("Arrowvb").getObject();
    // Control row under the drawing. The hbox layout places the five sliders and then Panel3 side
    // by side.
    addElement(new ControlPanel(),"Panel")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","south")
  .setProperty("parent","Panel2")
  .setProperty("layout","hbox");
Panel = (JPanel)getElement("Panel").getObject();
    // Tick spacing works out to (maximum - minimum)/(ticks - 1) = (20-1)/(20-1) = 1. The m sliders
    // below give (10-1)/(10-1) = 1. value is set only on the two k sliders.
    addElement(new ControlSlider(),"Sliderk1")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","Panel")
  .setProperty("variable","k1")
  .setProperty("value","9.99973")
  .setProperty("minimum","1.0")
  .setProperty("maximum","20.0")
  .setProperty("format",_simulation.translateString("View.Sliderk1.format","k1=0.0")) /* "k1=0.0" */
  .setProperty("ticks","20")
  .setProperty("closest","true");
Sliderk1 = (JSlider)getElement("Sliderk1").getObject();
    addElement(new ControlSlider(),"Sliderm1")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","Panel")
  .setProperty("variable","m1")
  .setProperty("minimum","1.0")
  .setProperty("maximum","10.0")
  .setProperty("format",_simulation.translateString("View.Sliderm1.format","m1=0.0")) /* "m1=0.0" */
  .setProperty("ticks","10")
  .setProperty("closest","true");
Sliderm1 = (JSlider)getElement("Sliderm1").getObject();
    addElement(new ControlSlider(),"Sliderk2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","Panel")
  .setProperty("variable","k2")
  .setProperty("value","9.99973")
  .setProperty("minimum","1.0")
  .setProperty("maximum","20.0")
  .setProperty("format",_simulation.translateString("View.Sliderk2.format","k2=0.0")) /* "k2=0.0" */
  .setProperty("ticks","20")
  .setProperty("closest","true");
Sliderk2 = (JSlider)getElement("Sliderk2").getObject();
    addElement(new ControlSlider(),"Sliderm2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","Panel")
  .setProperty("variable","m2")
  .setProperty("minimum","1.0")
  .setProperty("maximum","10.0")
  .setProperty("format",_simulation.translateString("View.Sliderm2.format","m2=0.0")) /* "m2=0.0" */
  .setProperty("ticks","10")
  .setProperty("closest","true");
Sliderm2 = (JSlider)getElement("Sliderm2").getObject();
    // The force slider spans -200 to 200 with 41 ticks, giving a spacing of 400/40 = 10. Dragging
    // it writes F and also runs a model method.
    addElement(new ControlSlider(),"SliderF")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","Panel")
  .setProperty("variable","F")
  .setProperty("minimum","-200")
  .setProperty("maximum","200")
  .setProperty("format",_simulation.translateString("View.SliderF.format","F=0.0")) /* "F=0.0" */
  .setProperty("ticks","41")
  .setProperty("closest","true")
  .setProperty("dragaction","_model._method_for_SliderF_dragaction()");
SliderF = (JSlider)getElement("SliderF").getObject();
    // grid:0,2,0,0 gives two columns with any number of rows and no gaps. The four children below
    // fill two rows: init and reset, then playpause and CheckBoxF.
    addElement(new ControlPanel(),"Panel3")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","Panel")
  .setProperty("layout","grid:0,2,0,0");
Panel3 = (JPanel)getElement("Panel3").getObject();
    // translateString defaults to "%l_init%", so the button label follows the model string l_init
    // unless a translation replaces it. The other button labels and the plot title work the same
    // way.
    addElement(new ControlButton(),"init")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","Panel3")
  .setProperty("text",_simulation.translateString("View.init.text","%l_init%")) /* "%l_init%" */
  .setProperty("action","_model._method_for_init_action()");
init = (JButton)getElement("init").getObject();
    addElement(new ControlButton(),"reset")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","Panel3")
  .setProperty("text",_simulation.translateString("View.reset.text","%l_reset%")) /* "%l_reset%" */
  .setProperty("action","_model._method_for_reset_action()");
reset = (JButton)getElement("reset").getObject();
    // The label follows the model string label, and whether the button is enabled comes from a
    // model method.
    addElement(new ControlButton(),"playpause")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","Panel3")
  .setProperty("text",_simulation.translateString("View.playpause.text","%label%")) /* "%label%" */
  .setProperty("enabled","%_model._method_for_playpause_enabled()%")
  .setProperty("action","_model._method_for_playpause_action()");
playpause = (JButton)getElement("playpause").getObject();
    // Bound to fon and ticked at start. Turning it on or off also runs the matching model method.
    addElement(new ControlCheckBox(),"CheckBoxF")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","Panel3")
  .setProperty("variable","fon")
  .setProperty("selected","true")
  .setProperty("text",_simulation.translateString("View.CheckBoxF.text","%l_fext%")) /* "%l_fext%" */
  .setProperty("actionon","_model._method_for_CheckBoxF_actionon()")
  .setProperty("actionoff","_model._method_for_CheckBoxF_actionoff()");
CheckBoxF = (JCheckBox)getElement("CheckBoxF").getObject();
    // Second child of the vertical Frame, below Panel2. Both axes autoscale to the traces, unlike
    // the fixed drawing panel.
    addElement(new ControlPlottingPanel(),"PlottingPanel")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","south")
  .setProperty("parent","Frame")
  .setProperty("autoscaleX","true")
  .setProperty("autoscaleY","true")
  .setProperty("title",_simulation.translateString("View.PlottingPanel.title","%l_title%")) /* "%l_title%" */;
PlottingPanel = (PlottingPanel2D)getElement("PlottingPanel").getObject();
    // Each trace plots one quantity against t, holds at most npt points and has norepeat set. The
    // velocity traces are red and the force traces are blue. Only Tracev1, Tracef1 and Tracex1
    // take their line width from stroke.
    addElement(new ControlTrace(),"Tracev1")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","PlottingPanel")
  .setProperty("x","t")
  .setProperty("y","vx1")
  .setProperty("maxpoints","npt")
  .setProperty("active","%_model._method_for_Tracev1_active()%")
  .setProperty("norepeat","true")
  .setProperty("color","red")
  .setProperty("stroke","stroke");
Tracev1 = (InteractiveTrace)getElement("Tracev1").getObject();
    addElement(new ControlTrace(),"Tracev2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","PlottingPanel")
  .setProperty("x","t")
  .setProperty("y","vx2")
  .setProperty("maxpoints","npt")
  .setProperty("active","%_model._method_for_Tracev2_active()%")
  .setProperty("norepeat","true")
  .setProperty("color","red");
Tracev2 = (InteractiveTrace)getElement("Tracev2").getObject();
    // The force traces use _isPlaying as their active property. The velocity and position traces
    // take theirs from model methods.
    addElement(new ControlTrace(),"Tracef1")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","PlottingPanel")
  .setProperty("x","t")
  .setProperty("y","f1")
  .setProperty("maxpoints","npt")
  .setProperty("active","_isPlaying")
  .setProperty("norepeat","true")
  .setProperty("connected","true")
  .setProperty("color","blue")
  .setProperty("stroke","stroke");
Tracef1 = (InteractiveTrace)getElement("Tracef1").getObject();
    addElement(new ControlTrace(),"Tracef2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","PlottingPanel")
  .setProperty("x","t")
  .setProperty("y","f2")
  .setProperty("maxpoints","npt")
  .setProperty("active","_isPlaying")
  .setProperty("norepeat","true")
  .setProperty("connected","true")
  .setProperty("color","blue");
Tracef2 = (InteractiveTrace)getElement("Tracef2").getObject();
    // The position traces get their y from model methods and have visible set to false. reset
    // keeps them hidden.
    addElement(new ControlTrace(),"Tracex1")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","PlottingPanel")
  .setProperty("x","t")
  .setProperty("y","%_model._method_for_Tracex1_y()%")
  .setProperty("maxpoints","npt")
  .setProperty("active","%_model._method_for_Tracex1_active()%")
  .setProperty("norepeat","true")
  .setProperty("connected","true")
  .setProperty("visible","false")
  .setProperty("stroke","stroke");
Tracex1 = (InteractiveTrace)getElement("Tracex1").getObject();
    addElement(new ControlTrace(),"Tracex2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","PlottingPanel")
  .setProperty("x","t")
  .setProperty("y","%_model._method_for_Tracex2_y()%")
  .setProperty("maxpoints","npt")
  .setProperty("active","%_model._method_for_Tracex2_active()%")
  .setProperty("norepeat","true")
  .setProperty("connected","true")
  .setProperty("visible","false");
Tracex2 = (InteractiveTrace)getElement("Tracex2").getObject();
  }

  /**
   * Re-applies only the literal properties set in createControl, element by element, with the
   * translated texts looked up again. Bindings to view variables, %...% expressions, actions and
   * frame placement are not set again here. The lookups with no setProperty, such as Panel2, Panel
   * and the three buttons, have no literal to restore.
   */
  public void reset() {
    getElement("Frame")
    .setProperty("title",_simulation.translateString("View.Frame.title","Frame")) /* "Frame" */
    .setProperty("visible","true");
    getElement("Panel2")
;
    getElement("DrawingPanel")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("square","true");
    getElement("left")
    .setProperty("enabled","false")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","SOUTH_EAST")
    .setProperty("secondaryColor","gray")
    .setProperty("color","gray");
    getElement("base")
    .setProperty("enabled","false")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","NORTH")
    .setProperty("secondaryColor","gray")
    .setProperty("color","gray");
    getElement("box1")
    .setProperty("enabled","true")
    .setProperty("style","RECTANGLE")
    .setProperty("color","lightGray");
    getElement("box2")
    .setProperty("enabled","true")
    .setProperty("style","RECTANGLE")
    .setProperty("color","lightGray");
    getElement("Spring1")
    .setProperty("enabled","false");
    getElement("Spring2")
    .setProperty("enabled","false");
    getElement("Arrowv1")
    .setProperty("enabled","false")
    .setProperty("color","red")
    .setProperty("secondaryColor","red");
    getElement("Arrowv2")
    .setProperty("enabled","true")
    .setProperty("color","red")
    .setProperty("secondaryColor","red");
    getElement("ArrowF")
    .setProperty("enabled","true")
    .setProperty("color","blue")
    .setProperty("secondaryColor","blue");
    getElement("Text1")
    .setProperty("enabled","false")
    .setProperty("text",_simulation.translateString("View.Text1.text","1")) /* "1" */
    .setProperty("elementposition","SOUTH");
    getElement("Textvb")
    .setProperty("enabled","false")
    .setProperty("text",_simulation.translateString("View.Textvb.text","vb=(v1-v2)/2")) /* "vb=(v1-v2)/2" */
    .setProperty("elementposition","SOUTH");
    getElement("Textd")
    .setProperty("enabled","false")
    .setProperty("text",_simulation.translateString("View.Textd.text","v2=va-vb")) /* "v2=va-vb" */
    .setProperty("elementposition","SOUTH");
    getElement("Textc")
    .setProperty("enabled","false")
    .setProperty("text",_simulation.translateString("View.Textc.text","v1=va+vb")) /* "v1=va+vb" */
    .setProperty("elementposition","SOUTH");
    getElement("Textva")
    .setProperty("enabled","false")
    .setProperty("text",_simulation.translateString("View.Textva.text","va=(v1+v2)/2")) /* "va=(v1+v2)/2" */
    .setProperty("elementposition","SOUTH");
    getElement("Text2")
    .setProperty("enabled","false")
    .setProperty("text",_simulation.translateString("View.Text2.text","2")) /* "2" */
    .setProperty("elementposition","SOUTH");
    getElement("Arrowva")
    .setProperty("enabled","false")
    .setProperty("color","red")
    .setProperty("secondaryColor","red");
    getElement("Arrowvb")
    .setProperty("enabled","false")
    .setProperty("color","red")
    .setProperty("secondaryColor","red");
    getElement("Panel")
;
    // The two k sliders get their value property back, while the m sliders and SliderF have none
    // to restore.
    getElement("Sliderk1")
    .setProperty("value","9.99973")
    .setProperty("minimum","1.0")
    .setProperty("maximum","20.0")
    .setProperty("format",_simulation.translateString("View.Sliderk1.format","k1=0.0")) /* "k1=0.0" */
    .setProperty("ticks","20")
    .setProperty("closest","true");
    getElement("Sliderm1")
    .setProperty("minimum","1.0")
    .setProperty("maximum","10.0")
    .setProperty("format",_simulation.translateString("View.Sliderm1.format","m1=0.0")) /* "m1=0.0" */
    .setProperty("ticks","10")
    .setProperty("closest","true");
    getElement("Sliderk2")
    .setProperty("value","9.99973")
    .setProperty("minimum","1.0")
    .setProperty("maximum","20.0")
    .setProperty("format",_simulation.translateString("View.Sliderk2.format","k2=0.0")) /* "k2=0.0" */
    .setProperty("ticks","20")
    .setProperty("closest","true");
    getElement("Sliderm2")
    .setProperty("minimum","1.0")
    .setProperty("maximum","10.0")
    .setProperty("format",_simulation.translateString("View.Sliderm2.format","m2=0.0")) /* "m2=0.0" */
    .setProperty("ticks","10")
    .setProperty("closest","true");
    getElement("SliderF")
    .setProperty("minimum","-200")
    .setProperty("maximum","200")
    .setProperty("format",_simulation.translateString("View.SliderF.format","F=0.0")) /* "F=0.0" */
    .setProperty("ticks","41")
    .setProperty("closest","true");
    getElement("Panel3")
;
    getElement("init")
;
    getElement("reset")
;
    getElement("playpause")
;
    // CheckBoxF is ticked again, matching its starting state.
    getElement("CheckBoxF")
    .setProperty("selected","true");
    getElement("PlottingPanel")
    .setProperty("autoscaleX","true")
    .setProperty("autoscaleY","true");
    getElement("Tracev1")
    .setProperty("norepeat","true")
    .setProperty("color","red");
    getElement("Tracev2")
    .setProperty("norepeat","true")
    .setProperty("color","red");
    getElement("Tracef1")
    .setProperty("norepeat","true")
    .setProperty("connected","true")
    .setProperty("color","blue");
    getElement("Tracef2")
    .setProperty("norepeat","true")
    .setProperty("connected","true")
    .setProperty("color","blue");
    getElement("Tracex1")
    .setProperty("norepeat","true")
    .setProperty("connected","true")
    .setProperty("visible","false");
    getElement("Tracex2")
    .setProperty("norepeat","true")
    .setProperty("connected","true")
    .setProperty("visible","false");
    // The superclass reset runs only after every element has had its literal properties restored.
    super.reset();
  }
}
