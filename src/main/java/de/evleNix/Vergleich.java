package de.evleNix;

/**
 * SzeneObjekt returns 0 for equal, 1 for greater, 2 for smaller, -1 for not comparable.
 */
public interface Vergleich{
	
    // Ermittelt, ob ein Wert kleiner, groesser oder gleich einem anderen ist.
    short vergleichen(Vergleich element);

    // Create Array.
    Vergleich[] createArray(int length);
}
