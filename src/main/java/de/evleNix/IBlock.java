/*
 * Describes a block of three cubes in one row, coloured red and spanning 3 columns, 1 row and 1
 * layer.
 */
package de.evleNix;

import de.evleNix.graphic.IColor;
import de.evleNix.util.evleNixClassFactory;

 
 public final class IBlock extends TetrisBlock {

    public static final IColor FARBE = evleNixClassFactory.instanceColorClass();

    public static final int SPALTEN = 3;
    public static final int ZEILEN = 1;
    public static final int EBENEN = 1;
    public static final int INDEX = 2;

    static {
        FARBE.setRed(255);
        FARBE.setGreen(0);
        FARBE.setBlue(0);
    }

    /**
     * copyBlock in TetrisBlock creates copies through this no-arg constructor and then fills in
     * the cubes itself.
     */
    public IBlock() {
    }

    public IBlock(int spalten, int zeilen, int ebenen) {
        // The cubes are placed from the top corner down; IBlock(10, 20, 5) puts them at (9,19,4),
        // (8,19,4) and (7,19,4).
        GPunkt indezes[] = {
                            new GPunkt(spalten - 1, zeilen - 1, ebenen - 1),
                            new GPunkt(spalten - 2, zeilen - 1, ebenen - 1),
                            new GPunkt(spalten - 3, zeilen - 1, ebenen - 1)
        };
        setKoerper(indezes, FARBE);
    }

    public int[] ermDim() {
        int[] dim = {SPALTEN, ZEILEN, EBENEN};
        return dim;
    }
}
