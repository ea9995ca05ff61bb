/*
 * Builds a one-dimensional quantum-mechanics model that draws an editable piecewise-linear
 * potential-energy curve and the wavefunction a particle of a chosen energy would have over it.
 * The user edits the curve through the view: presets come from createPEShape, and points are
 * added, removed or dragged through pEOnRelease and pointOnDrag. Each update runs _constraints1,
 * which rebuilds the x grid, line segments, sampled potential, wavefunction and arrows in that
 * order. All arrays stay null until reset allocates them, so reset must run before initialize and
 * update. The view's callbacks pause the simulation loop while they change shared state.
 */
package Bririza;

import org.colos.ejs.library.AbstractModel;

public class Bririza_2
    extends AbstractModel {
  public BririzaSimulation _simulation = null;
  public BririzaView _view = null;
  public Bririza_2 _model = this;

  public static String _getEjsModel() {
    return "./Bririza.xml";
  }

  public static String _getModelDirectory() {
    return "";
  }

  public static java.util.Set<String> _getEjsResources() {
    return new java.util.HashSet<String>();
  }

  /**
   * Starts a simulation of Ejs model Bririza
   * The possible arguments are
   * -_lookAndFeel javax.swing.plaf.nimbus.NimbusLookAndFeel
   * -_decorateWindows
   */
  public static void main(String[] args) {
    // Windows are decorated unless -_doNotDecorateWindows is given; the look-and-feel is applied
    // only when -_lookAndFeel names one.
    String lookandfeel = null;
    boolean decorate = true;
    if(args!=null) for(int i=0; i<args.length; i++) {
      if(args[i].equals("-_lookAndFeel")) lookandfeel = args[++i];
      else if(args[i].equals("-_decorateWindows")) decorate = true;
      else if(args[i].equals("-_doNotDecorateWindows")) decorate = false;
    }
    if(lookandfeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate,lookandfeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(".");

    boolean doesItExists = false;
    try {
      if(java.lang.System.getProperty("osp_ejs")!=null) {
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/EJS_4.0/bin/config/");
        doesItExists = true;
      }
    } catch(Exception e) { doesItExists=false; }
    if(!doesItExists) org.colos.ejs.library.Simulation.setPathToLibrary("C:/EJS_4.0/bin/config/");
  
    new Bririza_2(args);
  }

  public Bririza_2() {
    this(null,null,null,null,null,false);
  }

  public Bririza_2(String[] args) {
    this(null,null,null,null,args,true);
  }

  public Bririza_2(String _basePath, java.awt.Frame _frame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] _arguments, boolean _standalone) {
    __theArguments = _arguments;
    __theApplet = _applet;
    java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance();
    if(_numberFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) _numberFormat).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat) _numberFormat).setDecimalFormatSymbols(symbols);
    }
    _simulation = new BririzaSimulation(_model, _basePath, _frame, _codebase, _standalone);
    _view = (BririzaView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  @Override
  public org.colos.ejs.library.View getView() {
    return _view;
  }


  @Override
  public org.colos.ejs.library.Simulation getSimulation() {
    return _simulation;
  }


  @Override
  public void _resetSolvers() {
    _external.resetIC();
  }


  @Override
  public String _externalInitCommand(String _command) {
    return "";
  }


  /**
   * _externalSetValues
   * used to pass the model's data to the external application
   * @param _output boolean
   * @param _external ExternalApp
   */
  @Override
  synchronized public void _externalSetValues(boolean _output, org.colos.ejs.library.external.ExternalApp _external) {
  }


  /**
   * _externalGetValues
   * used to retrieve the model's data from the external application
   * @param _output boolean
   * @param _external ExternalApp
   */
  @Override
  synchronized public void _externalGetValues(boolean _output, org.colos.ejs.library.external.ExternalApp _external) {
  }
  // Model variables to expose to the view
  public double hbar = 1.055e-34;
  /**
   * Multiplies eV-valued energies into joules inside computeWavefunction's step factor.
   */
  public double electronVolt = 1.609e-19;
  public double electronMass = 9.109e-31;
  /**
   * Only opAdd and opRemove are read in this class; they select what a click on the potential
   * panel does in pEOnRelease.
   */
  public boolean opAdd = true;
  public boolean opRemove = false;
  public boolean opMove = false;
  public double pEMX;
  public double pEMY;
  public double minX = -1.5;
  public double maxX = 1.5;
  public double minPE = 0;
  public double maxPE = 10;
  /**
   * Fixes the capacity of the point arrays, and MAX_POINTS - 1 line slots, when reset allocates
   * them; numOfPoints counts the ones in use.
   */
  public int MAX_POINTS = 50;
  public int numOfPoints = 6;
  /**
   * pointX is kept in ascending order with pointX[0] = minX and the last used entry = maxX;
   * tabulatePE and addPoint rely on that order.
   */
  public double[] pointX;
  public double[] pointPE;
  public double pointSX;
  public double pointSPE;
  public boolean[] pointVis;
  public int draggedPoint;
  public double[] lineX;
  public double[] linePE;
  public double[] lineSX;
  public double[] lineSPE;
  public boolean[] lineVis;
  /**
   * The trailing blank entry is the value pEShape takes after a drag, so the shape selector shows
   * no preset once the curve has been edited by hand.
   */
  public String PE_SHAPE_LIST = "";
  public String pEShape = "";
  public String PE_WELL = "Potenciálová jama";
  public String PE_PEAK = "Potenciálový kopec";
  public String PE_COULOMB1 = "Coulomb 1";
  public String PE_COULOMB2 = "Coulomb 2";
  public boolean pEGraphSettingsVis = false;
  public int accuracy = 1000; // number of grid steps along x
  public double EStep = 0.1;
  public double particleE = 0;
  /**
   * Potential sampled at each of the accuracy + 1 grid x values, filled by tabulatePE and read by
   * computeWavefunction.
   */
  public double[] particlePE;
  public double particleMass = electronMass;
  public double[] x;
  public double[] psi;
  public boolean showLine;
  public double[] segmentX;
  public double[] segmentPsi;
  public double[] segmentSX;
  public double[] segmentSPsi;
  public int MAX_ARROWS = 100;
  public int numOfArrows = 50;
  public boolean showArrows;
  public double[] arrowX;
  public double[] arrowSX;
  public double[] arrowSPsi;
  public boolean[] arrowVis;

  public void _initialization1() {
    PE_SHAPE_LIST = PE_WELL + ";" + PE_PEAK + ";" + PE_COULOMB1 + ";" + PE_COULOMB2 + ";" + " ";
    createPEShape(PE_WELL);
  }


  public void _constraints1 () {
    // pointSX also serves as the horizontal snap distance in checkVicinity: with the default range
    // it is 3/130 ≈ 0.023.
    pointSX = (maxX - minX) / 130.; // prvni hodnota je velikost prostredku jezdce dopocitavaneho dle velikosti grafu. je nutne menit pri zmene velikosti grafu.
    pointSPE = (maxPE - minPE) / 70.;  // druha hodnota je velikost prostredku jezdce dopocitavaneho dle velikosti grafu. je nutne menit pri zmene velikosti grafu.
    // výpočet souřadnice x pro všechny body vlnové funkce
    for(int i = 0; i <= accuracy; i++)
      x[i] = minX + i * (maxX - minX) / accuracy;

    // stejná opérace pro vykreslení ploch mimo plochy vlnové funkce
    double xSegmentStep = (maxX - minX) / accuracy;

    // One segment per grid interval, so accuracy segments span accuracy + 1 grid points; with
    // defaults each is 0.003 wide.
    for(int i = 0; i < accuracy; i++) {
      segmentX[i] = x[i];
      segmentSX[i] = xSegmentStep;
    }

    // The order matters: tabulatePE reads the current points, computeWavefunction reads particlePE
    // and x, and the arrows sample the new psi.
    alignLines();
    tabulatePE();
    computeWavefunction();
    updateArrowsVis();
  }


  public void createPEShape(String PEShape) {
    // The well has two points at each x inside the range, giving vertical walls at one third and
    // two thirds of the width.
    if(PEShape.equals(PE_WELL)) {
      numOfPoints = 6;
      pointX[0] = minX;
      pointX[1] = minX + (maxX - minX) / 3;
      pointX[2] = minX + (maxX - minX) / 3;
      pointX[3] = minX + 2 * (maxX - minX) / 3;
      pointX[4] = minX + 2 * (maxX - minX) / 3;
      pointX[5] = maxX;
      pointPE[0] = maxPE;
      pointPE[1] = maxPE;
      pointPE[2] = minPE;
      pointPE[3] = minPE;
      pointPE[4] = maxPE;
      pointPE[5] = maxPE;
      for(int i = 0; i < numOfPoints; i++) {
        pointVis[i] = true;
      }
      for(int i = numOfPoints; i < MAX_POINTS; i++)
        pointVis[i] = false;
    }

    if(PEShape.equals(PE_PEAK)) {
      numOfPoints = 6;
      pointX[0] = minX;
      pointX[1] = minX + (maxX - minX) / 5;
      pointX[2] = minX + 2 * (maxX - minX) / 5;
      pointX[3] = minX + 3 * (maxX - minX) / 5;
      pointX[4] = minX + 4 * (maxX - minX) / 5;
      pointX[5] = maxX;
      pointPE[0] = maxPE;
      pointPE[1] = minPE;
      pointPE[2] = maxPE;
      pointPE[3] = maxPE;
      pointPE[4] = minPE;
      pointPE[5] = maxPE;
      for(int i = 0; i < numOfPoints; i++)
        pointVis[i] = true;
      for(int i = numOfPoints; i < MAX_POINTS; i++)
        pointVis[i] = false;

    }

    if(PEShape.equals(PE_COULOMB1)) {
      // An even count with the default symmetric range places no sample at x = 0, so k/|x| never
      // divides by zero; the innermost samples sit half a step from zero, at minAbsX (0.5 · 3 / 49
      // ≈ 0.031 for 50 points).
      numOfPoints = (MAX_POINTS % 2 == 0) ? MAX_POINTS : MAX_POINTS - 1;
      double minAbsX = 0.5 * (maxX - minX) / (numOfPoints - 1);
      // k1 and b1 make k/|x| + b equal maxPE at |x| = maxX and minPE at |x| = minAbsX.
      double k1 = (maxPE - minPE) / (1 / maxX - 1 / minAbsX);
      double b1 = (maxX * maxPE - minAbsX * minPE) / (maxX - minAbsX);
      for(int i = 0; i < numOfPoints; i++) {
        pointX[i] = minX + i * (maxX - minX) / (numOfPoints - 1);
        pointPE[i] = k1 / Math.abs(pointX[i]) + b1;
        pointVis[i] = true;
      }
      // Only an odd MAX_POINTS leaves one unused slot, which is always the last one, so hiding
      // that slot hides every slot not in use.
      if(numOfPoints < MAX_POINTS)
        pointVis[MAX_POINTS - 1] = false;
    }

    if(PEShape.equals(PE_COULOMB2)) {
      numOfPoints = (MAX_POINTS % 2 == 0) ? MAX_POINTS : MAX_POINTS - 1;
      double minAbsX = 0.5 * (maxX - minX) / (numOfPoints - 1);
      double dY = (maxPE - minPE) / 50.;
      // Here the curve is inverted: it reaches maxPE at |x| = minAbsX and falls to minPE + dY (0.2
      // with defaults) at |x| = maxX, making a peak instead of a well.
      double k2 = (minPE + dY - maxPE) / (1 / maxX - 1 / minAbsX);
      double b2 = (maxX * (minPE + dY) - minAbsX * maxPE) / (maxX - minAbsX);
      for(int i = 0; i < numOfPoints; i++) {
        pointX[i] = minX + i * (maxX - minX) / (numOfPoints - 1);
        pointPE[i] = k2 / Math.abs(pointX[i]) + b2;
        pointVis[i] = true;
      }
      if(numOfPoints < MAX_POINTS)
        pointVis[MAX_POINTS - 1] = false;
    }
  }

  public void pEOnRelease() {
    int attraction = checkVicinity(pEMX);
    // checkVicinity returns -1 for a miss, so the first point (index 0) can never be removed this
    // way; removePoint also refuses the last point.
    if(opRemove && attraction > 0)
      removePoint(attraction);
    if(opAdd && attraction < 0)
      addPoint(pEMX, pEMY);
  }

  public void pointOnDrag(int draggedPoint) {
    // Any drag leaves the preset shapes, so the selector is set to its blank entry.
    pEShape = " ";
    pointX[0] = minX;
    pointX[numOfPoints - 1] = maxX;
    // An interior point is clamped between its neighbours' x so the points stay in ascending
    // order; the endpoints are instead pinned to minX and maxX just above.
    if(draggedPoint > 0 && draggedPoint < numOfPoints - 1) {
      // ohraničení mezí
      if(pointX[draggedPoint] < pointX[draggedPoint - 1])
        pointX[draggedPoint] = pointX[draggedPoint - 1];
      if(pointX[draggedPoint] > pointX[draggedPoint + 1])
        pointX[draggedPoint] = pointX[draggedPoint + 1];
    }
    if(draggedPoint >= 0 && draggedPoint < numOfPoints) {
      if(pointPE[draggedPoint] < minPE)
        pointPE[draggedPoint] = minPE;
     if(pointPE[draggedPoint] > maxPE)
        pointPE[draggedPoint] = maxPE;

    }
  }

  /**
   * Returns the index of the point nearest in x only, ignoring the vertical position, or -1 when
   * none is closer than pointSX.
   */
  public int checkVicinity(double mX) {
    double minDist = Math.abs(pointX[0] - mX);
    int nearestPointIndex = 0;
    if(numOfPoints == 0)
      return -1;
    for(int i = 1; i < numOfPoints; i++) {
      double dist = Math.abs(pointX[i] - mX);
      if(dist < minDist) {
        minDist = dist;
        nearestPointIndex = i;
      }
    }
    if(minDist < pointSX)
      return nearestPointIndex;
    else
      return - 1;
  }

  public void alignLines() {
    for(int i = 0; i < numOfPoints - 1; i++) {
      lineX[i] = pointX[i];
      linePE[i] = pointPE[i];
      lineSX[i] = pointX[i + 1] - pointX[i];
      lineSPE[i] = pointPE[i + 1] - pointPE[i];
      lineVis[i] = true;
    }
    for(int i = numOfPoints - 1; i < MAX_POINTS - 1; i++)
      lineVis[i] = false;
  }

  /**
   * Linear interpolation of the potential onto the grid, walking each segment left to right. For a
   * vertical step (two points with equal x) coef is infinite or NaN, but gridX has already passed
   * that x, so the loop writes nothing for it.
   */
  public void tabulatePE() {
    double xStep = (maxX - minX) / accuracy;
    double gridX = minX;
    int gridIndex = 0;
    for(int i = 1; i < numOfPoints; i++) {
      double  coef = (pointPE[i] - pointPE[i - 1]) / (pointX[i] - pointX[i - 1]);
      // the running x position carries over from one segment to the next; points past maxX (a
      // smaller Max X, or a point dragged out) stop at the last grid entry
      while(gridX <= pointX[i] && gridIndex <= accuracy) {
        particlePE[gridIndex] = pointPE[i - 1] + coef  * (gridX - pointX[i - 1]);
        gridX += xStep;
        gridIndex++;
      }
    }
  }

  public void computeWavefunction() {
    double xStep = (maxX - minX) / accuracy;
    // Per-step coefficient of the finite-difference form of the Schrödinger equation: psi[i+1] =
    // 2·psi[i] − psi[i−1] − factor·(E − V)·psi[i], with E and V in eV.
    double particleFactor = 1.e-18 * electronVolt * 2 * particleMass * xStep * xStep / (hbar * hbar);
    double maxPsi = 1;
    // Integration starts at the left edge with psi = 0 and an arbitrary slope of 1 per step, so
    // the shape depends only on E and the potential.
    psi[0] = 0;
    psi[1] = 1;
    for(int i = 2; i <= accuracy; i++)
      psi[i] = 2 * psi[i - 1] - psi[i - 2] - particleFactor * (particleE - particlePE[i - 1]) * psi[i - 1];
    // Scaling uses the largest value in the left half only (indices 2 to 499 with defaults), so a
    // solution that grows at the right edge does not flatten the left part; maxPsi starting at 1
    // means values are never scaled up.
    for(int i = 2; i < accuracy / 2; i++)
      if(psi[i] > maxPsi)
        maxPsi = psi[i];
    for(int i = 1; i <= accuracy; i++)
      psi[i] /= maxPsi;

    for(int i = 0; i < accuracy; i++) {
      segmentPsi[i] = psi[i];
      segmentSPsi[i] = psi[i + 1] - psi[i];
    }

    for(int i = 0; i < numOfArrows; i++) {
      // Samples every accuracy / numOfArrows grid points: with defaults every 20th point, from
      // x[0] to x[980].
      arrowX[i] = x[i * accuracy / numOfArrows];
      arrowSPsi[i] = psi[i * accuracy / numOfArrows];
    }

  }

  public void updateArrowsVis() {
    for(int i = 0; i < numOfArrows; i++)
      arrowVis[i] = showArrows;
    for(int i = numOfArrows; i < MAX_ARROWS; i++)
      arrowVis[i] = false;
  }

  public void addPoint(double mouseX, double mouseY) {
    // Only clicks strictly inside the plotted range add a point, so a new point can never land on
    // or before the fixed endpoints.
    if(numOfPoints < MAX_POINTS && mouseX > minX && mouseX < maxX && mouseY > minPE && mouseY < maxPE) {
      int pointPosition = 0;
      while(pointPosition < numOfPoints && pointX[pointPosition] < mouseX)
        pointPosition++;
      // The slot at numOfPoints becomes the new last visible one after the shift below moves all
      // later points up by one.
      pointVis[numOfPoints] = true;
      for(int i = numOfPoints; i > pointPosition; i--) {
        pointX[i] = pointX[i - 1];
        pointPE[i] = pointPE[i - 1];
      }
      pointX[pointPosition] = mouseX;
      pointPE[pointPosition] = mouseY;
      numOfPoints += 1;
    }
  }

  public void removePoint(int indexPoint) {
    // The first and last points are never removed, which keeps the curve spanning minX to maxX and
    // at least two points.
    if(numOfPoints > 2 && indexPoint > 0 && indexPoint < numOfPoints - 1) {
      for(int i = indexPoint; i < numOfPoints - 1; i++) {
        pointX[i] = pointX[i + 1];
        pointPE[i] = pointPE[i + 1];
      }
      pointVis[numOfPoints - 1] = false;
      numOfPoints--;
    }
  }
  // Methods for evaluating OneShot elements

  public double _method_for_plottingPanelPE_maximumY() {
    return 1.1 * maxPE;
  }

  public void _method_for_plottingPanelPE_action() {
    // The loop is paused around each callback so update does not recompute from half-changed point
    // arrays.
    _simulation.disableLoop();
    pEOnRelease();
    _simulation.enableLoop();
  }

  public int _method_for_lines_elementnumber() {
    // One line slot per gap between consecutive point slots.
    return MAX_POINTS - 1;
  }

  public void _method_for_points_dragaction() {
    _simulation.disableLoop();
    pointOnDrag(draggedPoint);
    _simulation.enableLoop();
  }

  public double _method_for_energyLevel_sizex() {
    return maxX - minX;
  }

  public void _method_for_comboBoxShape_action() {
    _simulation.disableLoop();
    createPEShape(pEShape);
    _simulation.enableLoop();
  }

  public void _method_for_buttonEPlus_action() {
    _simulation.disableLoop();
    particleE += EStep;
    _simulation.enableLoop();
  }

  public void _method_for_buttonEMinus_action() {
    _simulation.disableLoop();
    particleE -= EStep;
    _simulation.enableLoop();
  }

  public void _method_for_buttonESPlus_action() {
    _simulation.disableLoop();
    // Changes the step by a factor of ten, e.g. 0.1 → 1 → 10, or down to 0.01 with the minus
    // button.
    EStep *= 10;
    _simulation.enableLoop();
  }

  public void _method_for_buttonESMinus_action() {
    _simulation.disableLoop();
    EStep /= 10;
    _simulation.enableLoop();
  }

  public void _method_for_buttonZero_action() {
    _simulation.disableLoop();
    particleE = 0;
    _simulation.enableLoop();
  }

  synchronized public void reset() {
    hbar = 1.055e-34;
    electronVolt = 1.609e-19;
    electronMass = 9.109e-31;
    opAdd = true;
    opRemove = false;
    opMove = false;
    minX = -1.5;
    maxX = 1.5;
    minPE = 0;
    maxPE = 10;
    MAX_POINTS = 50;
    numOfPoints = 6;
    // Every array is sized from MAX_POINTS, accuracy or MAX_ARROWS here, so changing those values
    // only takes effect through reset.
    pointX = new double[MAX_POINTS];
    pointPE = new double[MAX_POINTS];
    pointVis = new boolean[MAX_POINTS];
    lineX = new double[MAX_POINTS - 1];
    linePE = new double[MAX_POINTS - 1];
    lineSX = new double[MAX_POINTS - 1];
    lineSPE = new double[MAX_POINTS - 1];
    lineVis = new boolean[MAX_POINTS - 1];
    PE_WELL = "Potenciálová jama";
    PE_PEAK = "Potenciálový kopec";
    PE_COULOMB1 = "Coulomb 1";
    PE_COULOMB2 = "Coulomb 2";
    pEGraphSettingsVis = false;
    accuracy = 1000; // number of grid steps along x
    EStep = 0.1;
    particleE = 0;
    particlePE = new double[accuracy + 1];
    particleMass = electronMass;
    x = new double[accuracy + 1];
    psi = new double[accuracy + 1];
    segmentX = new double[accuracy];
    segmentPsi = new double[accuracy];
    segmentSX = new double[accuracy];
    segmentSPsi = new double[accuracy];
    MAX_ARROWS = 100;
    numOfArrows = 50;
    arrowX = new double[MAX_ARROWS];
    arrowSX = new double[MAX_ARROWS];
    arrowSPsi = new double[MAX_ARROWS];
    arrowVis = new boolean[MAX_ARROWS];
  }

  synchronized public void initialize() {
    _initialization1();
    _resetSolvers();
  }
  // Step method declaration
  synchronized public void step() {
  }



  // Update method declaration
  synchronized public void update() {
    // Every view refresh recomputes the whole chain in _constraints1, which is how edits to
    // points, energy or range reach the drawn wavefunction.
    _constraints1();
  }

  public void _freeMemory() {
    pointX = null;
    pointPE = null;
    pointVis = null;
    lineX = null;
    linePE = null;
    lineSX = null;
    lineSPE = null;
    lineVis = null;
    particlePE = null;
    x = null;
    psi = null;
    segmentX = null;
    segmentPsi = null;
    segmentSX = null;
    segmentSPsi = null;
    arrowX = null;
    arrowSX = null;
    arrowSPsi = null;
    arrowVis = null;
    System.gc();
  }


}
