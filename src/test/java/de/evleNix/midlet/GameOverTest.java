package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** When no new block fits, "Spielende" is drawn and play stops; * starts a new game. */
public class GameOverTest
{
  @Test
  public void aFullColumnEndsTheGameAndStarStartsANewOne() throws Exception
  {
    start();
    straightBlocksOnly();
    Screen newGame = startGame();

    // ten straight blocks fill row 2 up to the top plane
    for(int i = 0; i < 10; i++)
      keys(Canvas.KEY_NUM0);
    Screen over = screen();
    assertTrue("no Spielende drawn", over.textPixels("Spielende") > newGame.textPixels("Spielende") + 20);
    Thread.sleep(2500);
    assertEquals("play goes on", 0, screen().diff(over));

    keys(Canvas.KEY_STAR);
    assertEquals("not a new game on an empty grid", 0, firstBlock().diff(newGame));
  }
}
