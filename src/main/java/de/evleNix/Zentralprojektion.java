/*
 * Maps 3D points to integer image pixels by central projection, with the viewer on the z axis at
 * distance m_OBe from the origin and the image plane m_BiBe in front of the viewer. Coordinates
 * are first scaled by laenge, then projected, then shifted so that the origin lands at the image
 * centre.
 */
package de.evleNix;

// Zentralprojektion
public class Zentralprojektion{
  
  double m_OBe;         // Ursprung bis Betrachter
  double m_OBi;         // Ursprung bis Bildebene
  double m_BiBe;        // Bildebene bis Betrachter
  
  // Berechnet aus 3D-Feld ein Bild-Feld
  public Bildpunkt[] berechne(Punkt3D[] punkte, double laenge, int breite, int hoehe){
    Bildpunkt[] bP = new Bildpunkt[punkte.length];
    for (int i=0; i<punkte.length; i++){
      bP[i] = berechne(punkte[i], laenge, breite, hoehe);
    }
    return bP;
  }
  
  // Berechnet den Bildpunkt
  public Bildpunkt berechne(Punkt3D punkt, double laenge, int breite, int hoehe){
    double x3D = laenge * punkt.ermX();
    double y3D = laenge * punkt.ermY();
    double z3D = laenge * punkt.ermZ();
    // Larger z means closer to the viewer and a bigger factor; for example, with m_BiBe 10 and
    // m_OBe 20, z3D 0 gives 0.5 and z3D 10 gives 1.
    double fak = m_BiBe / (m_OBe - z3D);
    double x = x3D * fak + breite / 2;
    // Image y grows downward, so the projected 3D y is subtracted from the centre.
    double y = hoehe / 2 - y3D * fak;
    Bildpunkt bP = new Bildpunkt((int)Math.ceil(x), (int)Math.ceil(y));
    return bP;
  }
  
  // Parameterausgabe
  public String toString(){
    return "Ursprung-Bildebene = " + m_OBi + "\n" +
           "Ursprung-Betrachter = " + m_OBe + "\n" +
           "Bildebene-Betrachter = " + m_BiBe;
  }
  
  // Konstruktor
  public Zentralprojektion(double oBi, double biBe){
    setParam(oBi, biBe);
  }
  
  // Parameter setzen
  public void setParam(double oBi, double biBe){
    m_OBi = oBi;
    m_BiBe = biBe;
    // m_OBe is derived here, so it stays consistent only while both values are set through this
    // method.
    m_OBe = m_OBi + m_BiBe;
  }
}
