/*
 * Describes a 2 x 2 square of cubes in one layer, coloured green and spanning 2 columns, 2 rows
 * and 1 layer.
 */
package de.evleNix;

import de.evleNix.graphic.IColor;
import de.evleNix.util.evleNixClassFactory;

 
 public final class QBlock extends TetrisBlock {

    public static final IColor FARBE = evleNixClassFactory.instanceColorClass();
    public static final int SPALTEN = 2;
    public static final int ZEILEN = 2;
    public static final int EBENEN = 1;
    public static final int INDEX = 1;

    static {
        FARBE.setRed(0);
        FARBE.setGreen(255);
        FARBE.setBlue(0);
    }
    
    /**
     * copyBlock creates copies through this no-arg constructor, which leaves the cubes unset until
     * copyBlock fills them.
     */
    public QBlock() {
    }

    public QBlock(int spalten, int zeilen, int ebenen) {
        // For QBlock(10, 20, 5) the cubes take columns 9 and 8 in rows 19 and 18, all in layer 4.
        GPunkt indezes[] = {new GPunkt(spalten - 1, zeilen - 1, ebenen - 1),
                            new GPunkt(spalten - 2, zeilen - 1, ebenen - 1),
                            new GPunkt(spalten - 1, zeilen - 2, ebenen - 1),
                            new GPunkt(spalten - 2, zeilen - 2, ebenen - 1)
        };
        setKoerper(indezes, FARBE);
    }

    public int[] ermDim() {
        int[] dim = {SPALTEN, ZEILEN, EBENEN};
        return dim;

    }

}
