package de.evleNix;

import de.evleNix.graphic.Dim;
import de.evleNix.graphic.IColor;
import de.evleNix.graphic.IGameCanvas;
import de.evleNix.graphic.IGraphics;
import de.evleNix.graphic.IImage;
import de.evleNix.util.ISystemInfo;
import de.evleNix.util.evleNixClassFactory;

import java.util.Vector;

/**
 * Owns the offscreen buffer, the grid, the playing field and the scene, and draws them to the app
 * canvas.
 */
public class TetrisSzeneCanvas{
  
  // Puffer, in dem das Spielfeld eingetragen wird.
  private IImage _Image;
  private IGraphics m_GPuffer = null;

  // das 3D-Gitter
  private Gitter3D m_TGitter;

  // die Elemente des aktuellen Spielfeldes werden verwaltet.
  private TetrisRaum m_TFeld;
  
  //  ebenen, Spalten und Zeilen des aktuellen Spielfeldes.
  private int m_Ebenen, m_Spalten, m_Zeilen;

  // die Szene, die zur Anzeige kommt.
  private TetrisSzene m_TSzene;
  
  // alte Groesse der AppCanvas (falls sie sich veraendert...)
  private Dim m_DimAlt;
  
  // Spielzustand: 1 = laeuft, 2 = zu Ende, 3 = Pause
  private short m_PlayState = 0;

  private final IGameCanvas _AppCanvas;

  private final ISystemInfo _SystemInfo;
    
  // Konstruktor
  public TetrisSzeneCanvas(IGameCanvas gameCanvas){

    // jeweils ein Spielfeld in 3D wird verwaltet.
    _AppCanvas = gameCanvas;
    _SystemInfo = evleNixClassFactory.instanceSystemInfoClass();
    m_Spalten = _SystemInfo.getGridColumnCount();
    m_Zeilen = _SystemInfo.getGridRowCount();
    m_Ebenen = _SystemInfo.getGridPlanCount();
    
    // das Gitter ist noch nicht aufgesetzt.
    m_TGitter = null;
      
    // m_DimAlt wird initialisiert
    m_DimAlt = new Dim(0, 0);
    
    //set background Color
    _AppCanvas.setGameBackground();
    
    // Registers itself only after all fields are set.
    _AppCanvas.setTetrisSzeneCanvas(this);
  }
  
  // dreht das gesamte Gitter (Umrisslinien etc.)
  public void gesamtRot(double alpha, double beta, double gamma){
    // Needs neuesSpiel() to have run first; every midpoint and normal depends on the rotation, so
    // the whole scene is recalculated. The angles are degrees, so the int overload converts them.
    m_TGitter.rotieren((int)alpha, (int)beta, (int)gamma);
    m_TSzene.neu();
    _AppCanvas.repaint();
  }

  // Groesse der Labels muss neu bestimmt werden
  // Canvas-Groesse geaendert...
  public void gesamtGroesse(){
    Dim d = _AppCanvas.getCanvasSize();
    // Puffer neu aufbauen.
    _Image = _AppCanvas.createImage(d);
    m_GPuffer = _Image.getGraphics();
    if (m_TGitter == null){
      // Spiel noch nicht gestartet, also neuesSpiel()
      neuesSpiel();
    }else if (!m_DimAlt.equals(d)){
      // Spiel ist schon gestartet
      m_DimAlt = d;
      // Groesse bei Gitter setzen
      m_TGitter.setParam(d.getWidth(), d.getHeight());
      // Projektion neu bestimmen
      m_TGitter.erzBildpunkte();
    }
  }

  // dreht den aktuellen Block, falls moeglich.
  public synchronized void rotateTetrisBlock(int axisId){
    // A failed rotation rebuilds the block's scene objects from the field and does not repaint.
    if(!m_TFeld.dreheBlock(axisId)){
      // Drehung nicht moeglich
      m_TSzene.setABlock(m_TFeld.ermABlock());
    }else{
      m_TSzene.blockSortieren();
      _AppCanvas.repaint();
    }
  }
  
  // verschiebt den aktuellen Block, falls moeglich.
  public synchronized void moveTetrisBlock(int direction){
    // -2 and 2 change z, -1 and 1 change x; any other value gives a move of zero.
    int x = 0, z = 0;     // nach links, rechts, oben und unten
    switch(direction){
      case -2:
        z = -1;
        break;
      case -1:
        x = -1;
        break;
      case 1:
        x = 1;
        break;
      case 2:
        z = 1;
        break;
    }
    // Arguments are (plane, z, x); plane 0 keeps the block at its height.
    if(!m_TFeld.verschiebeBlock(0, z, x)){
      // keine Bewegung, nur wenn Kollisionen erkannt wurden
      return;
    }
    // Block sortieren und anzeigen
    m_TSzene.blockSortieren();
    _AppCanvas.repaint();
  }
  
