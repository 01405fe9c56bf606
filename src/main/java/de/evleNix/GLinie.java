package de.evleNix;

import de.evleNix.graphic.IColor;

/**
 * Diese Klasse repräsentiert eine Linie. Da dies mit Punkten geschieht
 * wir deren Index entsprechend transformiert.
 */
public class GLinie implements GitterElement, Vergleich
{
	/**
	 * Invariant: m_PAnfang is never greater than m_PEnde in GPunkt order. Shifts keep it because
	 * both points move equally; rotations and undo restore it via sortieren.
	 */
	private GPunkt m_PAnfang;
    private GPunkt m_PEnde;
	/**
	 * Standardkonstruktor
	 */
	public GLinie()
	{}
	/**
	 * Konstruktor, der mit Anfangspunkt und Endpunkt initialisiert wird.
	 */
	public GLinie(GPunkt anfang, GPunkt ende)
	{
		setLine( anfang, ende );
	}
	/**
	 * Diese Methode setzt das Objekt auf den Kooridnaten der übergebenen Objekte.
	 */
	public void setLine(GPunkt anfang, GPunkt ende)
	{
		m_PAnfang = anfang;
		m_PEnde   = ende;
		// Der kleinere Punkt wird zum Anfang
		sortieren();
	}
	/**
	 * Diese Methode vergleicht zwei Linien.
	 * @return 0, Wenn die Objekte gleich sind
     *         1, Wenn das Objekt größer ist als das übergebene
     *         2, Wenn das Objekt kleiner ist als das übergebene
	 */
	public short vergleichen( Vergleich element )
	{
		// Throws ClassCastException unless element is a GLinie. Start points decide first, and end
		// points only when the starts are equal.
		GLinie l2 = ( GLinie )element;
		short wert;
		// Wenn der Anfangspunkt gemeinsam, dann entscheidet
		// das Ende über die Position
		if(  ( wert = m_PAnfang.vergleichen( l2.m_PAnfang ) ) == 0 )
			return m_PEnde.vergleichen( l2.m_PEnde );
		else
			return wert;
	}
	/**
	 * Diese Methode gibt das Objekt als String zurück.
	 */
	public String toString()
	{
		return new StringBuffer().append( "GLinie(Anfang: " ).append( m_PAnfang ).append( " Ende: " ).append( m_PEnde ).append( ")" ).toString();
	}
	/**
	 * Diese Methode verschiebt das Objekt um einige Ebenen.
	 */
	public void ebenen( int anzahl )
	{
		// Each point saves its own state before moving, so zurueck undoes only this latest shift.
		m_PAnfang.ebenen( anzahl );
		m_PEnde.ebenen(   anzahl );
	}
	/**
	 * Diese Methode verschiebt das Objekt um einige Zeilen.
	 */
	public void zeilen( int anzahl )
	{
		m_PAnfang.zeilen( anzahl );
		m_PEnde.zeilen( anzahl );
	}
	/**
	 * Diese Methode verschiebt das Objekt um einige Spalten.
	 */
	public void spalten( int anzahl )
	{
		m_PAnfang.spalten( anzahl );
		m_PEnde.spalten( anzahl );
	}
	/**
	 * Diese Methode dient der Rotation um die Z-Achse
	 */
	public void rotZ( Punkt3D mPunkt )
	{
		m_PAnfang.rotZ( mPunkt );
		m_PEnde.rotZ( mPunkt );
		sortieren();
	}
	/**
	 * Diese Methode dient der Rotation um die Y-Achse
	 */
	public void rotY( Punkt3D mPunkt )
	{
		m_PAnfang.rotY( mPunkt );
		m_PEnde.rotY( mPunkt );
		sortieren();
	}
	/**
	 * Diese Methode dient der Rotation um die X-Achse
	 */
	public void rotX( Punkt3D mPunkt )
	{
		m_PAnfang.rotX( mPunkt );
		m_PEnde.rotX( mPunkt );
		sortieren();
	}
	/**
	 * Diese Methode dient der rückgängigmachung der letzten Operation
	 */
	public void zurueck()
	{
		m_PAnfang.zurueck();
		m_PEnde.zurueck();
		sortieren();
	}
	/**
	 * Diese Methode ist zur Sortierung der Objekte notwendig
	 */
	private void sortieren()
	{
		GPunkt temp = m_PAnfang;
		// Wenn der Anfang groesser ist als das Ende
		switch( m_PAnfang.vergleichen( m_PEnde ) )
		{
			// Falls through into the empty case 2; equal points (0) also keep their order.
			case 1:
				// Vertauschen der Punkte
				m_PAnfang = m_PEnde;
				m_PEnde   = temp;
			case 2:
		}
	}
	/**
	 * Diese Methode dient der Umwandlung des Objektes in ein Punktfeld.
	 * @return GPunkt[] - Die Punkte
	 */
	public GPunkt[] ermPunkte()
	{
		// The live point objects are returned, so changing them changes the line.
		GPunkt[] pkte = { m_PAnfang, m_PEnde };
		return pkte;
	}
	/**
	 * Diese Methode dient der Ermittlung der Farbe des Objektes.
	 * @return IColor - Die Farbe
	 */
	public IColor ermFarbe()
	{
		// Lines carry no colour; callers must handle null.
		return null;
	}
    @Override
    public Vergleich[] createArray( int length )
    {
        return new GLinie[length];
    }
}
