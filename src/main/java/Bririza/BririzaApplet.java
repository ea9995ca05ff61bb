/*
 * Runs the simulation as a browser applet. init registers the applet's code base as a resource
 * search path, builds the Bririza_2 model, and keeps the model's simulation and view. The reset
 * and initialize calls are passed on to the model, and stop hands shutdown to the model's exit
 * handler.
 */
package Bririza;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

@SuppressWarnings("serial")
public class BririzaApplet extends LauncherApplet {

  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"");
    ResourceLoader.addSearchPath("");
    // With a parent frame, the model gets the window name frameMain and that frame; otherwise both
    // go in as null.
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new Bririza_2("frameMain",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new Bririza_2(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {_model._reset();}

  public void _initialize() {_model._initialize();}

  public void stop() {
    _model._onExit();
  }
}
// End of BririzaApplet class
