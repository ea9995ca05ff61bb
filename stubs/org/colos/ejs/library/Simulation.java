/*
 * Stand-in for the EJS library (stubs/): the simulation that joins a model and its view,
 * written from what BririzaSimulation and Bririza_2 call. Not the real library. It runs no
 * animation loop: the model's step() is empty and autoplay stays off.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;

public abstract class Simulation {
  private static String pathToLibrary;
  private boolean underEjs;
  private URL codebase;
  private AbstractModel model;
  private View view;
  private int fps, stepsPerDisplay;
  private boolean autoplay;

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  /** Keeps the view and applies the locale to it. */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    this.fps = fps;
  }

  public void setStepsPerDisplay(int steps) {
    this.stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  /** Model reset and initialization, view reset, then the model's and the view's updates. */
  public void reset() {
    model.reset();
    model.initialize();
    view.reset();
    model.update();
    view.update();
  }

  /** No options are read from the arguments here: main reads its own. */
  public void processArguments(String[] args) { }

  /** No translations ship, so every key gives its default. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /** The base has no locale work of its own. */
  protected void setViewLocale() { }

  /** The names of the view's windows; a subclass lists them. */
  public ArrayList getWindowsList() {
    return new ArrayList();
  }

  public String getMainWindow() {
    return null;
  }

  /** No loop runs, so there is nothing to hold while an action changes the model. */
  public void disableLoop() { }

  public void enableLoop() { }

  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return true;
  }

  /** No remote (eMersion) session is offered. */
  public void initEmersion() { }
}
