/*
 * Sets the contract for an object placed on the 3D grid: shifts by layers, rows or columns,
 * rotation about a point, zurueck, its points and its colour.
 */
package de.evleNix;

import de.evleNix.graphic.IColor;

 
 public interface GitterElement {
    
    public abstract void ebenen(int AnzahlEincheben);
    public abstract void zeilen(int zeilen);

    public abstract void spalten(int spalten);

    public abstract void rotZ(Punkt3D mPunkt);

    public abstract void rotY(Punkt3D mPunkt);

    public abstract void rotX(Punkt3D mPunkt);

    public abstract GPunkt[] ermPunkte();

    public abstract void zurueck();

    public abstract IColor ermFarbe();
}
