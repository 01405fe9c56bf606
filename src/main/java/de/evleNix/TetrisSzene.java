package de.evleNix;

import de.evleNix.graphic.IGraphics;
import de.evleNix.graphic.IPolygon;
import de.evleNix.util.ComputationUtility;
import de.evleNix.util.evleNixClassFactory;

import java.util.Vector;

/**
 * Holds the drawable objects of one grid; m_All is the list that gets drawn, ordered by the z of
 * each object's midpoint.
 */
public class TetrisSzene{
  
  private static final Punkt3D VIEWER_POINT = new Punkt3D(0, 0, 1);

  private Gitter3D m_Gitter;
  private SzeneObjekt[] m_BgrL;     // Grenzlinien
  private SzeneObjekt[] m_Flaechen; // Flaechen
  private SzeneObjekt[] m_ABlock;   // Aktueller Block
  private GQuadrat[] m_BlockQuad = null; // Quadrate fuer ABlock
  private SzeneObjekt[] m_SortObjekte; // Linien und Flaechen sind sortiert
  private SzeneObjekt[] m_All;         // Komplette Liste aller Elemente sortiert nach Abstand zu Betrachter
  private Beleuchtungsmodell m_BModell = new Beleuchtungsmodell();

  public TetrisSzene(){
    m_Gitter = null;
    // All arrays start empty, so neu() and darstellen() run without error before any setter is
    // called.
    m_All = m_BgrL = m_Flaechen = m_ABlock = m_SortObjekte = new SzeneObjekt[0];
  }
  
  public TetrisSzene(Gitter3D g){
    this();
    m_Gitter = g;
  }
  
  public void setGitter(Gitter3D g){
    m_Gitter = g;
  }
  
  // setzt die Szene nur auf Grenzlinien
  public void nurBgrLinien(){
    // Drops faces and block from the drawing list until the next setFlaechen, setABlock or neu
    // call.
    m_All = m_BgrL;
  }
  
  // bereitet die Spielfeldgrenzlinien auf
  public void setBgrL(Vector bgrL){
    m_BgrL = new SzeneObjekt[bgrL.size()];
    for (int i=0; i<bgrL.size(); i++){
      m_BgrL[i] = new SzeneLinie((GLinie)bgrL.elementAt(i));
      m_BgrL[i].berechnen();
    }
    // Linien sind allein
    m_BgrL = (SzeneObjekt[])EfgSort.sortieren(null, m_BgrL, true, SzeneObjekt.class);
    // m_SortObjekte is reset to lines only, so faces set earlier are not drawn until setFlaechen
    // runs again.
    m_All = m_SortObjekte = m_BgrL;
  }
  
  // bereitet den aktuellen Block auf
  public void setABlock(TetrisBlock block){
    // A null block (the block has landed) empties m_ABlock, so neu() and blockSortieren() do not
    // merge it back; m_All is left as it was.
    if (block == null){
      m_ABlock = new SzeneObjekt[0];
      return;
    }
    m_BlockQuad = block.ermFlaechen();
    m_ABlock = new SzeneObjekt[m_BlockQuad.length];
    for(int j = 0; j < m_BlockQuad.length; j++){
      m_ABlock[j] = new SzeneQuadrat(m_BlockQuad[j]);
      m_ABlock[j].berechnen();
    }
    // m_SortObjekte stays unchanged, so the block can be replaced or moved without re-sorting
    // lines and faces.
    m_All = (SzeneObjekt[])EfgSort.sortieren(m_SortObjekte, m_ABlock, true, SzeneObjekt.class);
  }
  
  // bereitet Flaechen auf
  public void setFlaechen(GQuadrat[] q){
    m_Flaechen = new SzeneObjekt[q.length];
    for (int j=0; j<q.length; j++){
      m_Flaechen[j] = new SzeneQuadrat(q[j]);
      m_Flaechen[j].berechnen();
    }
    // Quadrate werden zusammen sortiert, Reihenfolge Linien vor Quadraten
    m_SortObjekte = (SzeneObjekt[])EfgSort.sortieren(m_BgrL, m_Flaechen, true, SzeneObjekt.class);
    // The current block is left out of m_All until setABlock or blockSortieren merges it in again.
    m_All = m_SortObjekte;
  }
  
