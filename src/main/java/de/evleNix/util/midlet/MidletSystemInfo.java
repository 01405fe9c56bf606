/*
 * MIDP implementation of the system info, returning fixed grid sizes of 10 planes by 3 rows by 3
 * columns. Texts come from TetrisMidlet's active locale table, and random block indices come from
 * a shared, clock-seeded generator.
 */
package de.evleNix.util.midlet;

import de.evleNix.midlet.TetrisMidlet;
import de.evleNix.util.ISystemInfo;
import de.evleNix.util.Random;

public class MidletSystemInfo implements ISystemInfo
{
  public MidletSystemInfo()
  {
  }

  public boolean isRenderable()
  {
    return true;
  }

  public String getLocaleString(String param)
  {
    return (String) TetrisMidlet.locale.get(param);
  }

  public int getGridPlanCount()
  {
    return _GAME_PLANES;
  }

  public int getGridColumnCount()
  {
    return _GAME_COLUMNS;
  }

  public int getGridRowCount()
  {
    return _GAME_ROWS;
  }

  public static final int _GAME_PLANES = 10;

  public static final int _GAME_ROWS = 3;

  public static final int _GAME_COLUMNS = 3;

  /**
   * Masking with 0x7fffffff keeps the seed non-negative.
   */
  private static final Random _Randomizer = new Random((int) (System.currentTimeMillis() & 0x7fffffff));

  public int getNextRandomBlock()
  {
    // Values range from 0 to 7. For example, with state 56,789,012 the result is 5678 × 8 / 10000
    // = 4.
    return _Randomizer.next(8);
  }


}
