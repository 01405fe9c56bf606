package de.evleNix;

import de.evleNix.graphic.IColor;

/**
 * Diese Klasse repräsentiert einen Würfel.
 */
public class GWuerfel implements GitterElement, Vergleich
{
	/**
	 * The faces hold these same corner objects, so moving the corners moves the faces too.
	 */
	private GPunkt[]      m_Punkte;
	GQuadrat[]				        m_Quadrate;
	private IColor        m_Farbe;
	/**
	 * Lowest-corner grid cell of the cube; comparison and the index getters use only this.
	 */
	private GPunkt        m_MPunkt;
	/**
	 * 
	 * Standardkonstruktor
	 */
	public GWuerfel()
	{
	}
	/**
	 * Konstruktor, der mit allen Daten angesprochen werden kann
	 */
	public GWuerfel(  int bIndex, int lIndex, int hIndex, IColor farbe )
	{
		m_MPunkt = new GPunkt( bIndex, lIndex, hIndex );
		m_Farbe = farbe;
		erzWuerfel();
	}
	/**
	 * Diese Methode dient zur übergabe aller Flächen des Objektes.
	 * @return GQuadrat[]
	 * 
	 */
	public GQuadrat[] ermFlaechen()
	{
		return m_Quadrate;
	}

	
	/**
	 * Corners a..h add 1 to B for odd indices, to L for 2, 3, 6, 7 and to H for 4..7. Example:
	 * cell (2,3,4) gives h = (3,4,5).
	 */
	private void erzWuerfel()
	{
	// Erstellung aller Eckpunkte
		m_Punkte = new GPunkt[8];
	// a
		m_Punkte[0] = new GPunkt( m_MPunkt.ermBIndex(), m_MPunkt.ermLIndex(), m_MPunkt.ermHIndex() );
	// b
		m_Punkte[1] = new GPunkt( m_MPunkt.ermBIndex() + 1, m_MPunkt.ermLIndex(), m_MPunkt.ermHIndex() );
	// c
		m_Punkte[2] = new GPunkt( m_MPunkt.ermBIndex(), m_MPunkt.ermLIndex() + 1, m_MPunkt.ermHIndex() );
	// d
		m_Punkte[3] = new GPunkt( m_MPunkt.ermBIndex() + 1, m_MPunkt.ermLIndex() + 1, m_MPunkt.ermHIndex() );
	// e
		m_Punkte[4] = new GPunkt( m_MPunkt.ermBIndex(), m_MPunkt.ermLIndex(), m_MPunkt.ermHIndex() + 1 );
	// f
		m_Punkte[5] = new GPunkt( m_MPunkt.ermBIndex() + 1, m_MPunkt.ermLIndex(), m_MPunkt.ermHIndex() + 1 );
	// g
		m_Punkte[6] = new GPunkt( m_MPunkt.ermBIndex(), m_MPunkt.ermLIndex() + 1, m_MPunkt.ermHIndex() + 1 );
	// h
		m_Punkte[7] = new GPunkt( m_MPunkt.ermBIndex() + 1, m_MPunkt.ermLIndex() + 1, m_MPunkt.ermHIndex() + 1 );
		erzeugeFlaechen();
	}

