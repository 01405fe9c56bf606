package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** A full plane is removed and the planes above it move down one. */
public class ClearPlanesTest
{
  @Test
  public void aFullPlaneIsRemovedAndThePlaneAboveMovesDown() throws Exception
  {
    start();
    straightBlocksOnly();
    startGame();
    keys(Canvas.KEY_NUM0);
    // one straight block in row 2 of plane 0, the next at the top
    Screen onePlaneUsed = screen();

    // a second one on plane 1, then rows 1 and 0 of plane 0 fill it
    keys(Canvas.KEY_NUM0);
    keys(Canvas.KEY_NUM5, Canvas.KEY_NUM0);
    Screen threeRows = screen();
    assertTrue(threeRows.diff(onePlaneUsed) > 0);
    keys(Canvas.KEY_NUM5, Canvas.KEY_NUM5, Canvas.KEY_NUM0);

    assertEquals(0, screen().diff(onePlaneUsed));
  }
}
