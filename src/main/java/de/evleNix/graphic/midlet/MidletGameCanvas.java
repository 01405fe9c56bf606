package de.evleNix.graphic.midlet;

import de.evleNix.TetrisSzeneCanvas;
import de.evleNix.game.IGameRotationListener;
import de.evleNix.graphic.Dim;
import de.evleNix.graphic.IColor;
import de.evleNix.graphic.IGameCanvas;
import de.evleNix.graphic.IImage;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

 /** <p>The class MidletGameCanvas is responsible for the paint process 	<br>
  * of the game                                                        	<br>
  * </p>
 */
  public class MidletGameCanvas extends MidletCanvas implements IGameCanvas 
  {
  
  
 /**the GameRotation Listener are hanging in 
  * a _RotationListeners Variable
  *
  */              
   private final Vector _RotationListeners;
   
  // das Level, welches auf die Flaeche gezeichnet werden sollte 
 /**this Object represent the GameLevel
  *
  */              
   private TetrisSzeneCanvas _TetrisCanvas;
   
  // Hilfsklasse, bei der die Graphics gesetzt werden kann 
 /**this Object represent the Graphic objects
  *
  */                 
   private final MidletGraphics _MidletGraphics = new MidletGraphics(null);
   
 /**the Variable _RotationListeners be initialize
  *
  */          
  public MidletGameCanvas() {
   // Listeners are kept in order, and duplicates are not filtered.
   _RotationListeners = new Vector(2);
  }
   public void addGameRotationListener(IGameRotationListener pControler)
    {
       _RotationListeners.addElement(pControler);
    }
   
   public IImage createImage(Dim pDim) {
     return new MidletImage(pDim);
   }
  
  
 /**the Method canvass get here a Background 
  *
  */            
   public IColor getCanvasBackground() {
     // Returns a new all-zero color, which is black, on every call.
     return new MidletColor();
   }
   
  
 /**this Method returns the size of the Canvas
  *
  */            
   public Dim getCanvasSize() {
     return new Dim(getWidth(),getHeight());
   }
   
   public boolean isScreenBigEnough() {
     return true;
   }
   
  
 /**this Method remove a GameRotation listener
  *
  */            
   public void removeGameRotationListener(IGameRotationListener pControler)
   {
    _RotationListeners.removeElement(pControler);
   }
   /**
    * Does nothing on this canvas.
    */
   public void setGameBackground() {
   }
   
  
 /**the Method set the TetrisCanvas 
  *
  */            
   public void setTetrisSzeneCanvas(TetrisSzeneCanvas pTetrisCanvas) {
     // Must be called before the first paint, because paint uses this scene without a null check.
     _TetrisCanvas =  pTetrisCanvas;
     _TetrisCanvas.gesamtGroesse();
   }
  
  
 /**The method be the Paint process of the Graphics
  *
  */       
   protected void paint(Graphics pGraphics) {
    // One wrapper is reused and rebound to the Graphics of each paint call; it holds null until
    // the first paint.
    _MidletGraphics.setGraphics(pGraphics);   
    _TetrisCanvas.paint(_MidletGraphics);
    
   }
   
 }
