/*
 * Calls pauseApp and startApp the way the phone would. On the help form the form must stay shown.
 * During a game, Pause must be drawn, and startApp must bring back the game canvas painted as it
 * was.
 */
package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.evleNix.graphic.midlet.MidletGameCanvas;

import org.junit.Test;

/** The phone's pauseApp pauses a running game, and startApp resumes it. */
public class InterruptTest
{
  @Test
  public void pauseAppPausesTheGameAndStartAppResumesIt() throws Exception
  {
    start();
    access().pauseApp();
    access().startApp();
    // settle waits until the event thread has handled what startApp queued, before the title is
    // read.
    settle();
    assertEquals("Hilfe", title());

    Screen game = startGame();
    access().pauseApp();
    settle();
    assertTrue("no Pause drawn", screen().textPixels("Pause") > 0);
    access().startApp();
    settle();
    assertTrue(current() instanceof MidletGameCanvas);
    assertEquals(0, screen().diff(game));
  }
}
