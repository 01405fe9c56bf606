/*
 * Uses straight blocks, which start in row 2 across all three columns, and compares whole screens.
 * Walls and key 7 leave the picture as it was. 5 and UP each move one row towards row 0, and 5 in
 * row 0 changes nothing. DOWN and 8 bring back the earlier pictures.
 */
package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** 4 / 6 / 5 / 8 and the direction keys move the block; walls refuse, 7 does nothing. */
public class MoveBlockTest
{
  @Test
  public void keysMoveTheBlockOneRowAndWallsRefuse() throws Exception
  {
    start();
    straightBlocksOnly();
    // the straight block lies in row 2 over all three columns
    Screen row2 = startGame();

    // The block spans every column, so 4 and RIGHT meet the side walls, and row 2 leaves 8 no
    // room.
    keys(Canvas.KEY_NUM4);
    keys(gameKey(Canvas.RIGHT));
    keys(Canvas.KEY_NUM8);
    keys(Canvas.KEY_NUM7);
    assertEquals("a wall or 7 moved the block", 0, screen().diff(row2));

    keys(Canvas.KEY_NUM5);
    Screen row1 = screen();
    assertTrue(row1.diff(row2) > 0);
    keys(gameKey(Canvas.UP));
    Screen row0 = screen();
    assertTrue(row0.diff(row1) > 0);
    keys(Canvas.KEY_NUM5);
    assertEquals("moved through the front wall", 0, screen().diff(row0));

    keys(gameKey(Canvas.DOWN));
    assertEquals(0, screen().diff(row1));
    keys(Canvas.KEY_NUM8);
    assertEquals(0, screen().diff(row2));
  }
}
