/*
 * Starts a game in which every block is the straight one, and counts block pixels per screen half.
 * At first the lower half holds none. Key 0 and then the FIRE game key must each add settled
 * pixels to the lower half. The upper half must keep the count it had at the start, since each new
 * straight block appears where the first did.
 */
package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** 0 or FIRE drops the block to the lowest free plane; the next block appears at the top. */
public class DropTest
{
  @Test
  public void dropSettlesTheBlockAtTheBottomAndBringsTheNext() throws Exception
  {
    start();
    straightBlocksOnly();
    Screen first = startGame();
    int half = first.height / 2;
    assertEquals(0, first.blockPixelsBetween(half, first.height));

    keys(Canvas.KEY_NUM0);
    Screen one = screen();
    int settled = one.blockPixelsBetween(half, one.height);
    assertTrue("nothing settled at the bottom", settled > 0);
    assertEquals("no new block at the top", first.blockPixelsBetween(0, half), one.blockPixelsBetween(0, half));

    keys(gameKey(Canvas.FIRE));
    Screen two = screen();
    // The second block settles on top of the first, so the lower half must hold more block pixels
    // than after the first drop.
    assertTrue("FIRE did not drop", two.blockPixelsBetween(half, two.height) > settled);
    assertEquals(first.blockPixelsBetween(0, half), two.blockPixelsBetween(0, half));
  }
}
