package de.evleNix;

import de.evleNix.graphic.IColor;

/**
 * Diese Klasse repräsentiert eine Fläche. Da dies mit Punkten geschieht
 * wird deren Index entsprechend transformiert.
 */
public class GQuadrat implements GitterElement, Vergleich
{
	private GPunkt	m_P1, m_P2, m_P3, m_P4;
	private IColor	m_Farbe;
	/**
	 * Fixed at construction; it decides whether ermPunkte yields the corners in sorted order or
	 * reversed.
	 */
	private boolean _SortOrder = false;
	/**
	 * Standardkonstruktor
	 */
	public GQuadrat()
	{
	}
	/**
	 * Konstruktor, der mit vier Eckpunkten, Farbe und Reihenfolge der Punkte initialisiert wird.
	 */
	public GQuadrat( GPunkt p1, GPunkt p2, GPunkt p3, GPunkt p4, IColor farbe, boolean sortOrder )
	{
		m_Farbe      = farbe;
		_SortOrder  = sortOrder;
		setQuadrat( p1, p2, p3, p4 );
	}
	/**
	 * Diese Methode setzt das Objekt auf den Kooridnaten der übergebenen Objekte.
	 */
	public void setQuadrat( GPunkt p1, GPunkt p2, GPunkt p3, GPunkt p4 )
	{
		m_P1 = p1;
		m_P2 = p2;
		m_P3 = p3;
		m_P4 = p4;
		// Sortieroperation
		sortieren();
	}
	/**
	 * Diese Methode vergleicht zwei Flächen Punkt für Punkt.
	 * @return 0, wenn die Objekte gleich sind
     *         1, wenn das Objekt größer ist als das übergebene
     *         2, wenn das Objekt kleiner ist als das übergebene
	 */
	public short vergleichen( Vergleich element )
	{
		GQuadrat q2 = ( GQuadrat )element;
		// Corners are compared pairwise in their stored order, and the first difference decides.
		GPunkt[] p1 = { m_P1, m_P2, m_P3, m_P4 };
		GPunkt[] p2 = { q2.m_P1, q2.m_P2, q2.m_P3, q2.m_P4 };
		short wert;
		// Durchlauf der Std-Vergleichsrunde
		for( int i = 0; i < p1.length; i++ )
			if( ( wert = p1[i].vergleichen( p2[i] ) ) != 0 )
				// Wenn Ungleichheit festgestellt wurde
				return wert;
		return 0;
	}
	/**
	 * Daa Objekt wird als String dargestellt
	 */
	public String toString()
	{
		return new StringBuffer().append( "GQuadrat@" ).append( hashCode() ).append( "( P1: " ).
			append( m_P1 ).append( " P2: " ).append( m_P2 ).append( " P3: " ).append( m_P3 ).append( " P4: " ).
			append( m_P4 ).append( ")" ).toString();
	}
	/**
	 * Diese Methode verschiebt das Objekt um einige Ebenen.
	 */
	public void ebenen( int anzahl )
	{
		// TODO !!!
	}
	/**
	 * Diese Methode verschiebt das Objekt um einige Zeilen.
	 */
	public void zeilen( int anzahl )
	{
		// TODO !!!
	}
	/**
	 * Diese Methode verschiebt das Objekt um einige Spalten.
	 */
	public void spalten( int anzahl )
	{
		// TODO !!!
	}
	/**
	 * Diese Methode dient der Rotation um die Z-Achse
	 */
	public void rotZ( Punkt3D mPunkt )
	{
		// TODO !!!
	}
	/**
	 * Diese Methode dient der Rotation um die Y-Achse
	 */
	public void rotY( Punkt3D mPunkt )
	{
		// TODO !!!
	}
	/**
	 * Diese Methode dient der Rotation um die X-Achse
	 */
	public void rotX( Punkt3D mPunkt )
	{
		// TODO !!!
	}

	/**
	 * Diese Methode dient der Ermittlung der Farbe des Objektes.
	 * @return IColor - Die Farbe
	 */
	public IColor ermFarbe()
	{
		// The shared colour object is returned, not a copy.
		return m_Farbe;
	}
	/**
	 * Diese Methode dient der rückgängigmachung der letzten Operation
	 */
	public void zurueck()
	{
		// TODO !!!
	}
	/**
	 * Diese Methode ist zur Sortierung der Objekte notwendig
	 */
	private void sortieren()
	{
		// Sortievorgang aller Punkte
		GPunkt[] pkt = new GPunkt[] { m_P1,m_P2,m_P3,m_P4 };
		// With no pre-sorted array, the four corners are sorted ascending by GPunkt order;
		// duplicates are kept, so all four survive.
		pkt = ( GPunkt[] )EfgSort.sortieren( null, pkt, true, GPunkt.class );
		// Rückgabe und Setzen der Punkte
		m_P1 = pkt[0];
		m_P2 = pkt[1];
		// The last two sorted corners are swapped so P1..P4 walk the edge. Example: for the face
		// a(0,0), b(1,0), c(0,1), d(1,1), the sort gives a, b, c, d, and the order a, b, d, c runs
		// around the square instead of across the diagonal.
		m_P3 = pkt[3];
		m_P4 = pkt[2];			
	}
	/**
	 * Diese Methode dient der Umwandlung des Objektes in ein Punktfeld.
	 * @return GPunkt[] - Die Punkte
	 */
	public GPunkt[] ermPunkte()
	{
		return _SortOrder ? new GPunkt[]{m_P1,m_P2,m_P3,m_P4}
						 : new GPunkt[]{m_P4,m_P3,m_P2,m_P1}	;
		
	}
    @Override
    public Vergleich[] createArray( int length )
    {
        return new GQuadrat[length];
    }
}
