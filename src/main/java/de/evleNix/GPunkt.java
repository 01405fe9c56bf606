package de.evleNix;

import de.evleNix.graphic.IColor;
import de.evleNix.util.evleNixClassFactory;

/**
 * Diese Klasse repräsentiert einen Punkt im Gitter mit Breiten-, Längen- und Höhenindex.
 */
public class GPunkt implements GitterElement,Vergleich
{
	/**
	 * B is the column, L the row and H the layer. The m_Old fields hold the state before the last
	 * change, giving one level of undo.
	 */
	protected int m_BIndex;
	protected int m_LIndex;
	protected int m_HIndex;
	private int m_OldBIndex;
	private int m_OldLIndex;
	private int m_OldHIndex;
	/**
	 * Standardkonstruktor
	 */
	public GPunkt()
	{
	}
	/**
	 * Konstruktor an dem die Indezes initialisiert werden
	 */
	public GPunkt( int bIndex, int lIndex, int hIndex )
	{
		// Saving right after setting means a zurueck before any move leaves the point unchanged.
		setIndex( bIndex, lIndex, hIndex );
		speichern();
	}
	/**
	 * Diese Methode setzt einen Index des Punktes
	 */
	public void setIndex( int bIndex, int lIndex, int hIndex )
	{
		m_BIndex = bIndex;
		m_LIndex = lIndex;
		m_HIndex = hIndex;
	}
	/**
	 * Methode dient zur Übergabe des Breitenindex
	 */
	public int ermBIndex()
	{
		return m_BIndex;
	}
	public int ermLIndex()
	{
		return m_LIndex;
	}
	public int ermHIndex()
	{
		return m_HIndex;
	}
	/**
	 * Diese Methode gibt eine identische Kopie des Punktes zurück
	 */
	public GPunkt copyPunkt()
	{
		// The undo state is copied too, so zurueck on the copy behaves like zurueck on the
		// original.
		GPunkt p = new GPunkt();
		p.m_BIndex = m_BIndex;
		p.m_HIndex = m_HIndex;
		p.m_LIndex = m_LIndex;
		p.m_OldBIndex = m_OldBIndex;
		p.m_OldHIndex = m_OldHIndex;
		p.m_OldLIndex = m_OldLIndex;
		return p;
	}
	/**
	 * Diese Methode gibt die Werte des Punktes in einem String zürck
	 * @return String - Der String
	 */
	public String toString()
	{
		// The labels map B to x, L to z and H to y, matching the Punkt3D axes the rotations use.
		return new StringBuffer().append( "GPunkt@" ).append( hashCode() ).append( "(x = " ).append( m_BIndex ).append( " z = " ).append( m_LIndex ).append( " y = " ).append( m_HIndex ).append( ")" ).toString();
	}
	/**
	 * Diese Methode vergleicht zwei Punkte und sagt aus welcher "grösser" ist.
	 * Grösser ist der Punkt mit dem höheren Ebenenindex.
	 * Bei gleicher Ebene zählt dann die Zeile und dann die Spalte.
	 * Falls Punkte gleich sind wird 0 zurückgegeben
	 * @param Vergleich - Das zu vergleichende Objekt
     * @return 0, Wenn die Objekte gleich sind
     *         1, Wenn das Objekt größer ist als das übergebene
     *         2, Wenn das Objekt kleiner ist als das übergebene
	 */
	public short vergleichen( Vergleich element )
	{
		// Ordering is layer, then row, then column. The result is 0, 1 or 2 and never -1.
		GPunkt p2 = ( GPunkt )element;
		// Vergleich nach der Ebene
		if( ermHIndex() < p2.ermHIndex() )
			return 2;
		else if( ermHIndex() > p2.ermHIndex() )
			return 1;
		// Vergleich nach der Zeile
		if( ermLIndex() < p2.ermLIndex() )
			return 2;
		else if( ermLIndex() > p2.ermLIndex() )
			return 1;
		// Vergleich nach der Spalte
		if( ermBIndex() < p2.ermBIndex() )
			return 2;
		else if( ermBIndex() > p2.ermBIndex() )
			return 1;
		// Wenn nichts geklappt hat sind sie gleich
		return 0;
	}
	/**
	 * Diese Methode verschiebt das Objekt um die anzahl Ebenen.
	 */
	public void ebenen( int anzahl )
	{
		// Every move saves first, so two moves followed by zurueck go back only one step.
		speichern();
		m_HIndex += anzahl;
	}
	/**
	 * Diese Methode verschiebt das Objekt um die anzahl Zeilen.
	 */
	public void zeilen( int anzahl )
	{
		speichern();
		m_LIndex += anzahl;
	}
	/**
	 * Diese Methode verschiebt das Objekt um die anzahl Spalten.
	 */
	public void spalten( int anzahl )
	{
		speichern();
		m_BIndex += anzahl;
	}
	/**
	 * Diese Methode macht die letzte Strukturierung rückgängig
	 */
	public void zurueck()
	{
		// Restores the state saved before the last move; a second call changes nothing more.
		m_BIndex = m_OldBIndex;
		m_LIndex = m_OldLIndex;
		m_HIndex = m_OldHIndex;
	}
	private void speichern()
	{
		m_OldBIndex = m_BIndex;
		m_OldLIndex = m_LIndex;
		m_OldHIndex = m_HIndex;
	}
	/**
	 * Diese Methode führt eine Rotation um die Z-Achse um den Mittelpunkt
	 * durch. Der Zeilenindex bleibt dabei gleich.
	 * @param - Mittelpunkt der Rotation
	 */
	public void rotZ( Punkt3D mPunkt )
	{
		// Speichern der Konfiguration
		speichern();
		// Reads the saved old values because the first assignment overwrites B, which the second
		// needs. Example with centre x = 1, y = 1: B 2, H 1 becomes B 1, H 2. Casts truncate
		// toward zero.
		m_BIndex = ( int )( -( m_OldHIndex - mPunkt.ermY() ) + mPunkt.ermX() );
		m_HIndex = ( short )( m_OldBIndex - mPunkt.ermX() + mPunkt.ermY() );
	}
	/**
	 * Rotation um die Y-Achse um den Mittelpunkt. Der Ebenenindex bleibt dabei gleich.
	 */
	public void rotY( Punkt3D mPunkt )
	{
		// Speichern der Konfiguration
		speichern();
		// Rotates in the B-L plane around the centre's x and z; H is untouched.
		m_LIndex = ( int )( -( m_OldBIndex - mPunkt.ermX() ) + mPunkt.ermZ() );
		m_BIndex = ( int )( m_OldLIndex - mPunkt.ermZ() + mPunkt.ermX() );
	}
	/**
	 * Rotation um die X-Achse um den Mittelpunkt. Der Spaltenindex bleibt dabei gleich.
	 */
	public void rotX( Punkt3D mPunkt )
	{
		// Speichern der Konfiguration
		speichern();
		// Rotates in the L-H plane around the centre's z and y; B is untouched.
		m_HIndex = ( short )( -( m_OldLIndex - mPunkt.ermZ() ) + mPunkt.ermY() );
		m_LIndex = ( int )( m_OldHIndex - mPunkt.ermY() + mPunkt.ermZ() );
	}
	/**
	 * Diese Methode übergibt ein Feld mit dem Punkt darin. Dies ist notwendig
	 * damit ein Raumobjekt immer dasselbe Interface besitzt.
	 * @return GPunkt[]
	 */
	public GPunkt[] ermPunkte()
	{
		// Returns this point itself, not a copy.
		GPunkt[] pkte = { this };
		return pkte;
	}
	/**
	 * Diese Methode gibt immer Schwarz zurück
	 * @return IColor - Die Farbe
	 */
	public IColor ermFarbe()
	{
	    // Returns a new colour object on every call.
	    IColor black = evleNixClassFactory.instanceColorClass();
		black.setRed( 0 );
		black.setGreen( 0 );
		black.setBlue( 0 );
		return black;
	}
    @Override
    public Vergleich[] createArray( int length )
    {
        return new GPunkt[length];
    }
}
