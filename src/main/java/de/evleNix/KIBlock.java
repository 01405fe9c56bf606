/*
 * Describes a block of two neighbouring cubes in one row, coloured magenta and spanning 2 columns,
 * 1 row and 1 layer.
 */
package de.evleNix;

import de.evleNix.graphic.IColor;
import de.evleNix.util.evleNixClassFactory;

 
 public class KIBlock extends TetrisBlock {
    public static final IColor FARBE = evleNixClassFactory.instanceColorClass();
    public static final int SPALTEN = 2;
    public static final int ZEILEN = 1;
    public static final int EBENEN = 1;
    public static final int INDEX = 7;

    static {
        FARBE.setRed(255);
        FARBE.setGreen(0);
        FARBE.setBlue(255);
    }

    /**
     * copyBlock creates copies through this no-arg constructor, which is why it stays public.
     */
    public KIBlock() {
    }

    public KIBlock(int spalten, int zeilen, int ebenen) {
        // For KIBlock(10, 20, 5) the cubes sit at column indices 9 and 8 in row 19, layer 4.
        GPunkt indezes[] = {new GPunkt(spalten - 1, zeilen - 1, ebenen - 1),
                            new GPunkt(spalten - 2, zeilen - 1, ebenen - 1)};
        setKoerper(indezes, FARBE);
    }

    public int[] ermDim() {
        int[] dim = {SPALTEN, ZEILEN, EBENEN};
        return dim;
    }

}
