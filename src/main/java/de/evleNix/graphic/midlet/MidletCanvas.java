package de.evleNix.graphic.midlet;

import de.evleNix.util.midlet.IKeyListener;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

 /** <p>The class MidletCanvas is a subclass from canvas that construct 			<br>
  * both the function of adding or removing a KeyListener 				<br>
  * </p>
 */
  public abstract class MidletCanvas extends Canvas {
    
  
    /**the registered KeyListeners
     *
     */
      private final Vector _KeyListeners;
    
    public MidletCanvas()
    {
      _KeyListeners = new Vector(1);
    }
    
    
    
    /**This method adds a KeyListener 				
     *
     */
    public void addKeyListener(IKeyListener pListener)
    {
      // Duplicates are not filtered; a listener added twice is called twice for each key press.
      _KeyListeners.addElement(pListener);
    }
    
    
    
    /**This method removes a KeyListener 				
     *
     */
    public void removeKeyListener(IKeyListener pListener)
    {
      _KeyListeners.removeElement(pListener);
    }
    
    
    
    /**This method inform all the KeyListener about the pressed key  				
     *
     */
    protected void keyPressed(int pKeyCode)
    {
      // Listeners are called in registration order; the size is read once before the loop.
      final int size = _KeyListeners.size();
      for (int i = 0; i < size; ++i) {
        final IKeyListener listener = (IKeyListener)_KeyListeners.elementAt(i);
        listener.keyPressed(this,pKeyCode);
      }
    }
  }
