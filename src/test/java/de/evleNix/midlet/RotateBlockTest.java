package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * 1 / 2 / 3 turn the block a quarter about x / y / z, pushed back inside the grid; a turn
 * into settled cubes is refused and the block kept as it was.
 */
public class RotateBlockTest
{
  @Test
  public void keysTurnTheBlockAQuarterAndPushItBackInside() throws Exception
  {
    start();
    straightBlocksOnly();
    Screen row2 = startGame();
    keys(Canvas.KEY_NUM5);
    Screen row1 = screen();
    keys(Canvas.KEY_NUM8);

    // about y the block turns into column 1 across the rows 1 to 3, pushed back to rows 0 to 2
    keys(Canvas.KEY_NUM2);
    assertTrue(screen().diff(row2) > 0);
    // a second quarter lays it across the columns again, in the middle row
    keys(Canvas.KEY_NUM2);
    assertEquals(0, screen().diff(row1));

    // about z it stands up through the planes 8 to 10, pushed back down to 7 to 9
    keys(Canvas.KEY_NUM3);
    Screen upright = screen();
    assertTrue("not upright", upright.blockY() > row1.blockY() + 5);
    // about x it lies across the rows, and a second quarter stands it up again
    keys(Canvas.KEY_NUM1);
    assertTrue(screen().diff(upright) > 0);
    keys(Canvas.KEY_NUM1);
    assertEquals(0, screen().diff(upright));

    // it settles in the middle; eight more build a wall in row 2 up to plane 7, and the ninth,
    // once turned about x, would stand up into that wall about z: refused, and drawn as before
    for(int i = 0; i < 9; i++)
      keys(Canvas.KEY_NUM0);
    keys(Canvas.KEY_NUM1);
    Screen turned = screen();
    keys(Canvas.KEY_NUM3);
    assertEquals(0, screen().diff(turned));
  }
}
