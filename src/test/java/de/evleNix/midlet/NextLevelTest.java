package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** After 5 removed planes the next level waits on its form; then the fall step is 1800 ms. */
public class NextLevelTest
{
  @Test
  public void fivePlanesBringTheNextLevelWithAShorterFallStep() throws Exception
  {
    start();
    straightBlocksOnly();
    startGame();
    for(int plane = 0; plane < 5; plane++)
    {
      assertEquals(null, title());
      keys(Canvas.KEY_NUM0);
      keys(Canvas.KEY_NUM5, Canvas.KEY_NUM0);
      keys(Canvas.KEY_NUM5, Canvas.KEY_NUM5, Canvas.KEY_NUM0);
    }
    assertEquals("Neue Spielstufe", title());

    command("Start");
    long[] falls = new long[2];
    Screen last = screen();
    for(int i = 0; i < falls.length; )
    {
      Thread.sleep(5);
      if(screen().diff(last) > 0)
      {
        falls[i++] = System.currentTimeMillis();
        // the block has settled a moment later
        Thread.sleep(100);
        last = screen();
      }
    }
    long step = falls[1] - falls[0];
    assertTrue("fall step " + step + " ms", step > 1700 && step < 1900);
  }
}
