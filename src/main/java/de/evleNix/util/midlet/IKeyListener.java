/*
 * Callback for key codes pressed on an LCDUI Canvas.
 */
package de.evleNix.util.midlet;

import javax.microedition.lcdui.Canvas;

public interface IKeyListener
{
  public void keyPressed(Canvas canvas, int keyCode);
}
