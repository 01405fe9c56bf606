package de.evleNix;

/** 
 * Diese Klasse wird zum Berechnen der Parameter des Projekts benutzt.
 */
public class Parameter {
	/**
	 * Berechnet die Kantenl&auml;nge eines einzelnen W&uuml;rfels
	 * @param bAnzahl	Anzahl der W&uuml;rfel in Breitenrichtung
	 * @param lAnzahl	Anzahl der W&uuml;rfel in L&auml;ngenrichtung
	 * @param hAnzahl	Anzahl der W&uuml;rfel in H&ouml;henrichtung
	 * @return	Die Kantenl&auml;nge des W&uuml;rfels
	 */
	public static double ermLKante(int bAnzahl,int lAnzahl,int hAnzahl) {
		// The squares are summed in int before sqrt. If all three counts are zero, the result is
		// infinity.
		return 1.0/Math.sqrt(bAnzahl*bAnzahl+lAnzahl*lAnzahl+hAnzahl*hAnzahl);
	}

}
