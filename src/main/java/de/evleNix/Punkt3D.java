/*
 * Holds a mutable 3D point or vector with arithmetic, rotation about each coordinate axis,
 * normalisation and uniform shifting. Most operations change the point in place, while the static
 * plus and minus return a new point. Grid and block code use it as lattice positions and as
 * rotation centres.
 */
package de.evleNix;

import de.evleNix.util.ComputationUtility;

public class Punkt3D {
    private double m_X;
    private double m_Y;
    private double m_Z;

    /**
     * Coordinates are compared exactly, with no tolerance; null or another type is never equal.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Punkt3D)) {
            return false;
        }
        if ((m_X == ((Punkt3D) obj).m_X) &&
            (m_Y == ((Punkt3D) obj).m_Y) &&
            (m_Z == ((Punkt3D) obj).m_Z)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Built from the whole-number parts, so points that equals() finds equal (0.0 and -0.0 too) hash
     * alike.
     */
    public int hashCode() {
        return (int) m_X ^ 31 * (int) m_Y ^ 961 * (int) m_Z;
    }


    public Punkt3D() {
        this.m_X = 0.0;
        this.m_Y = 0.0;
        this.m_Z = 0.0;
    }

    public Punkt3D(final double x, final double y, final double z) {
        this.setPkt(x, y, z);
    }

    public double ermX() {
        return this.m_X;
    }

    public double ermY() {
        return this.m_Y;
    }

    public double ermZ() {
        return this.m_Z;
    }

    public void setPkt(double x, double y, double z) {
        this.m_X = x;
        this.m_Y = y;
        this.m_Z = z;
    }

    public String toString() {
        return new StringBuffer().append("Punkt3D").append('@').append(hashCode()).append(" ").append("{X = ").
                append(m_X).append(" Y = ").append(m_Y).append(" Z = ").append(m_Z).append("}").toString();
    }

    /**
     * The static forms leave both arguments unchanged, while the instance plus and div modify this
     * point.
     */
    public static Punkt3D minus(final Punkt3D p1, final Punkt3D p2) {
        Punkt3D erg = new Punkt3D();
        erg.m_X = p1.m_X - p2.m_X;
        erg.m_Y = p1.m_Y - p2.m_Y;
        erg.m_Z = p1.m_Z - p2.m_Z;
        return erg;
    }

    public static Punkt3D plus(final Punkt3D p1, final Punkt3D p2) {
        Punkt3D erg = new Punkt3D();
        erg.m_X = p1.m_X + p2.m_X;
        erg.m_Y = p1.m_Y + p2.m_Y;
        erg.m_Z = p1.m_Z + p2.m_Z;
        return erg;
    }

    public void plus(final Punkt3D p2) {
        this.m_X += p2.m_X;
        this.m_Y += p2.m_Y;
        this.m_Z += p2.m_Z;
    }

    public void div(final double wert) {
        this.m_X /= wert;
        this.m_Y /= wert;
        this.m_Z /= wert;
    }

    public void xRot(double winkel) {
        final double kosinus = Math.cos(winkel);
        final double sinus = Math.sin(winkel);

        // Both new coordinates read the old Y and Z, so they go into temporaries first; xRot(PI /
        // 2) turns (0, 1, 0) into roughly (0, 0, 1).
        final double new_y = m_Y * kosinus - m_Z * sinus;
        final double new_z = m_Y * sinus + m_Z * kosinus;
        m_Y = new_y;
        m_Z = new_z;
    }

    public void yRot(double winkel) {
        final double kosinus = Math.cos(winkel);
        final double sinus = Math.sin(winkel);

        // With these signs, yRot(PI / 2) turns (1, 0, 0) into roughly (0, 0, -1).
        double new_x =  m_X * kosinus + m_Z * sinus;
        double new_z = -m_X * sinus + m_Z * kosinus;
        m_X = new_x;
        m_Z = new_z;
    }

    public void zRot(double winkel) {
        final double kosinus = Math.cos(winkel);
        final double sinus = Math.sin(winkel);

        // zRot(PI / 2) turns (1, 0, 0) into roughly (0, 1, 0), with X and Y again buffered before
        // assignment.
        final double new_x = m_X * kosinus - m_Y * sinus;
        final double new_y = m_X * sinus + m_Y * kosinus;
        m_X = new_x;
        m_Y = new_y;
    }

    /**
     * Each coordinate is divided by the magnitude ComputationUtility returns for this point.
     */
    public void normalisieren() {
        double betrag = ComputationUtility.computeMagnitudeOfVector(m_X, m_Y, m_Z);
        m_X /= betrag;
        m_Y /= betrag;
        m_Z /= betrag;
    }

    /**
     * The same offset goes onto all three coordinates, so the point moves along the diagonal:
     * move(2) takes (1, 0, 0) to (3, 2, 2).
     */
    public void move(double d) {
        m_X += d;
        m_Y += d;
        m_Z += d;
    }

}
