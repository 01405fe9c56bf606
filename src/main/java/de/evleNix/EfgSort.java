package de.evleNix;

/**
 * Diese Klasse sortiert ein Feld von Elementen aus Objekten der Klasse <code>Vergleich</code>.
 * Die Sortierung erfolgt mittels Einfügsortieren unter Optimierung, da ein Teil des Feldes
 * schon sortiert übergeben wird.
 */
public final class EfgSort
{
	// Die Quellfelder
	private Vergleich[] m_VQuell;
	// Das Zielfeld
	private Vergleich[] m_VZiel;
	// Die Klassendaten
	private Class m_Klasse;	
	/**
	 * Diese Methode dient der Übergabe des sortierten Feldes.
	 * @param Vergleich[] - Das sortierte Feld
	 */
	private EfgSort( Vergleich[] feld )
	{
		// Sicherheitsabfragen
		if( !( feld instanceof Vergleich[] ) )
			return;
		// feld1 must already be ascending; a null feld1 leaves the target null, and sortieren then
		// starts from an empty array.
		m_VZiel = feld; 
	}
	/**
	 * Diese Methode sortiert das übergebene Feld mit den bereits aufsteigend sortierten
	 * Feldern.
	 * @return Vergleich[] - Das Quellfeld sortiert aufsteigend
	 * @param Vergleich[] - Das Quellfeld
	 * @param boolean     - Ob gleiche Werte zweimal erlaubt sind
	 * @param Class       - Die Unterklasse der Objekte in den Feldern
	 */
	private final Vergleich[] sortieren( Vergleich[] feld, boolean doppelt, Class feldClass )
	{
		// Zwischenspeicherung der Daten
		m_Klasse = feldClass;
		m_VQuell = feld;
		// Sicherheitsabfragen
		if( !( m_VZiel instanceof Vergleich[] ) )
			m_VZiel = erzFeld( 0 );
		// Each source element is placed by binary search into the growing target, using 1-based
		// bounds 1..length.
		for( int i = 0; i < m_VQuell.length; i++ )
			// Rekursion
			if( !einfgSort( 1, m_VZiel.length, m_VQuell[i], doppelt ) )
			{
				// Fehler
				m_VZiel = erzFeld( 0 );
				// A single -1 comparison discards everything inserted so far, and an empty array
				// is returned.
				return m_VZiel;
			}
		// Erfolg
		return m_VZiel;
	}
	/**
	 * Diese Methode sortiert die übergebenen Felder in ein neues Feld.
	 */
	public static Vergleich[] sortieren( Vergleich[] feld1, Vergleich[] feld2, boolean doppelt, Class feldClass )
	{
		// Erzeugung der Objekte
		EfgSort sort = new EfgSort( feld1 );
		// Both arrays are left untouched; the result is always a new array.
		return sort.sortieren( feld2, doppelt, feldClass );
	}
	/**
	 * Die Rekursionsmethode des Einfügsortierens 
	 * @param int      - Der Startindex des zu durchsuchenden Teilstücks
	 * @param int      - Der Endindex des zu durchsuchenden Teilstücks
	 * @param Vergleich- Das einzufügende Element
	 * @param boolean  - Ob doppelte Elemente erlaubt sind
	 */
	private final boolean einfgSort( int start, int ende, Vergleich element, boolean doppelt )
	{
		// Bounds are 1-based, so m_VZiel[start - 1] is the element at position start. start > ende
		// occurs only for an empty target (1, 0), because every split below leaves a non-empty
		// range.
		int diff;
		// Betrachtung des Abstands zwische Anfang und Ende des Vergleichbereichs
		if( ( diff = ende - start ) < 0 )
			// Einfügen an Stelle 0 des Feldes
			einfuegen( element, 0 );
		else if( diff == 0 )
		{
			// Vergleich des gegebenen Elements mit dem eben erreichbaren Eintrag
			switch( element.vergleichen( m_VZiel[start - 1] ) )
			{
				// Fehler aufgetreten, also alte Sortierung falsch
				case -1:
					return false;
				// Elemente sind gleich und es sind doppelte Elemente erlaubt
				case 0:
					// If duplicates are not allowed, the equal element is dropped and the call
					// still counts as a success.
					if( doppelt )
						// Einfügen nach dem Element
						einfuegen( element, start );
					break;
				// Gegebenes Element ist größer
				case 1:
					// Einfügen nach dem Element
					einfuegen(element,start);
					break;
				// Gegebenes Element ist kleiner
				case 2:
					// Einfügend vor dem Element
					einfuegen( element, start - 1 );
					break;
			}
		}
		else if( diff == 1 )
		{
			// Of the two candidates only the left is compared here; a larger element goes on to
			// the right one as a single-element range.
			switch( element.vergleichen( m_VZiel[start - 1] ) )
			{
				// Fehlerfall
				case -1:
					return false;
				// Gleiches Element
				case 0:
					if( doppelt )
						// Einfügen
						einfuegen( element, start );
					break;
				// Gegebenes element grösser -> rechter Flügel der Intervallhalbierung
				case 1:
					if( !einfgSort( ende, ende, element, doppelt ) )
						// nach rechts -> Fehler
						return false;
					break;
				// Gegebenes Element kleiner -> linker Flügel der Intervallhalbierung
				case 2:
					// Einfügen
					einfuegen( element, start - 1 );
					break;
			}
		}
		else if( diff > 1 )
		{
			// Indextransposition für die Intervallhalbierung
			int medium = ( start + ende ) / 2;
			// Wahl des Teilfeld in dem das Element liegt
			switch( element.vergleichen(m_VZiel[medium - 1]) )
			{
				// Fehler
				case -1:
					return false;
				// Gleiches Element an dieser Stelle
				case 0:
					if( doppelt )
						// Einfügen
						einfuegen( element, medium );
					break;
				// Gegebenes Element grösser -> rechter Flügel der Intervallhalbierung
				case 1:
					if( !einfgSort( medium + 1, ende, element, doppelt ) )
						// nach rechts
						return false;
					break;
				// Gegebenes Element kleiner -> linker Flügel der Intervallhalbierung
				case 2:
					if( !einfgSort( start, medium - 1, element, doppelt ) )
						// nach links
						return false;
					break;
			}
		}
		return true;
	}
	/**
	 * Diese Methode fügt ein Element vor der übergebenen zahl in das Feld
	 * des Sortierobjektes ein.
	 * @param Vergleich - Das einzufügende Element.
	 * @param int       - Die Position an der es eingefügt werden soll
	 */
	private void einfuegen( Vergleich element, int pos )
	{
		// Erzeugen eines neuen Feldes
		Vergleich[] fBuf = erzFeld( m_VZiel.length + 1 );
		// The element lands at pos and the rest keep their order, e.g. [a, c] with pos 1 becomes
		// [a, b, c]; pos 0 prepends and pos == length appends. Every insert copies the whole
		// array.
		int index = 0;
		// Sortieren in das neue Feld
		for( int i = 0; i < fBuf.length; i++ )
			if( i == pos )
				fBuf[i] = element;
			else
				fBuf[i] = m_VZiel[index++];
		m_VZiel = fBuf;
	}
	/**
	 * Diese Methode erzeugt ein Feld von Objekten der Klasse Vergleich der übergebenen Länge.
	 * @param int - Die Länge des Feldes
	 * @return Vergleich[]
	 */
	private Vergleich[] erzFeld( int laenge )
	{
		// The instance exists only so the array has the concrete subtype, which callers' casts
		// such as (GPunkt[]) need. m_Klasse needs an accessible no-arg constructor; on failure the
		// exception is printed and null is returned.
		Vergleich[] feld = null;
		try
		{
			// Erzeugung des Feldes über eine Instanz der gespeicherten Klasse
			Vergleich instance = ( Vergleich )m_Klasse.newInstance();
			feld = instance.createArray( laenge );
		}
		catch( Exception e )
		{
			System.out.println( e );
		}
		return feld;
	}

}