  // Zeichnet die Szene
  public void darstellen(IGraphics g){
    // Drawn in array order, so later objects paint over earlier ones; the sort order decides
    // visibility.
    for(int i=0; i<m_All.length; i++){
      m_All[i].zeichnen(g);
    }
  }
  
  // unveraenderte Objekte werden neu berechnet, z.B. wg. Veraenderung Gitter
  public final void neu(){
    // neu berechnen
    for(int i=0; i<m_BgrL.length; i++){m_BgrL[i].berechnen();}
    for(int i=0; i<m_Flaechen.length; i++){m_Flaechen[i].berechnen();}    
    for(int i=0; i<m_ABlock.length; i++){m_ABlock[i].berechnen();}    
    // neu sortieren
    m_BgrL = (SzeneObjekt[])EfgSort.sortieren(null, m_BgrL, true, SzeneObjekt.class);
    m_SortObjekte = (SzeneObjekt[])EfgSort.sortieren(m_BgrL, m_Flaechen, true, SzeneObjekt.class);
    m_All = (SzeneObjekt[])EfgSort.sortieren(m_SortObjekte, m_ABlock, true, SzeneObjekt.class);
  }

  // berechnet die Abstaende des Blocks und sortiert neu
  public void blockSortieren(){
    // Only the block is recalculated; lines and faces keep their midpoints, which hold only while
    // the grid itself is unchanged.
    for(int i=0; i<m_ABlock.length; i++){m_ABlock[i].berechnen();}
    m_All = (SzeneObjekt[])EfgSort.sortieren(m_SortObjekte, m_ABlock, true, SzeneObjekt.class);
  }

  // Objekt, das zur Darstellung gebracht werden kann
  static class SzeneObjekt implements Vergleich{
    GitterElement m_Elm;
    Punkt3D m_PMittel = null;
    TetrisSzene m_TetrisSzene = null;
    public SzeneObjekt(){
      // Default-Konstruktor
    }
    public SzeneObjekt(GitterElement g, TetrisSzene tz){
      m_Elm = g;
      m_TetrisSzene = tz;
    }
    
    // berechnet das Mittel der Punkte; 
    // gleiche Vorgehensweise bei Linie und Quadrat
    public void berechnen(){
      GPunkt[] pkte = m_Elm.ermPunkte();
      // Mittel aus den Punkten bestimmen
      m_PMittel = m_TetrisSzene.m_Gitter.ermP3D(pkte[0]);
      switch (pkte.length) {
          case 0: return;
          case 1: return;
          default:
      }
      m_PMittel = Punkt3D.plus(m_PMittel, m_TetrisSzene.m_Gitter.ermP3D(pkte[1]));
      int i=2;
      for(; i<pkte.length; i++){
        m_PMittel.plus(m_TetrisSzene.m_Gitter.ermP3D(pkte[i]));
      }
      // After the loop i equals pkte.length, e.g. a line gives sum / 2, a square's four corners
      // sum / 4.
      m_PMittel.div(i);
    }
    
    // Stellt das Element bildlich dar
    public void zeichnen(IGraphics g){
    }
    
    // Implementation des Vergleich-Interfaces
    // Vergleich der Elemente nach der z-Koordinate des Mittelpunkts
    public short vergleichen(Vergleich element){
      // Returns 0 for equal z, 1 if this z is greater, 2 if smaller, -1 if either midpoint is
      // missing.
      SzeneObjekt e2 = (SzeneObjekt)element;
      if(m_PMittel == null || e2.m_PMittel == null){
        return -1;
      }
      if (m_PMittel.ermZ() == e2.m_PMittel.ermZ()){
        return 0;
      }else if (m_PMittel.ermZ() > e2.m_PMittel.ermZ()){
        return 1;
      }else if (m_PMittel.ermZ() < e2.m_PMittel.ermZ()){
        return 2;
      }else{
        return -1;
      }
    }  
    
    /**
     * Builds a SzeneObjekt[], which is what lets the sorted results be cast back to SzeneObjekt[].
     */
    public Vergleich[] createArray(int length){
        return new SzeneObjekt[length];
    }
    
    public String toString(){
      return "SceneObject(" + m_Elm + ")";
    }
    
  }
  
