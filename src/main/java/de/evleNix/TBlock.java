/*
 * Describes a row of three cubes with a fourth one below the middle, coloured yellow and spanning
 * 3 columns, 2 rows and 1 layer.
 */
package de.evleNix;

import de.evleNix.graphic.IColor;
import de.evleNix.util.evleNixClassFactory;

 
public final class TBlock extends TetrisBlock {

    public static final IColor FARBE = evleNixClassFactory.instanceColorClass();
    public static final int SPALTEN = 3;
    public static final int ZEILEN = 2;
    public static final int EBENEN = 1;
    public static final int INDEX = 4;

    static {
        FARBE.setRed(255);
        FARBE.setGreen(255);
        FARBE.setBlue(0);
    }

    /**
     * copyBlock creates copies through this no-arg constructor and then fills in the cubes.
     */
    public TBlock() {
    }

    public TBlock(int spalten, int zeilen, int ebenen) {
        // For TBlock(10, 20, 5) the row is columns 9, 8 and 7 at row 19, and the extra cube is at
        // (8, 18, 4).
        GPunkt indezes[] = {new GPunkt(spalten - 1, zeilen - 1, ebenen - 1),
                            new GPunkt(spalten - 2, zeilen - 1, ebenen - 1),
                            new GPunkt(spalten - 3, zeilen - 1, ebenen - 1),
                            new GPunkt(spalten - 2, zeilen - 2, ebenen - 1)};
        setKoerper(indezes, FARBE);
    }

    public int[] ermDim() {
        int[] dim = {SPALTEN, ZEILEN, EBENEN};
        return dim;
    }
}
