package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.evleNix.graphic.midlet.MidletGameCanvas;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Start on the help form shows the grid with a lit block that falls a plane every 2 s. */
public class StartGameTest
{
  @Test
  public void startShowsTheGridAndALitBlockFallingEveryTwoSeconds() throws Exception
  {
    start();
    Screen first = startGame();
    long shown = System.currentTimeMillis();
    assertTrue(current() instanceof MidletGameCanvas);

    int gridTop = first.height, gridBottom = 0, blockBottom = 0;
    Set<Integer> shades = new HashSet<Integer>();
    for(int y = 0; y < first.height; y++)
      for(int x = 0; x < first.width; x++)
        if(first.at(x, y) == 0xFFFFFF)
        {
          gridTop = Math.min(gridTop, y);
          gridBottom = Math.max(gridBottom, y);
        }
        else if(first.isBlock(x, y))
        {
          blockBottom = Math.max(blockBottom, y);
          shades.add(first.at(x, y));
        }
    // the 10 planes stand almost as high as the screen
    assertTrue(gridBottom - gridTop > first.height * 3 / 4);
    // the top plane's lowest edge lies a third of the way down the grid
    assertTrue("block below the top plane", blockBottom < gridTop + (gridBottom - gridTop) * 0.36);
    // the light model shades the faces that are turned differently to the light
    assertTrue("unlit block", shades.size() >= 2);

    Thread.sleep(Math.max(0, shown + 1500 - System.currentTimeMillis()));
    assertEquals("fell before 2 s", 0, screen().diff(first));
    Thread.sleep(Math.max(0, shown + 2500 - System.currentTimeMillis()));
    assertTrue("did not fall by 2.5 s", screen().blockY() > first.blockY());
  }
}
