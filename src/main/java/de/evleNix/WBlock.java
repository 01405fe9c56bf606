package de.evleNix;

import de.evleNix.graphic.IColor;
import de.evleNix.util.evleNixClassFactory;

/**
 * One-cell block, 1 column by 1 row by 1 plane.
 */
public final class WBlock extends TetrisBlock {
	
  /**
   * One colour object shared by all instances, set to blue once when the class loads.
   */
  public static final IColor FARBE =  evleNixClassFactory.instanceColorClass();
  public static final int SPALTEN = 1;
  public static final int ZEILEN = 1;
  public static final int EBENEN = 1;
  public static final int INDEX = 0;
	
  static {
    FARBE.setRed(0);
    FARBE.setGreen(0);
    FARBE.setBlue(255);
  }

  // Ohne Parameter wird nur die Breite/Hoehe/Tiefe ausgegeben.
  public WBlock(){};
  // Erzeugt den Block an der bestimmten Position des Spielfeldes.
  public WBlock(int spalten, int zeilen, int ebenen) {
    // Definiere die Koerperbeschreibung
    final GPunkt[] indezes =
      new GPunkt[] { new GPunkt(spalten - 1,
                                zeilen - 1,
                                ebenen - 1) };   
    // The cell sits at (spalten-1, zeilen-1, ebenen-1), e.g. (1,1,1) gives (0,0,0).
    setKoerper(indezes, FARBE);
  };

  // Ermittelt die Dimension des Koerpers.
  public int[] ermDim(){
    // A new array on each call, so changing it does not affect the block.
    int[] dim = {SPALTEN, ZEILEN, EBENEN};
    return dim;
  }
	
}
