package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The * key stops play and draws "Pause"; * again resumes the same game. */
public class PauseTest
{
  @Test
  public void starPausesAndResumesTheSameGame() throws Exception
  {
    start();
    Screen playing = startGame();
    assertEquals(0, playing.textPixels("Pause"));

    keys(Canvas.KEY_STAR);
    Screen paused = screen();
    assertTrue("no Pause drawn", paused.textPixels("Pause") > 0);
    Thread.sleep(2500);
    assertEquals("the block fell while paused", 0, screen().diff(paused));

    keys(Canvas.KEY_STAR);
    Screen resumed = screen();
    assertEquals(0, resumed.textPixels("Pause"));
    // the step held back by the pause comes at once
    long end = System.currentTimeMillis() + 1000;
    while(screen().blockY() == playing.blockY() && System.currentTimeMillis() < end)
      Thread.sleep(10);
    assertTrue("the same block does not fall on", screen().blockY() > playing.blockY());
  }
}
