/*
 * Links the Bririza_2 model to a new BririzaView and sets how the simulation runs and shows text.
 * The constructor stores the model and the code base, builds the view, and sets the model's
 * back-references to this simulation and its view. It then fixes the play rate and resets the
 * model with autoplay off. The three window names listed here match the dialogs and frame whose
 * titles and sizes setViewLocale fills in. Each value there comes from translateString, with a
 * Slovak default text.
 */
package Bririza;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

class BririzaSimulation extends Simulation {
  
  public BririzaSimulation(Bririza_2 _model,String _vName,Frame _frame,URL _codeBase,boolean _auto) {
    // The flag is true only when the osp_ejs system property equals "true". If reading the
    // property throws, for example a SecurityException under applet restrictions, the flag falls
    // back to false.
    try {setUnderEjs("true".equals((System.getProperty("osp_ejs")))); } catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // The model's _simulation and _view fields are set here, so the model already holds this
    // simulation and the new view when reset() runs below.
    _model._simulation = this;
    setView(_model._view = new BririzaView(this,_vName,_frame));
    // Only when the model runs as an applet does the applet capture the frameMain window.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"frameMain");
    // At 20 frames per second with one step per display, playing advances the model about 20 steps
    // each second.
    setFPS(20); 
    setStepsPerDisplay(1);
    // Both branches end with one reset and autoplay off. They differ only in order: with _auto,
    // autoplay is turned off before the reset, otherwise after it.
    if (_auto) { setAutoplay(false); reset(); } 
    else { reset(); setAutoplay(false);}
  }
 
  /**
   * These three names are the dialogs and the main frame of the view. Each one is also looked up
   * in setViewLocale.
   */
  public ArrayList getWindowsList () {
    ArrayList list = new ArrayList();
   list.add("dialogPE");
   list.add("dialogPEGraphSettings");
   list.add("frameMain");
    return list;
  }
  
  /**
   * Same window name that the constructor asks the applet to capture.
   */
  public String getMainWindow() {return "frameMain";}
 
