/*
 * Presses Exit on the first screen, the help form, and checks that the emulator no longer holds a
 * context for that MIDlet and that the current MIDlet is no TetrisMidlet.
 */
package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Exit on the help form ends the MIDlet. */
public class ExitTest
{
  @Test
  public void exitEndsTheMidlet() throws Exception
  {
    start();
    MIDlet game = MIDletBridge.getCurrentMIDlet();
    command("Exit");
    assertNull("the MIDlet was not destroyed", MIDletBridge.getMIDletContext(game));
    assertFalse(MIDletBridge.getCurrentMIDlet() instanceof TetrisMidlet);
  }
}
