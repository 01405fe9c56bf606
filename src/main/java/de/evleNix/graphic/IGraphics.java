package de.evleNix.graphic;

 /** >p>This Interface define the method who can paint in the different 	<br>
  * system, the objects doing the painting 				<br>
  * </p>
 */
    public interface IGraphics {
			 
	/**this method set the drawing color 
	  * @param pColor this Object set the drawing color
	  *
	  */  
     public void setColor ( IColor pColor);
     
     
	 /**this method draws a line
	  * 
	  */    
     public void drawLine(int pX1, int pY1, int pX2, int pY2);
    
     
     /**this method draw the filled Polygon
      * 
      */
     public void fillPolygon( IPolygon Polygon);  
     
     
     /**this method draw a periphery of the Polygon
      * 
      */
     public void drawPolygon(IPolygon Polygon);  


     /**this method fills a rectangle
      * 
      */ 
	 public void fillRect(int pLeft,int pTop, int pWidth,int pHeight);
     
	 
	 
	 /**this method sets the color of the graphic
	  * 
	  */
     public void setColor( int pColor );
     
     
	 /**this method draws the string
	  *
	  */     
     public void drawString ( String pText, int pX, int pY );
     
     
	 
	 /**this method sets the font
	  *
	  */
     public void setFont();
     
     
     
    	 /**this method draws the Image
	  *
	  */     
	public void drawImage(IImage pImage1, int pLeft, int pTop);
	
	
	
	/**this method sets the color of the grid lines 
	 * 
	 */
	public void setGridLineColor();

	 
	 
	/**this method sets the color of the edges of the Tetrisblocks
	 * 
	 */    
	public void setBlockEdgeColor();

	
	
	/**this method give the color
	 *
	 */    
    public IColor getGraphicsColor();
    }
