package de.evleNix.graphic.midlet;

import de.evleNix.graphic.IColor;
import de.evleNix.graphic.IGraphics;
import de.evleNix.graphic.IImage;
import de.evleNix.graphic.IPolygon;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

 /** The class MidletGraphics draws on the Graphics of the MIDlet 			<br>
  * </p>
 */
  public class MidletGraphics implements IGraphics {
   private Graphics _Graphics;
   
   /**
    * Block edges are light gray and grid lines are white, both packed as 0xRRGGBB.
    */
   private static final int _BLOCK_EDGE_COLOR = 0xd3d3d3;
   private static final int _GRID_LINE_COLOR = 0xFFFFFF;
   /**
    * The Graphics may be null; setGraphics must supply one before any drawing call.
    */
   public MidletGraphics(Graphics pGraphics) {
     _Graphics = pGraphics;
   }
   public void drawImage(IImage pImage1, int pLeft, int pTop) {
     MidletImage midletImg = (MidletImage)pImage1;
     _Graphics.drawImage(midletImg.getImage(), pLeft, pTop, getAnchorPoint());
   }

 /**this method returns the AnchorPoint for drawing
  * 
  */   
   private static int getAnchorPoint() {
      // With TOP|LEFT, the given coordinates are the top-left corner of the image or text.
      return Graphics.TOP | Graphics.LEFT;
   }
   

 /**this method draws a line
  * 
  */       
   public void drawLine(int pX1, int pY1, int pX2, int pY2) {
     _Graphics.drawLine(pX1, pY1, pX2, pY2);
   }
   

 /**this method draw with the Graphics and represent the Polygons
  * 
  */       
   public void drawPolygon(IPolygon pPoly) {
     // Only MidletPolygon is accepted; other IPolygon implementations throw ClassCastException.
     final MidletPolygon poly = (MidletPolygon)pPoly;
     final int count = poly.getCount();
     final int[] xPoints = poly.getXPoints();
     final int[] yPoints = poly.getYPoints();
     for(int i=0; i<count; i++)
     {
      final int x = xPoints[i];
      final int y = yPoints[i];
      // The last point connects back to the first; e.g. count 4 draws 0-1, 1-2, 2-3 and 3-0. A
      // count of 0 draws nothing.
      int xn = xPoints[0];
      int yn = yPoints[0];
      if(i<count-1)
      {
        xn = xPoints[i+1];
        yn = yPoints[i+1];
      }
      _Graphics.drawLine(x,y,xn,yn);
     }
   }

 /**this method draws the String
  * 
  */       
   public void drawString(String pString, int pX, int pY) {
     _Graphics.drawString(pString,pX,pY,getAnchorPoint());
   }
  
 /**this method fills a Polygon of four points with two triangles
  * 
  */         
   public void fillPolygon(IPolygon pPoly) {
     final MidletPolygon poly = (MidletPolygon)pPoly;
     final int[] x = poly.getXPoints();
     final int[] y = poly.getYPoints();
     // Count is ignored and exactly points 0 to 3 are used, split along the 1-3 diagonal into
     // triangles (0,1,3) and (2,3,1). The arrays need at least four entries.
     _Graphics.fillTriangle(x[0],y[0],
       x[1],y[1],
       x[3],y[3]);
     _Graphics.fillTriangle(x[2],y[2],
       x[3],y[3],
       x[1],y[1]);
   }
   public void fillRect(int pLeft, int pTop,int pWidth,int pHeigth) {
    _Graphics.fillRect(pLeft, pTop, pWidth, pHeigth);
   }
   
   /**
    * Returns a new color holding the current color, packed as 0xRRGGBB.
    */
   public IColor getGraphicsColor() {
     return new MidletColor(_Graphics.getColor());
   }
   public void setBlockEdgeColor() {
    _Graphics.setColor(_BLOCK_EDGE_COLOR);
   }
   
  
 /**this method set the Color like i wanted
  * 
  */     
   public void setColor(IColor pColor){
     _Graphics.setColor(pColor.getRGB());
   }  
   
   public void setColor(int pValue) {
     _Graphics.setColor(pValue);
   }
  
  
 /**this method set the Font
  * 
  */      
   public void setFont() {
     _Graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
   }
  
  
 /**this method sets the color of the grid lines
  * 
  */      
   public void setGridLineColor() {
      _Graphics.setColor(_GRID_LINE_COLOR);
   }
   
  
 /**this method sets the Graphics to draw on
  * 
  */      
   public void setGraphics(Graphics pGraphics) {
    _Graphics = pGraphics;
   }
}
