package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** While paused, 1 / 2 / 3 turn the grid by 50 degrees; 0 or FIRE bring back the view. */
public class TurnViewTest
{
  @Test
  public void pausedKeysTurnTheGridBy50DegreesAndZeroResetsIt() throws Exception
  {
    start();
    startGame();
    keys(Canvas.KEY_STAR);
    Screen view = screen();

    int[] axes = {Canvas.KEY_NUM1, Canvas.KEY_NUM2, Canvas.KEY_NUM3};
    for(int key : axes)
    {
      keys(key);
      assertTrue(screen().diff(view) > 0);
      // 36 turns of 50 degrees are 5 whole turns
      for(int i = 1; i < 36; i++)
        keys(key);
      assertEquals("key " + (char) key + " 36 times", 0, screen().diff(view));
    }

    keys(Canvas.KEY_NUM1, Canvas.KEY_NUM3);
    keys(Canvas.KEY_NUM0);
    // the starting view, and the block was not dropped
    assertEquals(0, screen().diff(view));
    keys(Canvas.KEY_NUM2);
    keys(gameKey(Canvas.FIRE));
    assertEquals(0, screen().diff(view));
  }
}
