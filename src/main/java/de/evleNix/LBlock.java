/*
 * Describes a block of three cubes in a row plus a fourth one below its lowest column, coloured
 * cyan and spanning 3 columns, 2 rows and 1 layer.
 */
package de.evleNix;

import de.evleNix.graphic.IColor;
import de.evleNix.util.evleNixClassFactory;

 
public final class LBlock extends TetrisBlock {
    public static final IColor FARBE = evleNixClassFactory.instanceColorClass();
    public static final int SPALTEN = 3;
    public static final int ZEILEN = 2;
    public static final int EBENEN = 1;
    public static final int INDEX = 3;

    static {
        FARBE.setRed(0);
        FARBE.setGreen(255);
        FARBE.setBlue(255);
    }

    /**
     * copyBlock creates copies through this no-arg constructor and then supplies their cubes.
     */
    public LBlock() {
    }

    public LBlock(int spalten, int zeilen, int ebenen) {
        // For LBlock(10, 20, 5) the row is columns 9, 8 and 7 at row 19, and the extra cube is at
        // (7, 18, 4).
        GPunkt indezes[] = {new GPunkt(spalten - 1, zeilen - 1, ebenen - 1),
                            new GPunkt(spalten - 2, zeilen - 1, ebenen - 1),
                            new GPunkt(spalten - 3, zeilen - 1, ebenen - 1),
                            new GPunkt(spalten - 3, zeilen - 2, ebenen - 1)};
        this.setKoerper(indezes, FARBE);
    }

    public int[] ermDim() {
        int[] dim = {SPALTEN, ZEILEN, EBENEN};
        return dim;
    }
}
