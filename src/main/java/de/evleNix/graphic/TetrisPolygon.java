package de.evleNix.graphic;

 /** <p>This Class establish the count from sides of ever Polygon	<br>
 * </p>
 */

public class TetrisPolygon implements IPolygon {
  
  
  
 /**count of the points of the Polygon
  * 
  */	
  protected int _Count;
  
  
  
  /**the x values of the Polygon
   * 
   */
  protected int[] _xPoints;
  
  
  
  /**the y values of the Polygon
   * 
   */  
  protected int[] _yPoints;

  
  
  /**this method sets the count of the points
   * 
   */  
  public void setCount( int pCount) {
       // The count is kept apart from the arrays; drawPolygon reads only the first count entries,
       // so the arrays must hold at least that many.
       _Count = pCount;
  }
  
  
  
  /**this method sets the x values
   * 
   */    
  public void setXPoints( int[] pX) {
       // The array is stored, not copied, so later changes by the caller show up in this polygon.
       _xPoints = pX;
  }
  
  
  
  /**this method sets the y values
   * 
   */  
  public void setYPoints( int[] pY) {
       _yPoints = pY;
  }

  
  
  /**this method returns the count 
   * 
   */  
   public int getCount(){
      return   _Count;
   }


      
  /**this method returns the x values 
   * 
   */
   public int[] getXPoints() {
      return _xPoints;
   }


  /**this method returns the y values
   * 
   */
   public int[] getYPoints() {
      return _yPoints;
   }

}
