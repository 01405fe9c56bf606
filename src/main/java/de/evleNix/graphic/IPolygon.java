package de.evleNix.graphic;

 /** <p>this Interface allows an access on the Method to quarry and Set 	<br>
  * the Polygon values and representation dependent on the different  	<br>
  * systems                                                            	<br>
  * </p>
 */


public interface IPolygon {  
 
 
	 /**this method sets the x values of the Polygon
	  * 
	  */     
	public void setXPoints ( int[] pX);
	
	
	
	 /**this method sets the y values of the Polygon
	  * 
	  */     
	public void setYPoints ( int[] pY);
	
	
	
	 /**this method sets how many points the Polygon has
	  * 
	  */ 
	public void setCount ( int pCount);
     
}