  // Bewegt den Block eine Ebene nach unten
  // gibt die Anzahl der vollen Ebenen zurueck, -1 falls keine,
  // 0 falls der Block weiter bewegt werden konnte
  // Ist allPlanes = true, wird Block in unterste Ebene geschoben
  public int moveBlockDown(boolean allPlanes){
    // Result: 0 if the block moved down, n > 0 for n full planes, -1 if it landed with none full.
    int returnWert = 0;
    if (!allPlanes){
      // Versuche, Block eine Ebene nach unten zu schieben
      if (!m_TFeld.verschiebeBlock(-1, 0, 0)){
        // Ebenen pruefen
        Vector v = m_TFeld.pruefEbenen();
        // Flaechen neu setzen
        m_TSzene.setFlaechen(m_TFeld.ermFlaechen());
        // Block loeschen
        m_TSzene.setABlock(null);
        // nur neu zeichnen, wenn Ebenen voll sind
        if ((returnWert = v.size()) != 0){
          _AppCanvas.repaint();
        }else{
          returnWert = -1;
        }
      }else{
        m_TSzene.blockSortieren();
        _AppCanvas.repaint();
      }
    }else{
      // tiefste Ebene in Spielfeld
      while (m_TFeld.verschiebeBlock(-1, 0, 0));
      // Ebenen pruefen
      Vector v = m_TFeld.pruefEbenen();
      // Flaechen neu setzen
      m_TSzene.setFlaechen(m_TFeld.ermFlaechen());
      // Block loeschen
      m_TSzene.setABlock(null);
      if ((returnWert = v.size()) == 0){
        returnWert = -1;
      }
    }
    return returnWert;
  }
  
  // Setzt neuen Block, falls moeglich
  // Gibt zurueck, ob Block gesetzt werden konnte.
  public boolean setNextBlock(int nextBlockId){
    // On failure the scene is left untouched.
    if(!m_TFeld.setBlock(nextBlockId)){
      return false;
    }
    // Block neu
    m_TSzene.setABlock(m_TFeld.ermABlock());
    _AppCanvas.repaint();
    return true;
  }
  
  // Werte fuer neues Spielfeld setzen  
  public void beginNewPlay(int ebenen, int spalten, int zeilen){
    m_Spalten = spalten;
    m_Zeilen = zeilen;
    m_Ebenen = ebenen;
    neuesSpiel();
  }
  
  // Set PlayState to GameOver
  public void gameOver(){
    m_PlayState = 2;
    _AppCanvas.repaint();
  }
  
  // Set PlayState to Pause
  public void gamePause(){
    m_PlayState = 3;
    _AppCanvas.repaint();
  }

  // Set PlayState to Start
  public void gameStart(){
    m_PlayState = 1;
    _AppCanvas.repaint();
  }
  
  public IGameCanvas getAppCanvas(){
    return _AppCanvas;
  }
    
  public void paint(IGraphics g) {
	// ~alt inverts every bit of the background RGB, giving a text colour that stands out from it.
	int alt = _AppCanvas.getCanvasBackground().getRGB();
    // Nothing is drawn until gesamtGroesse() has built the buffer.
    if (m_GPuffer != null){
      // POSITION LINKES OBERE ECKE
      Dim size = _AppCanvas.getCanvasSize();
      // Clears the whole buffer in its current colour before drawing.
      m_GPuffer.fillRect(0,0, size.getWidth(), size.getHeight());
      IColor alteFarbe = g.getGraphicsColor();
      // If the screen is too small only the message is shown, not the scene.
      if (!_AppCanvas.isScreenBigEnough()){
        // Puffer ausgeben
        m_GPuffer.setColor(~alt);
        m_GPuffer.drawString(_SystemInfo.getLocaleString("window"), 10, size.getHeight() / 2);
        m_GPuffer.setColor(alteFarbe);
        g.drawImage(_Image, 0, 0);
        return;
      }
      // Szene.darstellen()
      m_TSzene.darstellen(m_GPuffer);
      m_GPuffer.setColor(~alt);
      m_GPuffer.setFont();
      if  (m_PlayState == 2){
        m_GPuffer.drawString(_SystemInfo.getLocaleString("end"), 10, size.getHeight() / 2);
      }
      if  (m_PlayState == 3){
        m_GPuffer.drawString(_SystemInfo.getLocaleString("pause"), 10, size.getHeight() / 2);
      }
      m_GPuffer.setColor(alteFarbe);
      // Puffer ausgeben
      g.drawImage(_Image, 0, 0);
    }
  }
  
  public void neuesSpiel(){
		
    m_PlayState = 1;
   // neue Groesse nehmen
    m_DimAlt = _AppCanvas.getCanvasSize();
    //set background Color
    _AppCanvas.setGameBackground();  
   // das Gitter wird neu aufgesetzt.
    m_TGitter = new Gitter3D(m_Spalten, m_Zeilen, m_Ebenen, m_DimAlt.getWidth(), m_DimAlt.getHeight());
    // Das Gitter wird immer genauso gedreht.
    m_TGitter.rotieren(0, 0, 0);
    // Every new game starts from the same fixed view.
    m_TGitter.rotieren(0, -50, 0);
    m_TGitter.rotieren(40, 0, 0);
		
    // Die Szene, die dargestellt wird.
    m_TSzene = new TetrisSzene(m_TGitter);

    // Spielfeld wird leer gesetzt.
    m_TFeld = new TetrisRaum(m_Spalten, m_Zeilen, m_Ebenen);
    // The scene starts with boundary lines only; faces and block are added later.
    m_TSzene.setBgrL(m_TFeld.ermGrenzLinien());

  }
  
  public void reset(){
    // neues Gitter von vorn
    m_TGitter.reset();
    m_TSzene.neu();
    _AppCanvas.repaint();
  }
  
}
