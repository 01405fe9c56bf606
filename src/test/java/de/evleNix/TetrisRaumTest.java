package de.evleNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.evleNix.graphic.IColor;
import de.evleNix.graphic.midlet.MidletColor;
import de.evleNix.util.evleNixClassFactory;

import java.util.Arrays;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules of the 3 x 3 x 10 field that moves, turns, drops and cleared planes rest on. */
public class TetrisRaumTest
{
  private static final int STRAIGHT = 2;

  private final TetrisRaum raum = new TetrisRaum(3, 3, 10);

  @BeforeClass
  public static void colours()
  {
    evleNixClassFactory.defineClassForInterface(MidletColor.class, IColor.class);
  }

  /** The cells of the falling block as "column,row,plane", in the block's own order. */
  private String cells()
  {
    StringBuffer s = new StringBuffer();
    GWuerfel[] w = raum.ermABlock().ermWuerfel();
    for(int i = 0; i < w.length; i++)
      s.append(w[i].ermBIndex()).append(',').append(w[i].ermLIndex()).append(',').append(w[i].ermHIndex()).append(' ');
    return s.toString().trim();
  }

  /** A straight block moved by the given rows, dropped and settled. */
  private Vector settleStraight(int rows)
  {
    assertTrue(raum.setBlock(STRAIGHT));
    raum.verschiebeBlock(0, rows, 0);
    while(raum.verschiebeBlock(-1, 0, 0));
    return raum.pruefEbenen();
  }

  @Test
  public void movesAreRefusedAtWallsAndSettledCubes()
  {
    settleStraight(-1);
    assertTrue(raum.setBlock(STRAIGHT));
    assertEquals("2,2,9 1,2,9 0,2,9", cells());
    assertFalse(raum.verschiebeBlock(0, 0, 1));
    assertFalse(raum.verschiebeBlock(0, 0, -1));
    assertFalse(raum.verschiebeBlock(0, 1, 0));
    while(raum.verschiebeBlock(-1, 0, 0));
    assertEquals("2,2,0 1,2,0 0,2,0", cells());
    // the settled block fills row 1 of plane 0, and the floor is below
    assertFalse(raum.verschiebeBlock(0, -1, 0));
    assertFalse(raum.verschiebeBlock(-1, 0, 0));
    assertEquals("2,2,0 1,2,0 0,2,0", cells());
  }

  @Test
  public void turnsIntoCubesAreRefusedAndTurnsOutOfTheGridPushedBack()
  {
    settleStraight(-1);
    assertTrue(raum.setBlock(STRAIGHT));
    while(raum.verschiebeBlock(-1, 0, 0));
    // about y it would cross row 1 of plane 0, which is full
    assertFalse(raum.dreheBlock(2));
    assertEquals("2,2,0 1,2,0 0,2,0", cells());
    raum.pruefEbenen();

    assertTrue(raum.setBlock(STRAIGHT));
    // about y into rows 1 to 3, pushed back to rows 0 to 2
    assertTrue(raum.dreheBlock(2));
    assertEquals("1,0,9 1,1,9 1,2,9", cells());
    // about x up into planes 8 to 10, pushed back down to 7 to 9
    assertTrue(raum.dreheBlock(1));
    assertEquals("1,1,9 1,1,8 1,1,7", cells());
  }

  @Test
  public void aFullPlaneIsRemovedAndThePlanesAboveMoveDown()
  {
    assertEquals(0, settleStraight(0).size());
    assertEquals(0, settleStraight(0).size());
    assertEquals(0, settleStraight(-1).size());
    assertEquals(Arrays.asList(new Integer(0)), settleStraight(-2));

    // the block from plane 1 now lies in row 2 of plane 0, rows 0 and 1 are empty again
    assertTrue(raum.setBlock(STRAIGHT));
    while(raum.verschiebeBlock(-1, 0, 0));
    assertEquals("2,2,1 1,2,1 0,2,1", cells());
    raum.verschiebeBlock(0, -1, 0);
    while(raum.verschiebeBlock(-1, 0, 0));
    assertEquals("2,1,0 1,1,0 0,1,0", cells());
  }

  @Test
  public void aNewBlockIsRefusedWhenItsStartCellIsTaken()
  {
    assertTrue(raum.setBlock(STRAIGHT));
    raum.pruefEbenen();
    assertFalse(raum.setBlock(STRAIGHT));
    // the one-cube block starts in the same corner cell
    assertFalse(raum.setBlock(0));
  }
}