  /**
   * Each text is looked up under a key of the form View.<element>.<property>, with the quoted text
   * as the default. Sizes are "width,height" strings, so "667,307" makes dialogPE 667 wide and 307
   * high.
   */
  protected void setViewLocale() {
    getView().getElement("dialogPE")
        .setProperty("title",translateString("View.dialogPE.title","Potenciálna energia"))
        .setProperty("size",translateString("View.dialogPE.size","667,307"));
    getView().getElement("plottingPanelPE")
        .setProperty("title",translateString("View.plottingPanelPE.title","Potenciálna energia"))
        .setProperty("titleX",translateString("View.plottingPanelPE.titleX","x [nm]"))
        .setProperty("titleY",translateString("View.plottingPanelPE.titleY","PE [eV]"));
    // Elements fetched without setProperty have no translatable property here.
    getView().getElement("lines");
    getView().getElement("points");
    getView().getElement("energyLevel");
    getView().getElement("panelTools")
        .setProperty("size",translateString("View.panelTools.size","150,100"));
    getView().getElement("panelA");
    getView().getElement("panelPoints")
        .setProperty("size",translateString("View.panelPoints.size","120,100"))
        .setProperty("borderTitle",translateString("View.panelPoints.borderTitle","Body"));
    getView().getElement("radioAdd")
        .setProperty("text",translateString("View.radioAdd.text","pridať"));
    getView().getElement("radioRemove")
        .setProperty("text",translateString("View.radioRemove.text","odstrániť"));
    getView().getElement("radioMove")
        .setProperty("text",translateString("View.radioMove.text","presunúť"));
    getView().getElement("panelShape")
        .setProperty("size",translateString("View.panelShape.size","120,85"))
        .setProperty("borderTitle",translateString("View.panelShape.borderTitle","Tvar"));
    getView().getElement("comboBoxShape");
    getView().getElement("pEGraphSettings")
        .setProperty("textOn",translateString("View.pEGraphSettings.textOn","Nastavenia grafu"))
        .setProperty("textOff",translateString("View.pEGraphSettings.textOff","Nastavenia grafu"));
    getView().getElement("dialogPEGraphSettings")
        .setProperty("title",translateString("View.dialogPEGraphSettings.title","Nastavenia grafu PE"))
        .setProperty("size",translateString("View.dialogPEGraphSettings.size","341,113"));
    getView().getElement("panelLimits");
    getView().getElement("labelMinX")
        .setProperty("text",translateString("View.labelMinX.text","Min X [nm]"));
    getView().getElement("fieldMinX");
    getView().getElement("labelMaxX")
        .setProperty("text",translateString("View.labelMaxX.text","Max X [nm]"));
    getView().getElement("fieldMaxX");
    getView().getElement("labelMinPE")
        .setProperty("text",translateString("View.labelMinPE.text","Min PE [eV]"));
    getView().getElement("fieldMinPE");
    getView().getElement("labelMaxPE")
        .setProperty("text",translateString("View.labelMaxPE.text","Max PE [eV]"));
    getView().getElement("fieldMaxPE");
    getView().getElement("frameMain")
        .setProperty("title",translateString("View.frameMain.title","Numerické riešenie Schrödingerovej rovnice"))
        .setProperty("size",translateString("View.frameMain.size","668,370"));
    getView().getElement("panelButtons")
        .setProperty("size",translateString("View.panelButtons.size","150,100"));
    getView().getElement("panelB");
    getView().getElement("panelTotalEnergy")
        .setProperty("size",translateString("View.panelTotalEnergy.size","150,80"))
        .setProperty("borderTitle",translateString("View.panelTotalEnergy.borderTitle","Celková energia [eV]"));
    // This pattern shows the total energy with twelve digits after the decimal point.
    getView().getElement("fieldEnergy")
        .setProperty("format",translateString("View.fieldEnergy.format","0.000000000000"));
    getView().getElement("panelEPlusMinus")
        .setProperty("size",translateString("View.panelEPlusMinus.size","150,25"));
    getView().getElement("buttonEPlus")
        .setProperty("text",translateString("View.buttonEPlus.text","+"))
        .setProperty("size",translateString("View.buttonEPlus.size","60,60"));
    getView().getElement("buttonEMinus")
        .setProperty("text",translateString("View.buttonEMinus.text","-"))
        .setProperty("size",translateString("View.buttonEMinus.size","60,60"));
    getView().getElement("panelEnergyStep")
        .setProperty("size",translateString("View.panelEnergyStep.size","150,80"))
        .setProperty("borderTitle",translateString("View.panelEnergyStep.borderTitle","Krok energie [eV]"));
    // The exponent pattern shows the step in scientific form, so a step of 0.001 appears as
    // 1.0E-3.
    getView().getElement("fieldEnergyStep")
        .setProperty("format",translateString("View.fieldEnergyStep.format","0.0E0"));
    getView().getElement("panelESPlusMinus")
        .setProperty("size",translateString("View.panelESPlusMinus.size","150,25"));
    getView().getElement("buttonESPlus")
        .setProperty("text",translateString("View.buttonESPlus.text","+"))
        .setProperty("size",translateString("View.buttonESPlus.size","60,60"));
    getView().getElement("buttonESMinus")
        .setProperty("text",translateString("View.buttonESMinus.text","-"))
        .setProperty("size",translateString("View.buttonESMinus.size","60,60"));
    getView().getElement("panelZero")
        .setProperty("size",translateString("View.panelZero.size","150,25"));
    getView().getElement("buttonZero")
        .setProperty("text",translateString("View.buttonZero.text","Vynulovať energiu"));
    getView().getElement("panelGraphStyle")
        .setProperty("size",translateString("View.panelGraphStyle.size","150,120"))
        .setProperty("borderTitle",translateString("View.panelGraphStyle.borderTitle","Vzhľad grafu"));
    getView().getElement("panelStyle");
    getView().getElement("checkLine")
        .setProperty("text",translateString("View.checkLine.text","krivka"));
    getView().getElement("checkArrows")
        .setProperty("text",translateString("View.checkArrows.text","šípky"));
    // With "#", the slider ticks show whole numbers only.
    getView().getElement("sliderNumOfArrows")
        .setProperty("ticksFormat",translateString("View.sliderNumOfArrows.ticksFormat","#"));
    getView().getElement("plottingPanelWavefunction")
        .setProperty("title",translateString("View.plottingPanelWavefunction.title","Vlnová funkcia"))
        .setProperty("titleX",translateString("View.plottingPanelWavefunction.titleX","x [nm]"))
        .setProperty("titleY",translateString("View.plottingPanelWavefunction.titleY","vlnová funkcia (relatívne)"));
    getView().getElement("wavefunctionGraph");
    getView().getElement("arrows");
    // The parent's locale handling runs last, after every element above has its translated values.
    super.setViewLocale();
  }
  
}
// End of BririzaSimulation class
