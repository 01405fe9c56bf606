package de.evleNix.graphic;

 /** <p>this Interface pack the method together that save the images  <br>
  * on the different system 								<br>
  * </p>
 */



public interface IImage {
  
   /**this method returns the graphics to draw on the image
    * 
    */
	public IGraphics getGraphics();
    
}