	/**
	 * Opposite faces get opposite sortOrder flags: 0/5 (H low/high), 2/3 (B low/high) and 4/1 (L
	 * high/low).
	 */
	private void erzeugeFlaechen()
	{
	// Erstellen aller 6 Flächen
		m_Quadrate = new GQuadrat[6];
	// a-b-c-d
		m_Quadrate[0] = new GQuadrat( m_Punkte[0], m_Punkte[1], m_Punkte[2],m_Punkte[3], m_Farbe, true);
	// a-b-e-f
		m_Quadrate[1] = new GQuadrat(m_Punkte[0], m_Punkte[1], m_Punkte[4], m_Punkte[5], m_Farbe, false);
	// a-c-e-g
		m_Quadrate[2] = new GQuadrat( m_Punkte[0], m_Punkte[2], m_Punkte[4], m_Punkte[6], m_Farbe, true);
	// b-d-f-h
		m_Quadrate[3] = new GQuadrat( m_Punkte[1], m_Punkte[3], m_Punkte[5], m_Punkte[7], m_Farbe, false);
	// c-d-g-h
		m_Quadrate[4] = new GQuadrat( m_Punkte[2], m_Punkte[3], m_Punkte[6], m_Punkte[7], m_Farbe, true);
	// e-f-g-h
		m_Quadrate[5] = new GQuadrat( m_Punkte[4], m_Punkte[5], m_Punkte[6], m_Punkte[7], m_Farbe, false);
	}
	/**
	 * Diese Methode vergleicht zwei Würfel und sagt aus welcher "grösser" ist.
	 * Grösser ist der Würfel, dessen Mittelpunkt den höheren Ebenenindex hat.
	 * Bei gleicher Ebene zählt dann die Zeile und dann die Spalte.
	 * @return 0, wenn die Objekte gleich sind
     *         1, wenn das Objekt größer ist als das übergebene
     *         2, wenn das Objekt kleiner ist als das übergebene
	 */
	public short vergleichen( Vergleich element )
	{
		// Same layer, row, column order as GPunkt, applied to the cell index.
		GWuerfel p2 = ( GWuerfel )element;
	// Vergleich nach der Ebene
		if( m_MPunkt.ermHIndex() < p2.ermHIndex() )
			return 2;
		else if( m_MPunkt.ermHIndex() > p2.ermHIndex() )
			return 1;
	// Vergleich nach der Zeile
		if( m_MPunkt.ermLIndex() < p2.ermLIndex() )
			return 2;
		else if( m_MPunkt.ermLIndex() > p2.ermLIndex() )
			return 1;
	// Vergleich nach der Spalte
		if( m_MPunkt.ermBIndex() < p2.ermBIndex() )
			return 2;
		else if( m_MPunkt.ermBIndex() > p2.ermBIndex() )
			return 1;
	// Wenn nichts geklappt hat sind sie gleich
		return 0;
	}
	public String toString()
	{
		// Prints H, L, B, in that order.
		return new StringBuffer().append( "GWuerfel(" ).append( m_MPunkt.ermHIndex() ).append( ", " ).
			append( m_MPunkt.ermLIndex() )	.append( ", " ).append( m_MPunkt.ermBIndex() ).append( ")" ).toString();
	}
	/**
	 * Diese Methode verschiebt das Objekt um einige Ebenen.
	 */
	public void ebenen( int anzahl )
	{
		// The cell index and all corners move together; the faces follow through the shared
		// corners.
		m_MPunkt.ebenen( anzahl );
		for( int i = 0; i < m_Punkte.length; i++ )
			m_Punkte[i].ebenen( anzahl );
	}
	/**
	 * Diese Methode verschiebt das Objekt um einige Zeilen.
	 */
	public void zeilen( int anzahl )
	{
		m_MPunkt.zeilen( anzahl );
		for( int i = 0; i < m_Punkte.length; i++ )
			m_Punkte[i].zeilen( anzahl );
	}
	/**
	 * Diese Methode verschiebt das Objekt um einige Spalten.
	 */
	public void spalten( int anzahl )
	{
		m_MPunkt.spalten( anzahl );
		for( int i = 0; i < m_Punkte.length; i++ )
			m_Punkte[i].spalten( anzahl );
	}
	/**
	 * Diese Methode dient der Rotation um die Z-Achse
	 */
	public void rotZ( Punkt3D mPunkt )
	{
		// The cell rotates about mPunkt but its corners rotate about mPunkt + 0.5, because the
		// cell spans [i, i+1]. Example: rotZ about (0,0) takes cell B1, H0 to B0, H1, and corner
		// (1,0) goes to (1,1), inside the new cell.
		m_MPunkt.rotZ( mPunkt );
	// Erzegung des Mittelpunkts aus Index
		Punkt3D mIndex = new Punkt3D( mPunkt.ermX() + 0.5, mPunkt.ermY() + 0.5, mPunkt.ermZ() + 0.5 );
		for( int i = 0; i < m_Punkte.length; i++ )
			m_Punkte[i].rotZ( mIndex );
	}
	/**
	 * Diese Methode dient der Rotation um die Y-Achse
	 */
	public void rotY( Punkt3D mPunkt )
	{
		m_MPunkt.rotY( mPunkt );
	// Erzegung des Mittelpunkts aus Index
		Punkt3D mIndex = new Punkt3D( mPunkt.ermX() + 0.5, mPunkt.ermY() + 0.5, mPunkt.ermZ() + 0.5 );
		for( int i = 0; i < m_Punkte.length; i++ )
			m_Punkte[i].rotY( mIndex );
	}
	/**
	 * Diese Methode dient der Rotation um die X-Achse
	 */
	public void rotX( Punkt3D mPunkt )
	{
		m_MPunkt.rotX( mPunkt );
	// Erzegung des Mittelpunkts aus Index
		Punkt3D mIndex = new Punkt3D( mPunkt.ermX() + 0.5, mPunkt.ermY() + 0.5, mPunkt.ermZ() + 0.5 );
		for( int i = 0; i < m_Punkte.length; i++ )
			m_Punkte[i].rotX( mIndex );
	}
	public int ermBIndex()
	{
		return m_MPunkt.ermBIndex();
	}
	public int ermLIndex()
	{
		return m_MPunkt.ermLIndex();
	}
	public int ermHIndex()
	{
		return m_MPunkt.ermHIndex();
	}
	
	
	public IColor ermFarbe()
	{
		return m_Farbe;
	}
	/**
	 * Diese Methode dient der rückgängigmachung der letzten Operation
	 */
	public void zurueck()
	{
		// Undoes only the last move or rotation of the cell and of every corner.
		m_MPunkt.zurueck();
		for( int i = 0; i < m_Punkte.length; i++ )
			m_Punkte[i].zurueck();
	}

	
	/**
	 * The copy is a new cube on the same cell, whose faces take their corners in the order this
	 * cube's faces took them when it was new; its corners are then set where this cube's stand, so
	 * no points are shared and the copy is drawn as this cube is. The colour object is shared.
	 */
	public GWuerfel copyWuerfel()
	{
		GWuerfel w = new GWuerfel( ermBIndex(), ermLIndex(), ermHIndex(), m_Farbe );
		for( int i = 0; i < m_Punkte.length; i++ )
			w.m_Punkte[i].setIndex( m_Punkte[i].ermBIndex(), m_Punkte[i].ermLIndex(), m_Punkte[i].ermHIndex() );
		return w;
	}
	
	/**
	 * Diese Methode dient der Ermittlung der Punkte des Objektes.
	 * @return GPunkt[] - Die Punkte
	 */
	public GPunkt[] ermPunkte()
	{
		// The internal array is returned, not a copy.
		return m_Punkte;
	}
    /**
     * Diese Methode erzeugt ein Array von dem Typ, von der die Methode gerufen wird.
     * Es ist nun immer ein Array von Objekten der betreffenden Klasse
     * @param length
     * @return Vergleich[]
     */
    public Vergleich[] createArray( int length )
    {
        return new GWuerfel[length];
    }
}
