package de.evleNix.graphic.midlet;

import de.evleNix.graphic.IColor;

 /** <p>The class MidletColor construct both and access the Feld 		<br>
  * of Colors                                						<br>
  * </p>
 */
  public class MidletColor implements IColor{

  
  
  // Blau-Wert des Farbtupels 
 /**Blue-Wert
  *
  */  
  int _blau = 0;
  
  
  
 /**Red-Wert
  *
  */  
  int _rot = 0;
  
  
  
 /**Green-Wert
  *
  */    
  int _gruen =0;
  
  
  
 /**this method sets the Color from one rgb value
  * 
  */  
  public MidletColor( int pwert) {
	setRGB( pwert);  
  }
  
  
  
  /**
   * All components stay 0, which is black.
   */
  public MidletColor() {  
  }

  
  
  /**this method yield the Blue-Wert
   * 
   */    
  public int getBlue() {
   return _blau;
  }
  
  
  
  /**this method yield the Green-Wert
   * 
   */    
  public int getGreen() {
   return _gruen;
  } 
  
  
  
  /**this method yield the Blue,Green and Red-Wert from one Value
   * 
   */    
  public int getRGB() {
   // Packs the components as 0xRRGGBB; e.g. red 0x12, green 0x34, blue 0x56 give 0x123456.
   // Components are not masked here, so each should stay within 0..255.
   return  (_rot <<16)|
           (_gruen <<8)|
            _blau;
  }
  
  
  
  /**this method yield the Red-Wert
   * 
   */    
  public int getRed() {
   return _rot;
  }
  
 
  
  /**this method sets the Blue-Wert new
   * 
   */    
  public void setBlue(int pBlue) {
  _blau = pBlue;
  }
  
  
  
  /**this method sets the Green-Wert new
   * 
   */   
  public void setGreen(int pGreen) {
   _gruen = pGreen;
  }
  
  
  
  /**this method sets the Blue,Green and Red-Wert all new
   * 
   */       
  public void setRGB (int pRed,int pGreen, int pBlue) {
   _rot =pRed;
   _gruen=pGreen;
   _blau=pBlue;
  }
  
  
  
  /**this method sets the Red-Wert new
   * 
   */     
  public void setRed(int pRed) {
     _rot = pRed;
  }
  
  
  
  /**this method sets all Wert(Blue,Green,Red) new from one Value
   * 
   */     
  public void setRGB(int pwert) {
    // Red is shifted but not masked, so bits above the low 24 stay in red; green and blue keep
    // only their low 8 bits.
    _rot = (pwert >>16);
    _gruen = (pwert>>8)&0xFF;
    _blau = (pwert)&0xFF;
  }
}
