/*
 * Platform services: renderability, localized texts, grid dimensions and block randomness.
 */
package de.evleNix.util;

public interface ISystemInfo
{

  public boolean isRenderable();

  public String getLocaleString(String param);

  public int getGridPlanCount();
  public int getGridColumnCount();
  public int getGridRowCount();

  public int getNextRandomBlock();

}
