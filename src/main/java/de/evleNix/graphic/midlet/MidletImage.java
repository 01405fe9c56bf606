/*
 * Holds a mutable off-screen MIDP image sized from a Dim; getGraphics lets callers draw into it,
 * and MidletGraphics.drawImage casts back here to copy getImage onto the screen.
 */
package de.evleNix.graphic.midlet;

import de.evleNix.graphic.Dim;
import de.evleNix.graphic.IGraphics;
import de.evleNix.graphic.IImage;

import javax.microedition.lcdui.Image;

 /** <p>Midlet Image dient den Zugriff auf Image von                 		<br>
  * Handy-Algorythmen                                               		<br> 
  * </p>
 */  
  public class MidletImage implements IImage {
   private final Image _Image;

 
   public MidletImage(Dim pDim) {
     _Image = Image.createImage(pDim.getWidth(), pDim.getHeight());
   }
   public IGraphics getGraphics() {
    // Each call wraps a new Graphics, so a colour or font set earlier does not carry over.
    return new MidletGraphics(_Image.getGraphics());
   }
   public Image getImage() {
    return _Image; 
   }
}
