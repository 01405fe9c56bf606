/*
 * Describes a flat four-cell block that is three columns wide, two rows deep and one plane high,
 * with a colour shared by every instance and set once in the static initializer. The no-argument
 * constructor builds no body, so only ermDim is meaningful for it, while the positional
 * constructor hands its cells to setKoerper.
 */
package de.evleNix;

import de.evleNix.graphic.IColor;
import de.evleNix.util.evleNixClassFactory;

public final class ZBlock extends TetrisBlock {
    public static final IColor FARBE =  evleNixClassFactory.instanceColorClass();
    public static final int SPALTEN = 3;
    public static final int ZEILEN = 2;
    public static final int EBENEN = 1;
    public static final int INDEX = 5;

    static {
        FARBE.setRed(128);
        FARBE.setGreen(128);
        FARBE.setBlue(0);
    }

    // Ohne Parameter wird nur die Breite/Hoehe/Tiefe ausgegeben.
    public ZBlock() {
    }
    // Erzeugt den Block an der bestimmten Position des Spielfeldes.
    public ZBlock(int spalten, int zeilen, int ebenen) {
        // Definiere die Koerperbeschreibung
        final GPunkt[] indezes =
                new GPunkt[] { new GPunkt(spalten - 1,
                                          zeilen - 1,
                                          ebenen - 1),
                               new GPunkt(spalten - 2,
                                          zeilen - 1,
                                          ebenen - 1),
                               new GPunkt(spalten - 2,
                                          zeilen - 2,
                                          ebenen - 1),
                               new GPunkt(spalten - 3,
                                          zeilen - 2,
                                          ebenen - 1)};
        // The arguments give the far corner of the block. With 3, 2, 1 the cells are (2,1,0),
        // (1,1,0), (1,0,0) and (0,0,0): two cells in row 1 and two in row 0, shifted one column,
        // which exactly fills the 3 by 2 by 1 box that ermDim reports.
        setKoerper(indezes, FARBE);
    }

    // Ermittelt die Dimension des Koerpers.
    public int[] ermDim(){
        // A new array is built on each call, so callers can change it without touching the
        // constants.
        final int[] dim = {SPALTEN, ZEILEN, EBENEN};
        return dim;
    }

}
