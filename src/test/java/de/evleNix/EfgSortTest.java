package de.evleNix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** EfgSort merges a new array into one that is already ascending, as the scene and the field do. */
public class EfgSortTest
{
  /** Grid points that differ in their plane only, so they order by it. */
  private static GPunkt[] planes(int... h)
  {
    GPunkt[] p = new GPunkt[h.length];
    for(int i = 0; i < h.length; i++)
      p[i] = new GPunkt(1, 1, h[i]);
    return p;
  }

  private static String planesOf(Vergleich[] sorted)
  {
    StringBuffer s = new StringBuffer();
    for(int i = 0; i < sorted.length; i++)
      s.append(((GPunkt) sorted[i]).ermHIndex()).append(' ');
    return s.toString().trim();
  }

  @Test
  public void mergesIntoTheSortedArrayKeepingOrDroppingEqualElements()
  {
    GPunkt[] sorted = planes(0, 2, 4, 6);
    GPunkt[] added = planes(5, 2, 7, 0, 1, 3);
    assertEquals("0 0 1 2 2 3 4 5 6 7", planesOf(EfgSort.sortieren(sorted, added, true, GPunkt.class)));
    assertEquals("0 1 2 3 4 5 6 7", planesOf(EfgSort.sortieren(sorted, added, false, GPunkt.class)));
    assertEquals("0 1 2 3 5 7", planesOf(EfgSort.sortieren(null, added, true, GPunkt.class)));
    // the result is a new array of the element class, and the inputs stay as they were
    GPunkt[] result = (GPunkt[]) EfgSort.sortieren(sorted, added, true, GPunkt.class);
    assertEquals(10, result.length);
    assertEquals("0 2 4 6", planesOf(sorted));
    assertEquals("5 2 7 0 1 3", planesOf(added));
  }

  @Test
  public void anElementThatCannotBeComparedEmptiesTheResult()
  {
    // scene objects whose midpoint was never computed compare as -1
    TetrisSzene.SzeneObjekt[] unplaced = {new TetrisSzene.SzeneObjekt(), new TetrisSzene.SzeneObjekt()};
    Class type = TetrisSzene.SzeneObjekt.class;
    assertEquals(0, EfgSort.sortieren(null, unplaced, true, type).length);
  }
}