  // Ein Quadrat im 3D-Raum
  // Ist es vom Betrachter abgewandt,
  // so wird es nicht dargestellt.
  class SzeneQuadrat extends SzeneObjekt{
  
    Punkt3D m_Normale = new Punkt3D();
    /**
     * Starts at -1 so a face is not drawn before berechnen() has run.
     */
    double _ViewAngel = -1;
  
    public SzeneQuadrat(GQuadrat quadrat) {
      super(quadrat, TetrisSzene.this);
    }
    
    public void zeichnen(IGraphics g){
      // Only faces whose normal has a positive scalar product with the view direction (0,0,1) are
      // drawn.
      if (_ViewAngel > 0){
        GPunkt[] gPkte = m_Elm.ermPunkte();
        // Assumes exactly four corners given in order around the square.
        Bildpunkt p1 = m_Gitter.ermPBild(gPkte[0]);
        Bildpunkt p2 = m_Gitter.ermPBild(gPkte[1]);
        Bildpunkt p3 = m_Gitter.ermPBild(gPkte[2]);
        Bildpunkt p4 = m_Gitter.ermPBild(gPkte[3]);
        int[] xPoints = new int[4];
        int[] yPoints = new int[4];
        xPoints[0] = p1.ermX();
        xPoints[1] = p2.ermX();
        xPoints[2] = p3.ermX();
        xPoints[3] = p4.ermX();
        
        yPoints[0] = p1.ermY();
        yPoints[1] = p2.ermY();
        yPoints[2] = p3.ermY();
        yPoints[3] = p4.ermY();

        IPolygon poly = evleNixClassFactory.instancePolygonClass();
        poly.setXPoints(xPoints);
        poly.setYPoints(yPoints);
        poly.setCount(4);
        
        // With the lighting model the colour depends on the normal; otherwise a flat colour plus
        // an outline.
        if(m_BModell.isRenderable()){
          g.setColor(m_BModell.getOFFarbe(m_Elm.ermFarbe(), m_Normale));
          g.fillPolygon(poly);
        }else{
          g.setColor(m_Elm.ermFarbe());
          g.fillPolygon(poly);
          g.setBlockEdgeColor();
          g.drawPolygon(poly);
        }
      }
    }
    
    public void berechnen(){
      // The midpoint is needed for sorting; the normal uses the first three corners, so their
      // order decides which side it faces.
      super.berechnen();
              // m_Normale = (p2 - p1) X (p3 - p1)
        GPunkt[] pkt = m_Elm.ermPunkte();
        Punkt3D p1 = m_Gitter.ermP3D(pkt[0]);
        Punkt3D p2 = m_Gitter.ermP3D(pkt[1]);
        Punkt3D p3 = m_Gitter.ermP3D(pkt[2]);
        double x1, y1, z1, x2, y2, z2;
        x1 = p2.ermX() - p1.ermX();
        y1 = p2.ermY() - p1.ermY();
        z1 = p2.ermZ() - p1.ermZ();
        x2 = p3.ermX() - p1.ermX();
        y2 = p3.ermY() - p1.ermY();
        z2 = p3.ermZ() - p1.ermZ();
        m_Normale.setPkt( (y1*z2 - z1*y2),
                          (z1*x2 - x1*z2),
                          (x1*y2 - y1*x2));
        // Normale normalisieren
        m_Normale.normalisieren();
        // Skalarprodukt Oberflaechennormale <-> Sichtgerade
        _ViewAngel = ComputationUtility.computeScalarProductOfNormalisedVector(m_Normale, VIEWER_POINT);
    }
    
  }

  // Linie im 3D-Raum
  class SzeneLinie extends SzeneObjekt{

    public SzeneLinie(GLinie linie) {
      super(linie, TetrisSzene.this);
    }
    
    public void zeichnen(IGraphics g){
      GPunkt[] pkte = m_Elm.ermPunkte();
      Bildpunkt p1 = m_Gitter.ermPBild(pkte[0]);
      Bildpunkt p2 = m_Gitter.ermPBild(pkte[1]);
      g.setGridLineColor();
      g.drawLine(p1.ermX(), p1.ermY(), p2.ermX(), p2.ermY());
    }
    
  }
}
