/*
 * Shared constants for start coordinates, debug output switches, block selection and light
 * direction.
 */
package de.evleNix.util;

public interface TetrisConstants
{

  public static final int START_X = 40;

  public static final int START_Y = -50;

  /**
   * The literal 00 is octal, with value 0.
   */
  public static final int START_Z = 00;

  //DEBUG Options

  public static final boolean SHOW_COLOR_COMPUTING_VALUE = false;

  public static final boolean SHOW_3DPOINT_VALUES = false;

  public static final boolean SHOW_GITTER_ELEMENT_VALUES = false;

  public static final boolean SHOW_SQUARE_VALUES = false;

  public static final boolean SHOW_VIEWER_POINTVALUE = false;

  public static final boolean SHOW_COMPUTED_VIEWPOINT = false;

  public static final boolean SHOW_COMPUTED_GITTER_POINTS = false;

  public static final boolean SHOW_SZENEOBJECTS_DRAWED = false;

  public static final boolean TIMERTHREAD_RUN = true;

  public static final boolean GITTER_TOPPLED = true;

  //block options

  public static final boolean BLOCK_RANDOMIZED = true;

  public static final int NEXT_TERIS_BLOCK = 0;

  //light source direction
  public static final double LIGH_X_DIRECTION = 0;

  public static final double LIGH_Y_DIRECTION = 0.2;

  public static final double LIGH_Z_DIRECTION = 1;

}
