/*
 * Describes a three-cell block of fixed colour that fills a 2 by 2 by 1 box, placed at the
 * high-index corner of the grid size it is given.
 */
package de.evleNix;

import de.evleNix.graphic.IColor;
import de.evleNix.util.evleNixClassFactory;

public final class CBlock extends TetrisBlock
{
	public static final IColor FARBE;
	public static final int SPALTEN = 2;
	public static final int ZEILEN  = 2;
	public static final int EBENEN  = 1;
	public static final int INDEX   = 6;
	static
	{
	    FARBE = evleNixClassFactory.instanceColorClass();
		FARBE.setRed( 255 );
		FARBE.setGreen( 128 );
		FARBE.setBlue( 0 );
	}
	public CBlock()
	{
	}
	public CBlock( int spalten, int zeilen, int ebenen )
	{		
		// For a 10 by 20 by 5 grid the cells are (9,19,4), (8,19,4) and (8,18,4), an L in the last
		// layer.
		GPunkt[] indezes = new GPunkt[3];
		indezes[0] = new GPunkt( spalten - 1, zeilen - 1, ebenen - 1 );
		indezes[1] = new GPunkt( spalten - 2, zeilen - 1, ebenen - 1 );
		indezes[2] = new GPunkt( spalten - 2, zeilen - 2, ebenen - 1 );
		setKoerper( indezes, FARBE );
	}
	public int[] ermDim()
	{
		int[] dim = new int[3];
		dim[0] = SPALTEN;
		dim[1] = ZEILEN;
		dim[2] = EBENEN;
		return dim;
	}
}
