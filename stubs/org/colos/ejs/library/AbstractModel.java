/*
 * Stand-in for the EJS library (stubs/): the model base class, written from what the
 * project's model (Bririza_2) calls. Not the real library.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.EjsControl;

/**
 * The base of a model: the hooks the simulation calls, and the calls a model makes on itself.
 */
public abstract class AbstractModel {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  /** No external application is connected; its reset of initial conditions does nothing. */
  protected org.colos.ejs.library.external.ExternalApp _external = new org.colos.ejs.library.external.ExternalApp();

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  /** Resets the whole simulation, model and view. */
  public void _reset() {
    getSimulation().reset();
  }

  /** Runs the model's initialization again, then the updates. */
  public void _initialize() {
    initialize();
    update();
    getView().update();
  }

  /** Disposes the simulation's windows, then frees the model's memory. */
  public void _onExit() {
    EjsControl.onEdt(() -> {
      for (Object name : getSimulation().getWindowsList()) {
        Object window = getView().getElement((String) name).getObject();
        ((java.awt.Window) window).dispose();
      }
    });
    _freeMemory();
  }

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void _resetSolvers();

  public abstract String _externalInitCommand(String _command);

  public abstract void _externalSetValues(boolean _output, org.colos.ejs.library.external.ExternalApp _external);

  public abstract void _externalGetValues(boolean _output, org.colos.ejs.library.external.ExternalApp _external);

  public void reset() { }

  public void initialize() { }

  public void update() { }

  public void step() { }

  public void _freeMemory() { }
}
