/*
 * Builds the two-window interface of a simulation with the EJS control library and keeps the
 * model's fields and the on-screen elements in step through shared variable names. The constructor
 * resets the model and builds every element in createControl on the Swing event thread. It then
 * registers one listener per variable. read(String) copies one named view value into the matching
 * model field, and propagateValues pushes every model field back out. Element properties hold
 * either fixed text or the name of a model variable or method, so the same names tie
 * createControl, read and propagateValues together. reset re-applies only the fixed properties and
 * then hands over to the superclass.
 */
package Bririza;

import java.awt.Component;
import java.net.URL;

import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/**
 * This class represents the view for a simulation.
 *
 * It both creates and keeps references to all the elements of the view.
 */
class BririzaView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

  /**
   * The owning simulation. It supplies translateString for every caption and the playing and
   * paused flags that propagateValues publishes.
   */
  private BririzaSimulation _simulation = null;
  /**
   * The model, cast from simulation.getModel(). read(String) writes its public fields directly and
   * propagateValues reads them, so every name used in those two methods must match a field of this
   * model.
   */
  private Bririza_2 _model = null;

  //--------------------
  // Variable declarations
  //--------------------
  public javax.swing.JDialog dialogPE;
  /**
   * Graph of potential energy against x inside dialogPE. Its axis limits are bound to minX, maxX
   * and minPE, so the limit fields in dialogPEGraphSettings rescale it.
   */
  public PlottingPanel2D plottingPanelPE;
  /**
   * Segment set drawn from lineX, linePE, lineSX and lineSPE. Its element count comes from a model
   * method rather than a fixed maximum.
   */
  public org.opensourcephysics.displayejs.ElementSet lines;
  /**
   * Draggable markers, MAX_POINTS of them. The pointVis array decides which ones are shown.
   */
  public org.opensourcephysics.displayejs.ElementSet points;
  /**
   * Horizontal marker drawn at height particleE across the potential graph.
   */
  public org.opensourcephysics.displayejs.InteractiveArrow energyLevel;
  public javax.swing.JPanel panelTools;
  public javax.swing.JPanel panelA;
  public javax.swing.JPanel panelPoints;
  public javax.swing.JRadioButton radioAdd;
  public javax.swing.JRadioButton radioRemove;
  public javax.swing.JRadioButton radioMove;
  public javax.swing.JPanel panelShape;
  public javax.swing.JComboBox comboBoxShape;
  public javax.swing.JButton pEGraphSettings;
  public javax.swing.JDialog dialogPEGraphSettings;
  public javax.swing.JPanel panelLimits;
  public javax.swing.JLabel labelMinX;
  public javax.swing.JTextField fieldMinX;
  public javax.swing.JLabel labelMaxX;
  public javax.swing.JTextField fieldMaxX;
  public javax.swing.JLabel labelMinPE;
  public javax.swing.JTextField fieldMinPE;
  public javax.swing.JLabel labelMaxPE;
  public javax.swing.JTextField fieldMaxPE;
  /**
   * Held as a plain Component because createControl casts frameMain's object only to
   * java.awt.Component, while the dialogs are cast to JDialog.
   */
  public Component frameMain;
  public javax.swing.JPanel panelButtons;
  public javax.swing.JPanel panelB;
  public javax.swing.JPanel panelTotalEnergy;
  /**
   * Bound to particleE, the same variable that sets the height of energyLevel, so a typed energy
   * moves that line.
   */
  public javax.swing.JTextField fieldEnergy;
  public javax.swing.JPanel panelEPlusMinus;
  public javax.swing.JButton buttonEPlus;
  public javax.swing.JButton buttonEMinus;
  public javax.swing.JPanel panelEnergyStep;
  public javax.swing.JTextField fieldEnergyStep;
  public javax.swing.JPanel panelESPlusMinus;
  public javax.swing.JButton buttonESPlus;
  public javax.swing.JButton buttonESMinus;
  public javax.swing.JPanel panelZero;
  public javax.swing.JButton buttonZero;
  public javax.swing.JPanel panelGraphStyle;
  public javax.swing.JPanel panelStyle;
  public javax.swing.JCheckBox checkLine;
  public javax.swing.JCheckBox checkArrows;
  /**
   * Bound to numOfArrows. Its range runs from 10 up to MAX_ARROWS.
   */
  public javax.swing.JSlider sliderNumOfArrows;
  public PlottingPanel2D plottingPanelWavefunction;
  /**
   * Wavefunction curve drawn as a set of accuracy segments.
   */
  public org.opensourcephysics.displayejs.ElementSet wavefunctionGraph;
  /**
   * MAX_ARROWS arrows, each anchored at y = 0 on the wavefunction graph.
   */
  public org.opensourcephysics.displayejs.ElementSet arrows;

  /**
   * BririzaView constructor
   */
  public BririzaView(BririzaSimulation simulation, String _interfaceName, java.awt.Frame _parentFrame) {
    // The superclass receives the simulation, the interface name and the parent frame before any
    // field of this class is set.
    super(simulation,_interfaceName,_parentFrame);
    _simulation = simulation;
    _model = (Bririza_2) simulation.getModel();
    // Registers the simulation and the model under the names _simulation and _model. These are the
    // prefixes used by action strings such as _model._method_for_buttonZero_action() in
    // createControl.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset before initialize and before the first update, so the values pushed to
    // the view come from the model's reset state.
    _model.reset();
    initialize();
    setUpdateSimulation(false); // avoid simulation updates during this constructor
    // The codebase comes from the jnlp.codebase system property. When that property is unset, new
    // URL(null) throws, and the empty catch leaves the codebase as it was while construction goes
    // on.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { }
    update(); // update view with current default input values
    
    // Creates the swing components
    if (javax.swing.SwingUtilities.isEventDispatchThread() ) createControl(); // Creates the swing components in the event dispatching thread
    else {
      // Off the event thread, invokeAndWait blocks until createControl has finished there, so the
      // element fields are filled before addElementsMenuEntries runs. An interrupt, or an
      // exception thrown inside createControl, is swallowed and construction continues with
      // whatever elements were added.
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
      } catch(java.lang.reflect.InvocationTargetException exc) {
      } catch(InterruptedException exc) { }
    }
    // Called only after createControl, once every element exists.
    addElementsMenuEntries();
    // This second update runs after createControl, so it reaches the elements built there, which
    // did not exist during the first update.
    update();  // update view with current default input values
    setUpdateSimulation(true); // re-enable simulation updates
    
    // Each listener pairs a variable name with an action string that calls apply on the same name.
    // The names and their order are the same as those handled by read(String). Registration
    // happens only after simulation updates are re-enabled.
    addListener("hbar","apply(\"hbar\")");
    addListener("electronVolt","apply(\"electronVolt\")");
    addListener("electronMass","apply(\"electronMass\")");
    addListener("opAdd","apply(\"opAdd\")");
    addListener("opRemove","apply(\"opRemove\")");
    addListener("opMove","apply(\"opMove\")");
    addListener("pEMX","apply(\"pEMX\")");
    addListener("pEMY","apply(\"pEMY\")");
    addListener("minX","apply(\"minX\")");
    addListener("maxX","apply(\"maxX\")");
    addListener("minPE","apply(\"minPE\")");
    addListener("maxPE","apply(\"maxPE\")");
    addListener("MAX_POINTS","apply(\"MAX_POINTS\")");
    addListener("numOfPoints","apply(\"numOfPoints\")");
    addListener("pointX","apply(\"pointX\")");
    addListener("pointPE","apply(\"pointPE\")");
    addListener("pointSX","apply(\"pointSX\")");
    addListener("pointSPE","apply(\"pointSPE\")");
    addListener("pointVis","apply(\"pointVis\")");
    addListener("draggedPoint","apply(\"draggedPoint\")");
    addListener("lineX","apply(\"lineX\")");
    addListener("linePE","apply(\"linePE\")");
    addListener("lineSX","apply(\"lineSX\")");
    addListener("lineSPE","apply(\"lineSPE\")");
    addListener("lineVis","apply(\"lineVis\")");
    addListener("PE_SHAPE_LIST","apply(\"PE_SHAPE_LIST\")");
    addListener("pEShape","apply(\"pEShape\")");
    addListener("PE_WELL","apply(\"PE_WELL\")");
    addListener("PE_PEAK","apply(\"PE_PEAK\")");
    addListener("PE_COULOMB1","apply(\"PE_COULOMB1\")");
    addListener("PE_COULOMB2","apply(\"PE_COULOMB2\")");
    addListener("pEGraphSettingsVis","apply(\"pEGraphSettingsVis\")");
    addListener("accuracy","apply(\"accuracy\")");
    addListener("EStep","apply(\"EStep\")");
    addListener("particleE","apply(\"particleE\")");
    addListener("particlePE","apply(\"particlePE\")");
    addListener("particleMass","apply(\"particleMass\")");
    addListener("x","apply(\"x\")");
    addListener("psi","apply(\"psi\")");
    addListener("showLine","apply(\"showLine\")");
    addListener("segmentX","apply(\"segmentX\")");
    addListener("segmentPsi","apply(\"segmentPsi\")");
    addListener("segmentSX","apply(\"segmentSX\")");
    addListener("segmentSPsi","apply(\"segmentSPsi\")");
    addListener("MAX_ARROWS","apply(\"MAX_ARROWS\")");
    addListener("numOfArrows","apply(\"numOfArrows\")");
    addListener("showArrows","apply(\"showArrows\")");
    addListener("arrowX","apply(\"arrowX\")");
    addListener("arrowSX","apply(\"arrowSX\")");
    addListener("arrowSPsi","apply(\"arrowSPsi\")");
    addListener("arrowVis","apply(\"arrowVis\")");
  } 
  
  /**
   * The bulk read does nothing. Values come back one variable at a time through read(String).
   */
  public void read() { }

  /**
   * Gets the value of a variable from the view and passes it to the model
   */
  public void read(String _name) { 
    // Every branch is a separate if, so each call tests all names in turn. Because the names are
    // distinct, at most one branch assigns. An unknown name matches nothing and changes no model
    // field.
    if("hbar".equals(_name)) 
      _model.hbar = getDouble("hbar");
    if("electronVolt".equals(_name)) 
      _model.electronVolt = getDouble("electronVolt");
    if("electronMass".equals(_name)) 
      _model.electronMass = getDouble("electronMass");
    if("opAdd".equals(_name)) 
      _model.opAdd = getBoolean("opAdd");
    if("opRemove".equals(_name)) 
      _model.opRemove = getBoolean("opRemove");
    if("opMove".equals(_name)) 
      _model.opMove = getBoolean("opMove");
    if("pEMX".equals(_name)) 
      _model.pEMX = getDouble("pEMX");
    if("pEMY".equals(_name)) 
      _model.pEMY = getDouble("pEMY");
    if("minX".equals(_name)) 
      _model.minX = getDouble("minX");
    if("maxX".equals(_name)) 
      _model.maxX = getDouble("maxX");
    if("minPE".equals(_name)) 
      _model.minPE = getDouble("minPE");
    if("maxPE".equals(_name)) 
      _model.maxPE = getDouble("maxPE");
    // MAX_POINTS and numOfPoints arrive as plain ints. This assignment does not by itself resize
    // pointX or the other point arrays, which keep their current length.
    if("MAX_POINTS".equals(_name)) 
      _model.MAX_POINTS = getInt("MAX_POINTS");
    if("numOfPoints".equals(_name)) 
      _model.numOfPoints = getInt("numOfPoints");
    // Arrays are copied element by element into the model's existing array instead of replacing
    // it, so the model keeps its own array object. The copy stops at the shorter length. With a
    // view array of 5 values and a model array of 3, only indices 0 to 2 are written. With a view
    // array of 2, indices 2 and up keep their old values.
    if("pointX".equals(_name)) {
      double[] arr = (double[]) getValue("pointX").getObject();
      int len = arr.length;
      if(len>_model.pointX.length) len = _model.pointX.length;
      for(int i=0;i<len;i++) _model.pointX[i] = arr[i];
    }
    if("pointPE".equals(_name)) {
      double[] arr = (double[]) getValue("pointPE").getObject();
      int len = arr.length;
      if(len>_model.pointPE.length) len = _model.pointPE.length;
      for(int i=0;i<len;i++) _model.pointPE[i] = arr[i];
    }
    if("pointSX".equals(_name)) 
      _model.pointSX = getDouble("pointSX");
    if("pointSPE".equals(_name)) 
      _model.pointSPE = getDouble("pointSPE");
    // Boolean arrays use the same clipped copy. A pointVis longer than the model array loses its
    // extra flags.
    if("pointVis".equals(_name)) {
      boolean[] arr = (boolean[]) getValue("pointVis").getObject();
      int len = arr.length;
      if(len>_model.pointVis.length) len = _model.pointVis.length;
      for(int i=0;i<len;i++) _model.pointVis[i] = arr[i];
    }
    // draggedPoint receives the index that the points set reports through its elementSelected
    // binding in createControl.
    if("draggedPoint".equals(_name)) 
      _model.draggedPoint = getInt("draggedPoint");
    if("lineX".equals(_name)) {
      double[] arr = (double[]) getValue("lineX").getObject();
      int len = arr.length;
      if(len>_model.lineX.length) len = _model.lineX.length;
      for(int i=0;i<len;i++) _model.lineX[i] = arr[i];
    }
    if("linePE".equals(_name)) {
      double[] arr = (double[]) getValue("linePE").getObject();
      int len = arr.length;
      if(len>_model.linePE.length) len = _model.linePE.length;
      for(int i=0;i<len;i++) _model.linePE[i] = arr[i];
    }
    if("lineSX".equals(_name)) {
      double[] arr = (double[]) getValue("lineSX").getObject();
      int len = arr.length;
      if(len>_model.lineSX.length) len = _model.lineSX.length;
      for(int i=0;i<len;i++) _model.lineSX[i] = arr[i];
    }
    if("lineSPE".equals(_name)) {
      double[] arr = (double[]) getValue("lineSPE").getObject();
      int len = arr.length;
      if(len>_model.lineSPE.length) len = _model.lineSPE.length;
      for(int i=0;i<len;i++) _model.lineSPE[i] = arr[i];
    }
    if("lineVis".equals(_name)) {
      boolean[] arr = (boolean[]) getValue("lineVis").getObject();
      int len = arr.length;
      if(len>_model.lineVis.length) len = _model.lineVis.length;
      for(int i=0;i<len;i++) _model.lineVis[i] = arr[i];
    }
    // String fields, including the shape list that feeds comboBoxShape's options, are assigned
    // directly with no length handling.
    if("PE_SHAPE_LIST".equals(_name)) 
      _model.PE_SHAPE_LIST = getString("PE_SHAPE_LIST");
    if("pEShape".equals(_name)) 
      _model.pEShape = getString("pEShape");
    if("PE_WELL".equals(_name)) 
      _model.PE_WELL = getString("PE_WELL");
    if("PE_PEAK".equals(_name)) 
      _model.PE_PEAK = getString("PE_PEAK");
    if("PE_COULOMB1".equals(_name)) 
      _model.PE_COULOMB1 = getString("PE_COULOMB1");
    if("PE_COULOMB2".equals(_name)) 
      _model.PE_COULOMB2 = getString("PE_COULOMB2");
    if("pEGraphSettingsVis".equals(_name)) 
      _model.pEGraphSettingsVis = getBoolean("pEGraphSettingsVis");
    // accuracy is also bound to the element count of wavefunctionGraph, so a new value here
    // changes how many segments that set has.
    if("accuracy".equals(_name)) 
      _model.accuracy = getInt("accuracy");
    if("EStep".equals(_name)) 
      _model.EStep = getDouble("EStep");
    if("particleE".equals(_name)) 
      _model.particleE = getDouble("particleE");
    if("particlePE".equals(_name)) {
      double[] arr = (double[]) getValue("particlePE").getObject();
      int len = arr.length;
      if(len>_model.particlePE.length) len = _model.particlePE.length;
      for(int i=0;i<len;i++) _model.particlePE[i] = arr[i];
    }
    if("particleMass".equals(_name)) 
      _model.particleMass = getDouble("particleMass");
    // x and psi use the same clipped copy. They are separate from segmentX and segmentPsi, which
    // are the arrays wavefunctionGraph is bound to.
    if("x".equals(_name)) {
      double[] arr = (double[]) getValue("x").getObject();
      int len = arr.length;
      if(len>_model.x.length) len = _model.x.length;
      for(int i=0;i<len;i++) _model.x[i] = arr[i];
    }
    if("psi".equals(_name)) {
      double[] arr = (double[]) getValue("psi").getObject();
      int len = arr.length;
      if(len>_model.psi.length) len = _model.psi.length;
      for(int i=0;i<len;i++) _model.psi[i] = arr[i];
    }
    if("showLine".equals(_name)) 
      _model.showLine = getBoolean("showLine");
    if("segmentX".equals(_name)) {
      double[] arr = (double[]) getValue("segmentX").getObject();
      int len = arr.length;
      if(len>_model.segmentX.length) len = _model.segmentX.length;
      for(int i=0;i<len;i++) _model.segmentX[i] = arr[i];
    }
    if("segmentPsi".equals(_name)) {
      double[] arr = (double[]) getValue("segmentPsi").getObject();
      int len = arr.length;
      if(len>_model.segmentPsi.length) len = _model.segmentPsi.length;
      for(int i=0;i<len;i++) _model.segmentPsi[i] = arr[i];
    }
    if("segmentSX".equals(_name)) {
      double[] arr = (double[]) getValue("segmentSX").getObject();
      int len = arr.length;
      if(len>_model.segmentSX.length) len = _model.segmentSX.length;
      for(int i=0;i<len;i++) _model.segmentSX[i] = arr[i];
    }
    if("segmentSPsi".equals(_name)) {
      double[] arr = (double[]) getValue("segmentSPsi").getObject();
      int len = arr.length;
      if(len>_model.segmentSPsi.length) len = _model.segmentSPsi.length;
      for(int i=0;i<len;i++) _model.segmentSPsi[i] = arr[i];
    }
    // MAX_ARROWS is bound both to the arrow set's element count and to the slider's maximum in
    // createControl.
    if("MAX_ARROWS".equals(_name)) 
      _model.MAX_ARROWS = getInt("MAX_ARROWS");
    if("numOfArrows".equals(_name)) 
      _model.numOfArrows = getInt("numOfArrows");
    if("showArrows".equals(_name)) 
      _model.showArrows = getBoolean("showArrows");
    if("arrowX".equals(_name)) {
      double[] arr = (double[]) getValue("arrowX").getObject();
      int len = arr.length;
      if(len>_model.arrowX.length) len = _model.arrowX.length;
      for(int i=0;i<len;i++) _model.arrowX[i] = arr[i];
    }
    if("arrowSX".equals(_name)) {
      double[] arr = (double[]) getValue("arrowSX").getObject();
      int len = arr.length;
      if(len>_model.arrowSX.length) len = _model.arrowSX.length;
      for(int i=0;i<len;i++) _model.arrowSX[i] = arr[i];
    }
    if("arrowSPsi".equals(_name)) {
      double[] arr = (double[]) getValue("arrowSPsi").getObject();
      int len = arr.length;
      if(len>_model.arrowSPsi.length) len = _model.arrowSPsi.length;
      for(int i=0;i<len;i++) _model.arrowSPsi[i] = arr[i];
    }
    // arrowVis is the per-arrow visibility used by the arrows set. showArrows, by contrast, is
    // bound in the view only to checkArrows and to the slider's enabled state.
    if("arrowVis".equals(_name)) {
      boolean[] arr = (boolean[]) getValue("arrowVis").getObject();
      int len = arr.length;
      if(len>_model.arrowVis.length) len = _model.arrowVis.length;
      for(int i=0;i<len;i++) _model.arrowVis[i] = arr[i];
    }
  }

  /**
   * Copies the current values of the model variables into the view
   */
  @Override
  public void propagateValues() {
    // The play and pause state go out first, under names that read(String) never reads back.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
  
    // Every model field is then published under the same name read(String) uses. A control bound
    // to a name therefore shows the model value, and read(String) can copy an edit back.
    setValue("hbar",_model.hbar);
    setValue("electronVolt",_model.electronVolt);
    setValue("electronMass",_model.electronMass);
    setValue("opAdd",_model.opAdd);
    setValue("opRemove",_model.opRemove);
    setValue("opMove",_model.opMove);
    setValue("pEMX",_model.pEMX);
    setValue("pEMY",_model.pEMY);
    setValue("minX",_model.minX);
    setValue("maxX",_model.maxX);
    setValue("minPE",_model.minPE);
    setValue("maxPE",_model.maxPE);
    setValue("MAX_POINTS",_model.MAX_POINTS);
    setValue("numOfPoints",_model.numOfPoints);
    // Arrays are passed to setValue as the model's own array objects. read(String) later copies
    // into those same objects rather than swapping them.
    setValue("pointX",_model.pointX);
    setValue("pointPE",_model.pointPE);
    setValue("pointSX",_model.pointSX);
    setValue("pointSPE",_model.pointSPE);
    setValue("pointVis",_model.pointVis);
    setValue("draggedPoint",_model.draggedPoint);
    setValue("lineX",_model.lineX);
    setValue("linePE",_model.linePE);
    setValue("lineSX",_model.lineSX);
    setValue("lineSPE",_model.lineSPE);
    setValue("lineVis",_model.lineVis);
    setValue("PE_SHAPE_LIST",_model.PE_SHAPE_LIST);
    setValue("pEShape",_model.pEShape);
    setValue("PE_WELL",_model.PE_WELL);
    setValue("PE_PEAK",_model.PE_PEAK);
    setValue("PE_COULOMB1",_model.PE_COULOMB1);
    setValue("PE_COULOMB2",_model.PE_COULOMB2);
    setValue("pEGraphSettingsVis",_model.pEGraphSettingsVis);
    setValue("accuracy",_model.accuracy);
    setValue("EStep",_model.EStep);
    setValue("particleE",_model.particleE);
    setValue("particlePE",_model.particlePE);
    setValue("particleMass",_model.particleMass);
    setValue("x",_model.x);
    setValue("psi",_model.psi);
    setValue("showLine",_model.showLine);
    setValue("segmentX",_model.segmentX);
    setValue("segmentPsi",_model.segmentPsi);
    setValue("segmentSX",_model.segmentSX);
    setValue("segmentSPsi",_model.segmentSPsi);
    setValue("MAX_ARROWS",_model.MAX_ARROWS);
    setValue("numOfArrows",_model.numOfArrows);
    setValue("showArrows",_model.showArrows);
    setValue("arrowX",_model.arrowX);
    setValue("arrowSX",_model.arrowSX);
    setValue("arrowSPsi",_model.arrowSPsi);
    setValue("arrowVis",_model.arrowVis);
  }
  
  /**
   * Creates and initializes all the control components
   */
  private void createControl() {
    // A hidden 100 by 100 frame is added first with waitForReset on. It is the only element
    // without the updateAfterModelAction second action, and it is not stored in a field.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
         .setProperty("waitForReset","true")
         .setProperty("visible","false")
         .setProperty("background","green")
         .setProperty("size","100,100");
    // First window, holding the potential graph in its centre and the tool column on its west
    // side. Every element from here on sets _ejs_SecondAction_ to updateAfterModelAction(), and
    // each one is added after the element it names as its parent.
    dialogPE = (javax.swing.JDialog) addElement(new ControlDialog(),"dialogPE")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.dialogPE.title","Potenciálna energia"))
            .setProperty("layout","border")
            .setProperty("visible","true")
            .setProperty("location","275,7")
            .setProperty("size",_simulation.translateString("View.dialogPE.size","667,307"))
            .getObject();
    // Autoscale is off on both axes, so the visible range is exactly minX to maxX across and from
    // minPE up to a model expression vertically. Values wrapped in percent signs refer to such a
    // model method instead of a plain variable name. The mouse position is written into pEMX and
    // pEMY, and interaction runs the model's action method.
    plottingPanelPE = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanelPE")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","dialogPE")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","minX")
            .setProperty("maximumX","maxX")
            .setProperty("minimumY","minPE")
            .setProperty("maximumY","%_model._method_for_plottingPanelPE_maximumY()%")
            .setProperty("x","pEMX")
            .setProperty("y","pEMY")
            .setProperty("action","_model._method_for_plottingPanelPE_action()")
            .setProperty("title",_simulation.translateString("View.plottingPanelPE.title","Potenciálna energia"))
            .setProperty("showAxes","true")
            .setProperty("axesType","CARTESIAN2")
            .setProperty("titleX",_simulation.translateString("View.plottingPanelPE.titleX","x [nm]"))
            .setProperty("majorTicksX","true")
            .setProperty("titleY",_simulation.translateString("View.plottingPanelPE.titleY","PE [eV]"))
            .setProperty("majorTicksY","true")
            .setProperty("showCoordinates","false")
            .getObject();
    // Black segments with mouse interaction off at both ends. Segment i starts at (lineX[i],
    // linePE[i]) and extends by (lineSX[i], lineSPE[i]); for example, a start of (0, 1) with sizes
    // (2, -1) ends at (2, 0). lineVis hides individual segments.
    lines = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"lines")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","plottingPanelPE")
            .setProperty("elementnumber","%_model._method_for_lines_elementnumber()%")
            .setProperty("x","lineX")
            .setProperty("y","linePE")
            .setProperty("sizex","lineSX")
            .setProperty("sizey","lineSPE")
            .setProperty("visible","lineVis")
            .setProperty("enabledSecondary","false")
            .setProperty("enabled","false")
            .setProperty("style","SEGMENT")
            .setProperty("color","BLACK")
            .getObject();
    // Ellipse markers, MAX_POINTS of them, with pointVis choosing which are shown. They can be
    // dragged only while opMove is true. The selected index lands in draggedPoint, and a drag runs
    // the model's drag method.
    points = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(),"points")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","plottingPanelPE")
            .setProperty("elementnumber","MAX_POINTS")
            .setProperty("x","pointX")
            .setProperty("y","pointPE")
            .setProperty("sizex","pointSX")
            .setProperty("sizey","pointSPE")
            .setProperty("visible","pointVis")
            .setProperty("enabled","opMove")
            .setProperty("elementSelected","draggedPoint")
            .setProperty("dragaction","_model._method_for_points_dragaction()")
            .setProperty("style","ELLIPSE")
            .getObject();
    // Starts at (minX, particleE) with zero height, so it is horizontal, and takes its width from
    // a model method. The colour 255,0,0,128 is red at about half opacity, so the potential curve
    // stays visible beneath it.
    energyLevel = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"energyLevel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","plottingPanelPE")
            .setProperty("x","minX")
            .setProperty("y","particleE")
            .setProperty("sizex","%_model._method_for_energyLevel_sizex()%")
            .setProperty("sizey","0")
            .setProperty("enabledSecondary","false")
            .setProperty("enabled","false")
            .setProperty("style","SEGMENT")
            .setProperty("color","255,0,0,128")
            .getObject();
    // West column of dialogPE holding the point-mode panel and the shape panel.
    panelTools = (javax.swing.JPanel) addElement(new ControlPanel(),"panelTools")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","dialogPE")
            .setProperty("layout","border")
            .setProperty("size",_simulation.translateString("View.panelTools.size","150,100"))
            .getObject();
    panelA = (javax.swing.JPanel) addElement(new ControlPanel(),"panelA")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","panelTools")
            .setProperty("layout","border")
            .getObject();
    // Holds the add, remove and move radio buttons, placed north, center and south.
    panelPoints = (javax.swing.JPanel) addElement(new ControlPanel(),"panelPoints")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","panelA")
            .setProperty("layout","border")
            .setProperty("size",_simulation.translateString("View.panelPoints.size","120,100"))
            .setProperty("border","1,1,1,1")
            .setProperty("borderType","TITLED")
            .setProperty("borderTitle",_simulation.translateString("View.panelPoints.borderTitle","Body"))
            .getObject();
    // Each radio button writes its own boolean variable. Add starts selected and the other two
    // start cleared. opMove, set by the third button, also enables dragging on the points set.
    radioAdd = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"radioAdd")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","panelPoints")
            .setProperty("variable","opAdd")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.radioAdd.text","pridať"))
            .getObject();
    radioRemove = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"radioRemove")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","panelPoints")
            .setProperty("variable","opRemove")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.radioRemove.text","odstrániť"))
            .getObject();
    radioMove = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"radioMove")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","panelPoints")
            .setProperty("variable","opMove")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.radioMove.text","presunúť"))
            .getObject();
    // Border layout with gaps of 0 and 5, holding the shape combo box above the graph-settings
    // button.
    panelShape = (javax.swing.JPanel) addElement(new ControlPanel(),"panelShape")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","panelA")
            .setProperty("layout","BORDER:0,5")
            .setProperty("size",_simulation.translateString("View.panelShape.size","120,85"))
            .setProperty("border","1,1,1,1")
            .setProperty("borderType","TITLED")
            .setProperty("borderTitle",_simulation.translateString("View.panelShape.borderTitle","Tvar"))
            .getObject();
    // Its option list comes from the PE_SHAPE_LIST variable through the percent form. The chosen
    // entry is written to pEShape, and then the model's combo action runs. The list cannot be
    // edited by typing.
    comboBoxShape = (javax.swing.JComboBox) addElement(new ControlComboBox(),"comboBoxShape")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","panelShape")
            .setProperty("options",_simulation.translateString("View.comboBoxShape.options","%PE_SHAPE_LIST%"))
            .setProperty("variable","pEShape")
            .setProperty("editable","false")
            .setProperty("action","_model._method_for_comboBoxShape_action()")
            .getObject();
    // Bound to pEGraphSettingsVis, the same variable that sets dialogPEGraphSettings visible, so
    // toggling this button shows or hides that dialog. Both states carry the same caption.
    pEGraphSettings = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"pEGraphSettings")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","panelShape")
            .setProperty("variable","pEGraphSettingsVis")
            .setProperty("textOn",_simulation.translateString("View.pEGraphSettings.textOn","Nastavenia grafu"))
            .setProperty("textOff",_simulation.translateString("View.pEGraphSettings.textOff","Nastavenia grafu"))
            .getObject();
    // Unlike dialogPE, its visibility is a variable rather than a fixed true. It is shown only
    // while pEGraphSettingsVis is true.
    dialogPEGraphSettings = (javax.swing.JDialog) addElement(new ControlDialog(),"dialogPEGraphSettings")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.dialogPEGraphSettings.title","Nastavenia grafu PE"))
            .setProperty("layout","BORDER:0,0")
            .setProperty("visible","pEGraphSettingsVis")
            .setProperty("location","47,42")
            .setProperty("size",_simulation.translateString("View.dialogPEGraphSettings.size","341,113"))
            .getObject();
    // GRID:4,2 gives four rows of two cells, filled in the order elements are added: each label is
    // followed by its field, for min X, max X, min PE and max PE.
    panelLimits = (javax.swing.JPanel) addElement(new ControlPanel(),"panelLimits")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","dialogPEGraphSettings")
            .setProperty("layout","GRID:4,2,0,0")
            .getObject();
    labelMinX = (javax.swing.JLabel) addElement(new ControlLabel(),"labelMinX")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelLimits")
            .setProperty("text",_simulation.translateString("View.labelMinX.text","Min X [nm]"))
            .setProperty("alignment","CENTER")
            .getObject();
    // Writes minX, which is also the lower x limit of both graphs and the starting x of
    // energyLevel.
    fieldMinX = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"fieldMinX")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelLimits")
            .setProperty("variable","minX")
            .getObject();
    labelMaxX = (javax.swing.JLabel) addElement(new ControlLabel(),"labelMaxX")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelLimits")
            .setProperty("text",_simulation.translateString("View.labelMaxX.text","Max X [nm]"))
            .setProperty("alignment","CENTER")
            .getObject();
    // maxX is the upper x limit shared by both graphs.
    fieldMaxX = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"fieldMaxX")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelLimits")
            .setProperty("variable","maxX")
            .getObject();
    labelMinPE = (javax.swing.JLabel) addElement(new ControlLabel(),"labelMinPE")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelLimits")
            .setProperty("text",_simulation.translateString("View.labelMinPE.text","Min PE [eV]"))
            .setProperty("alignment","CENTER")
            .getObject();
    // minPE is the lower y limit of the potential graph. The upper limit is not bound to maxPE
    // directly but comes from the model's maximumY method.
    fieldMinPE = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"fieldMinPE")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelLimits")
            .setProperty("variable","minPE")
            .getObject();
    labelMaxPE = (javax.swing.JLabel) addElement(new ControlLabel(),"labelMaxPE")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelLimits")
            .setProperty("text",_simulation.translateString("View.labelMaxPE.text","Max PE [eV]"))
            .setProperty("alignment","CENTER")
            .getObject();
    fieldMaxPE = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"fieldMaxPE")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelLimits")
            .setProperty("variable","maxPE")
            .getObject();
    // Second window. It is the only element with exit set to true and an onExit action, which
    // calls the model's exit method.
    frameMain = (java.awt.Component) addElement(new ControlFrame(),"frameMain")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("exit","true")
            .setProperty("onExit","_model._onExit()")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.frameMain.title","Numerické riešenie Schrödingerovej rovnice"))
            .setProperty("layout","border")
            .setProperty("visible","true")
            .setProperty("location","274,317")
            .setProperty("size",_simulation.translateString("View.frameMain.size","668,370"))
            .getObject();
    // West column of the main window, holding panelB at its north.
    panelButtons = (javax.swing.JPanel) addElement(new ControlPanel(),"panelButtons")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","frameMain")
            .setProperty("layout","border")
            .setProperty("size",_simulation.translateString("View.panelButtons.size","150,100"))
            .getObject();
    // VBOX layout holding the total-energy, energy-step, zero and graph-style panels added below
    // it.
    panelB = (javax.swing.JPanel) addElement(new ControlPanel(),"panelB")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","panelButtons")
            .setProperty("layout","VBOX")
            .getObject();
    panelTotalEnergy = (javax.swing.JPanel) addElement(new ControlPanel(),"panelTotalEnergy")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","panelB")
            .setProperty("layout","border")
            .setProperty("size",_simulation.translateString("View.panelTotalEnergy.size","150,80"))
            .setProperty("border","1,1,1,1")
            .setProperty("borderType","TITLED")
            .setProperty("borderTitle",_simulation.translateString("View.panelTotalEnergy.borderTitle","Celková energia [eV]"))
            .getObject();
    // Bound to particleE and shown with twelve decimal places. Its value property starts at 0.0.
    fieldEnergy = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"fieldEnergy")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","panelTotalEnergy")
            .setProperty("variable","particleE")
            .setProperty("value","0.0")
            .setProperty("format",_simulation.translateString("View.fieldEnergy.format","0.000000000000"))
            .getObject();
    // Row under the energy field, with plus on the west and minus on the east.
    panelEPlusMinus = (javax.swing.JPanel) addElement(new ControlPanel(),"panelEPlusMinus")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","panelTotalEnergy")
            .setProperty("layout","border")
            .setProperty("size",_simulation.translateString("View.panelEPlusMinus.size","150,25"))
            .getObject();
    // Plus and minus run separate model methods. The view passes no amount, so any change to
    // particleE is made by the model.
    buttonEPlus = (javax.swing.JButton) addElement(new ControlButton(),"buttonEPlus")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","panelEPlusMinus")
            .setProperty("text",_simulation.translateString("View.buttonEPlus.text","+"))
            .setProperty("action","_model._method_for_buttonEPlus_action()")
            .setProperty("size",_simulation.translateString("View.buttonEPlus.size","60,60"))
            .setProperty("font","Dialog,BOLD,30")
            .getObject();
    buttonEMinus = (javax.swing.JButton) addElement(new ControlButton(),"buttonEMinus")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","east")
            .setProperty("parent","panelEPlusMinus")
            .setProperty("text",_simulation.translateString("View.buttonEMinus.text","-"))
            .setProperty("action","_model._method_for_buttonEMinus_action()")
            .setProperty("size",_simulation.translateString("View.buttonEMinus.size","60,60"))
            .setProperty("font","Dialog,BOLD,30")
            .getObject();
    panelEnergyStep = (javax.swing.JPanel) addElement(new ControlPanel(),"panelEnergyStep")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","panelB")
            .setProperty("layout","border")
            .setProperty("size",_simulation.translateString("View.panelEnergyStep.size","150,80"))
            .setProperty("border","1,1,1,1")
            .setProperty("borderType","TITLED")
            .setProperty("borderTitle",_simulation.translateString("View.panelEnergyStep.borderTitle","Krok energie [eV]"))
            .getObject();
    // EStep is shown in scientific notation with one decimal; for example, 0.001 appears as
    // 1.0E-3.
    fieldEnergyStep = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"fieldEnergyStep")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","panelEnergyStep")
            .setProperty("variable","EStep")
            .setProperty("format",_simulation.translateString("View.fieldEnergyStep.format","0.0E0"))
            .getObject();
    panelESPlusMinus = (javax.swing.JPanel) addElement(new ControlPanel(),"panelESPlusMinus")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","panelEnergyStep")
            .setProperty("layout","border")
            .setProperty("size",_simulation.translateString("View.panelESPlusMinus.size","150,25"))
            .getObject();
    // Plus and minus for the step run their own model methods, separate from those of the energy
    // buttons above.
    buttonESPlus = (javax.swing.JButton) addElement(new ControlButton(),"buttonESPlus")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","panelESPlusMinus")
            .setProperty("text",_simulation.translateString("View.buttonESPlus.text","+"))
            .setProperty("action","_model._method_for_buttonESPlus_action()")
            .setProperty("size",_simulation.translateString("View.buttonESPlus.size","60,60"))
            .setProperty("font","Dialog,BOLD,30")
            .getObject();
    buttonESMinus = (javax.swing.JButton) addElement(new ControlButton(),"buttonESMinus")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","east")
            .setProperty("parent","panelESPlusMinus")
            .setProperty("text",_simulation.translateString("View.buttonESMinus.text","-"))
            .setProperty("action","_model._method_for_buttonESMinus_action()")
            .setProperty("size",_simulation.translateString("View.buttonESMinus.size","60,60"))
            .setProperty("font","Dialog,BOLD,30")
            .getObject();
    panelZero = (javax.swing.JPanel) addElement(new ControlPanel(),"panelZero")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelB")
            .setProperty("layout","border")
            .setProperty("size",_simulation.translateString("View.panelZero.size","150,25"))
            .getObject();
    // Runs the model's zero method. The view itself sets no value here.
    buttonZero = (javax.swing.JButton) addElement(new ControlButton(),"buttonZero")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","panelZero")
            .setProperty("text",_simulation.translateString("View.buttonZero.text","Vynulovať energiu"))
            .setProperty("action","_model._method_for_buttonZero_action()")
            .getObject();
    // Titled panel holding the curve and arrow check boxes at its north and the arrow-count slider
    // in its centre.
    panelGraphStyle = (javax.swing.JPanel) addElement(new ControlPanel(),"panelGraphStyle")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelB")
            .setProperty("layout","border")
            .setProperty("size",_simulation.translateString("View.panelGraphStyle.size","150,120"))
            .setProperty("border","1,1,1,1")
            .setProperty("borderType","TITLED")
            .setProperty("borderTitle",_simulation.translateString("View.panelGraphStyle.borderTitle","Vzhľad grafu"))
            .getObject();
    // GRID:2,1 stacks the two check boxes in a single column.
    panelStyle = (javax.swing.JPanel) addElement(new ControlPanel(),"panelStyle")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","panelGraphStyle")
            .setProperty("layout","GRID:2,1,0,0")
            .getObject();
    // Writes showLine, the variable that sets whether wavefunctionGraph is visible.
    checkLine = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkLine")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","panelStyle")
            .setProperty("variable","showLine")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.checkLine.text","krivka"))
            .getObject();
    // Writes showArrows, the variable that enables or disables the slider below.
    checkArrows = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkArrows")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","panelStyle")
            .setProperty("variable","showArrows")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.checkArrows.text","šípky"))
            .getObject();
    // The minimum is fixed at 10 and the maximum follows MAX_ARROWS. For example, with MAX_ARROWS
    // at 50, numOfArrows can be set from 10 to 50. The slider can be used only while showArrows is
    // true.
    sliderNumOfArrows = (javax.swing.JSlider) addElement(new ControlSlider(),"sliderNumOfArrows")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","panelGraphStyle")
            .setProperty("variable","numOfArrows")
            .setProperty("minimum","10")
            .setProperty("maximum","MAX_ARROWS")
            .setProperty("ticks","10")
            .setProperty("ticksFormat",_simulation.translateString("View.sliderNumOfArrows.ticksFormat","#"))
            .setProperty("enabled","showArrows")
            .getObject();
    // Shares minX and maxX with the potential graph, so both graphs span the same x range. The y
    // range is fixed at -1.2 to 1.2, and autoscale is off.
    plottingPanelWavefunction = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanelWavefunction")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","frameMain")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","minX")
            .setProperty("maximumX","maxX")
            .setProperty("minimumY","-1.2")
            .setProperty("maximumY","1.2")
            .setProperty("title",_simulation.translateString("View.plottingPanelWavefunction.title","Vlnová funkcia"))
            .setProperty("showAxes","true")
            .setProperty("axesType","CARTESIAN2")
            .setProperty("titleX",_simulation.translateString("View.plottingPanelWavefunction.titleX","x [nm]"))
            .setProperty("majorTicksX","true")
            .setProperty("titleY",_simulation.translateString("View.plottingPanelWavefunction.titleY","vlnová funkcia (relatívne)"))
            .setProperty("majorTicksY","true")
            .setProperty("showCoordinates","false")
            .getObject();
    // Segment i starts at (segmentX[i], segmentPsi[i]) and extends by (segmentSX[i],
    // segmentSPsi[i]). The whole set shows or hides with showLine, and mouse interaction is off.
    wavefunctionGraph = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"wavefunctionGraph")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","plottingPanelWavefunction")
            .setProperty("elementnumber","accuracy")
            .setProperty("x","segmentX")
            .setProperty("y","segmentPsi")
            .setProperty("sizex","segmentSX")
            .setProperty("sizey","segmentSPsi")
            .setProperty("visible","showLine")
            .setProperty("enabledSecondary","false")
            .setProperty("enabled","false")
            .setProperty("style","SEGMENT")
            .getObject();
    // Arrow i starts at (arrowX[i], 0) and extends by (arrowSX[i], arrowSPsi[i]). arrowVis sets
    // each arrow's visibility, so fewer than MAX_ARROWS can appear.
    arrows = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"arrows")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","plottingPanelWavefunction")
            .setProperty("elementnumber","MAX_ARROWS")
            .setProperty("x","arrowX")
            .setProperty("y","0")
            .setProperty("sizex","arrowSX")
            .setProperty("sizey","arrowSPsi")
            .setProperty("visible","arrowVis")
            .setProperty("enabledSecondary","false")
            .setProperty("enabled","false")
            .setProperty("style","ARROW")
            .getObject();
  }
  
  /**
   * Resets the view to its initial configuration
   */
  @Override
  public void reset() {
    // Only fixed properties are set again here. Bound properties such as parent, position,
    // variable and x are not touched; they keep following their variables.
    getElement("dialogPE")
            .setProperty("title",_simulation.translateString("View.dialogPE.title","Potenciálna energia"))
            .setProperty("visible","true");
    getElement("plottingPanelPE")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("title",_simulation.translateString("View.plottingPanelPE.title","Potenciálna energia"))
            .setProperty("showAxes","true")
            .setProperty("axesType","CARTESIAN2")
            .setProperty("titleX",_simulation.translateString("View.plottingPanelPE.titleX","x [nm]"))
            .setProperty("majorTicksX","true")
            .setProperty("titleY",_simulation.translateString("View.plottingPanelPE.titleY","PE [eV]"))
            .setProperty("majorTicksY","true")
            .setProperty("showCoordinates","false");
    // Mouse interaction on the segment set is switched off again, as in createControl.
    getElement("lines")
            .setProperty("enabledSecondary","false")
            .setProperty("enabled","false")
            .setProperty("style","SEGMENT")
            .setProperty("color","BLACK");
    getElement("points")
            .setProperty("style","ELLIPSE");
    // Zero height and the half-transparent red are restored. Start, height and width stay bound to
    // minX, particleE and the model method.
    getElement("energyLevel")
            .setProperty("sizey","0")
            .setProperty("enabledSecondary","false")
            .setProperty("enabled","false")
            .setProperty("style","SEGMENT")
            .setProperty("color","255,0,0,128");
    getElement("panelTools")
            .setProperty("size",_simulation.translateString("View.panelTools.size","150,100"));
    getElement("panelA");
    getElement("panelPoints")
            .setProperty("size",_simulation.translateString("View.panelPoints.size","120,100"))
            .setProperty("border","1,1,1,1")
            .setProperty("borderType","TITLED")
            .setProperty("borderTitle",_simulation.translateString("View.panelPoints.borderTitle","Body"));
    // Mode selection returns to add, matching the initial selection in createControl.
    getElement("radioAdd")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.radioAdd.text","pridať"));
    getElement("radioRemove")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.radioRemove.text","odstrániť"));
    getElement("radioMove")
            .setProperty("selected","false")
            .setProperty("text",_simulation.translateString("View.radioMove.text","presunúť"));
    getElement("panelShape")
            .setProperty("size",_simulation.translateString("View.panelShape.size","120,85"))
            .setProperty("border","1,1,1,1")
            .setProperty("borderType","TITLED")
            .setProperty("borderTitle",_simulation.translateString("View.panelShape.borderTitle","Tvar"));
    getElement("comboBoxShape")
            .setProperty("editable","false");
    getElement("pEGraphSettings")
            .setProperty("textOn",_simulation.translateString("View.pEGraphSettings.textOn","Nastavenia grafu"))
            .setProperty("textOff",_simulation.translateString("View.pEGraphSettings.textOff","Nastavenia grafu"));
    getElement("dialogPEGraphSettings")
            .setProperty("title",_simulation.translateString("View.dialogPEGraphSettings.title","Nastavenia grafu PE"));
    getElement("panelLimits");
    getElement("labelMinX")
            .setProperty("text",_simulation.translateString("View.labelMinX.text","Min X [nm]"))
            .setProperty("alignment","CENTER");
    getElement("fieldMinX");
    getElement("labelMaxX")
            .setProperty("text",_simulation.translateString("View.labelMaxX.text","Max X [nm]"))
            .setProperty("alignment","CENTER");
    getElement("fieldMaxX");
    getElement("labelMinPE")
            .setProperty("text",_simulation.translateString("View.labelMinPE.text","Min PE [eV]"))
            .setProperty("alignment","CENTER");
    getElement("fieldMinPE");
    getElement("labelMaxPE")
            .setProperty("text",_simulation.translateString("View.labelMaxPE.text","Max PE [eV]"))
            .setProperty("alignment","CENTER");
    getElement("fieldMaxPE");
    getElement("frameMain")
            .setProperty("title",_simulation.translateString("View.frameMain.title","Numerické riešenie Schrödingerovej rovnice"))
            .setProperty("visible","true");
    getElement("panelButtons")
            .setProperty("size",_simulation.translateString("View.panelButtons.size","150,100"));
    getElement("panelB");
    getElement("panelTotalEnergy")
            .setProperty("size",_simulation.translateString("View.panelTotalEnergy.size","150,80"))
            .setProperty("border","1,1,1,1")
            .setProperty("borderType","TITLED")
            .setProperty("borderTitle",_simulation.translateString("View.panelTotalEnergy.borderTitle","Celková energia [eV]"));
    // The value property goes back to 0.0. The field's binding to particleE stays in place.
    getElement("fieldEnergy")
            .setProperty("value","0.0")
            .setProperty("format",_simulation.translateString("View.fieldEnergy.format","0.000000000000"));
    getElement("panelEPlusMinus")
            .setProperty("size",_simulation.translateString("View.panelEPlusMinus.size","150,25"));
    getElement("buttonEPlus")
            .setProperty("text",_simulation.translateString("View.buttonEPlus.text","+"))
            .setProperty("size",_simulation.translateString("View.buttonEPlus.size","60,60"))
            .setProperty("font","Dialog,BOLD,30");
    getElement("buttonEMinus")
            .setProperty("text",_simulation.translateString("View.buttonEMinus.text","-"))
            .setProperty("size",_simulation.translateString("View.buttonEMinus.size","60,60"))
            .setProperty("font","Dialog,BOLD,30");
    getElement("panelEnergyStep")
            .setProperty("size",_simulation.translateString("View.panelEnergyStep.size","150,80"))
            .setProperty("border","1,1,1,1")
            .setProperty("borderType","TITLED")
            .setProperty("borderTitle",_simulation.translateString("View.panelEnergyStep.borderTitle","Krok energie [eV]"));
    getElement("fieldEnergyStep")
            .setProperty("format",_simulation.translateString("View.fieldEnergyStep.format","0.0E0"));
    getElement("panelESPlusMinus")
            .setProperty("size",_simulation.translateString("View.panelESPlusMinus.size","150,25"));
    getElement("buttonESPlus")
            .setProperty("text",_simulation.translateString("View.buttonESPlus.text","+"))
            .setProperty("size",_simulation.translateString("View.buttonESPlus.size","60,60"))
            .setProperty("font","Dialog,BOLD,30");
    getElement("buttonESMinus")
            .setProperty("text",_simulation.translateString("View.buttonESMinus.text","-"))
            .setProperty("size",_simulation.translateString("View.buttonESMinus.size","60,60"))
            .setProperty("font","Dialog,BOLD,30");
    getElement("panelZero")
            .setProperty("size",_simulation.translateString("View.panelZero.size","150,25"));
    getElement("buttonZero")
            .setProperty("text",_simulation.translateString("View.buttonZero.text","Vynulovať energiu"));
    getElement("panelGraphStyle")
            .setProperty("size",_simulation.translateString("View.panelGraphStyle.size","150,120"))
            .setProperty("border","1,1,1,1")
            .setProperty("borderType","TITLED")
            .setProperty("borderTitle",_simulation.translateString("View.panelGraphStyle.borderTitle","Vzhľad grafu"));
    getElement("panelStyle");
    getElement("checkLine")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.checkLine.text","krivka"));
    getElement("checkArrows")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.checkArrows.text","šípky"));
    // The maximum is bound to MAX_ARROWS, so only the fixed minimum and tick settings are
    // restored.
    getElement("sliderNumOfArrows")
            .setProperty("minimum","10")
            .setProperty("ticks","10")
            .setProperty("ticksFormat",_simulation.translateString("View.sliderNumOfArrows.ticksFormat","#"));
    // The fixed y range of -1.2 to 1.2 is restored. The x range stays tied to minX and maxX.
    getElement("plottingPanelWavefunction")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("minimumY","-1.2")
            .setProperty("maximumY","1.2")
            .setProperty("title",_simulation.translateString("View.plottingPanelWavefunction.title","Vlnová funkcia"))
            .setProperty("showAxes","true")
            .setProperty("axesType","CARTESIAN2")
            .setProperty("titleX",_simulation.translateString("View.plottingPanelWavefunction.titleX","x [nm]"))
            .setProperty("majorTicksX","true")
            .setProperty("titleY",_simulation.translateString("View.plottingPanelWavefunction.titleY","vlnová funkcia (relatívne)"))
            .setProperty("majorTicksY","true")
            .setProperty("showCoordinates","false");
    getElement("wavefunctionGraph")
            .setProperty("enabledSecondary","false")
            .setProperty("enabled","false")
            .setProperty("style","SEGMENT");
    // y is restored to 0 because on this set it is a constant, not a bound variable.
    getElement("arrows")
            .setProperty("y","0")
            .setProperty("enabledSecondary","false")
            .setProperty("enabled","false")
            .setProperty("style","ARROW");
    // The superclass reset runs last, after every fixed property has been put back.
    super.reset();
  }
}
