/*
 * Builds a lattice of 3D grid points centred on the origin, projects every point to a screen image
 * point, and keeps both arrays in step. The constructor stores the counts and the screen size,
 * then fills m_P3D and derives m_PBild from it. rotieren turns the stored 3D points in place and
 * reprojects them. The ermP3D and ermPBild lookups read both arrays by a GPunkt's B, L and H
 * indices, and reset rebuilds everything and applies a fixed viewing angle.
 */
package de.evleNix;

import de.evleNix.util.ComputationUtility;

 
 public final class Gitter3D {
    private int             m_LAnzahl  = 0;
    private int             m_BAnzahl  = 0;
    private int             m_HAnzahl  = 0;
    private Punkt3D     [][][] m_P3D       = null;
    private Bildpunkt   [][][] m_PBild     = null;
    private Zentralprojektion m_Zentral  = null;
    private int             m_Breite   = 0;
    private int             m_Hoehe    = 0;
    private double      _CubeEdge = 0;

    public Gitter3D(final int spalten, final int zeilen, final int ebenen, final int breite, final int hoehe) {
        m_LAnzahl = zeilen;
        // The axis mapping: spalten feeds the B axis, zeilen the L axis, ebenen the H axis.
        m_BAnzahl = spalten;
        m_HAnzahl = ebenen;
        _CubeEdge = ComputationUtility.computeCubeEdge(m_LAnzahl, m_BAnzahl, m_HAnzahl);
        // setParam has to run before erzBildpunkte, because the projection reads m_Breite and
        // m_Hoehe to get its scale length.
        setParam(breite, hoehe);
        erz3DGitterPunkte();
        erzBildpunkte();
    }

    private void erz3DGitterPunkte() {
        // Half the counts shift the lattice so it is centred on the origin; with m_BAnzahl = 3, b
        // runs 0..3 and x runs -1.5..1.5 cube edges.
        final double hB = (double) m_BAnzahl / 2;
        final double hL = (double) m_LAnzahl / 2;
        final double hH = (double) m_HAnzahl / 2;
        // Each axis holds count + 1 points, because n cubes along an axis need n + 1 corner
        // positions.
        m_P3D = new Punkt3D[m_BAnzahl + 1][m_LAnzahl + 1][m_HAnzahl + 1];

        for (int b = 0; b <= m_BAnzahl; b++)
            for (int l = 0; l <= m_LAnzahl; l++)
                for (int h = 0; h <= m_HAnzahl; h++) {
                    m_P3D[b][l][h] = new Punkt3D((b - hB) * _CubeEdge  ,
                                                 (h - hH) * _CubeEdge ,
                                                 (l - hL) * _CubeEdge );
                }
    }

    public void erzBildpunkte() {
        // The projection scale is the shorter screen side; for 800 x 600 it is 600.
        final int laenge = (m_Breite < m_Hoehe) ? m_Breite : m_Hoehe;
        m_Zentral = new Zentralprojektion(0, 1000);
        m_PBild = new Bildpunkt[m_BAnzahl + 1][m_LAnzahl + 1][m_HAnzahl + 1];
        for (int b = 0; b <= m_BAnzahl; b++)
            for (int l = 0; l <= m_LAnzahl; l++)
                for (int h = 0; h <= m_HAnzahl; h++)
                    m_PBild[b][l][h] = m_Zentral.berechne(m_P3D[b][l][h], laenge, m_Breite, m_Hoehe);
    }

    /**
     * The angles are in radians and change the 3D points for good, so successive calls add up.
     * Each point turns about x, then y, then z, and a zero angle skips its axis. The image point
     * is recomputed even when all three angles are zero.
     */
    public void rotieren(double x, double y, double z) {
        final int laenge = (m_Breite < m_Hoehe) ? m_Breite : m_Hoehe;
        for (int b = 0; b <= m_BAnzahl; b++)
            for (int l = 0; l <= m_LAnzahl; l++)
                for (int h = 0; h <= m_HAnzahl; h++) {
                    if (x != 0)
                        m_P3D[b][l][h].xRot(x);
                    if (y != 0)
                        m_P3D[b][l][h].yRot(y);
                    if (z != 0)
                        m_P3D[b][l][h].zRot(z);
                    m_PBild[b][l][h] = m_Zentral.berechne(m_P3D[b][l][h], laenge, m_Breite, m_Hoehe);
                }
    }

    public void rotieren(int fix, int fiy, int fiz) {
        // Converts degrees to radians before delegating; 90 becomes PI / 2. Whole-number arguments
        // pick this overload.
        final double x = Math.PI * fix / 180;
        final double y = Math.PI * fiy / 180;
        final double z = Math.PI * fiz / 180;
        this.rotieren(x, y, z);
    }

    public void setParam(int breite, int hoehe) {
        m_Hoehe = hoehe;
        m_Breite = breite;
    }

    public Bildpunkt ermPBild(GPunkt gPunkt) {
        int b = gPunkt.ermBIndex();
        int l = gPunkt.ermLIndex();
        int h = gPunkt.ermHIndex();
        Bildpunkt bild = null;
        // An index outside the lattice prints the exception and yields null instead of throwing.
        try {
            bild = m_PBild[b][l][h];
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println(e);
        }
        return bild;
    }

    public Punkt3D ermP3D(GPunkt gPunkt) {
        int b = gPunkt.ermBIndex();
        int l = gPunkt.ermLIndex();
        int h = gPunkt.ermHIndex();
        Punkt3D pkt3D = null;
        try {
            pkt3D = m_P3D[b][l][h];
        } catch (ArrayIndexOutOfBoundsException e) {
            System.err.println(e);
        }
        return pkt3D;
    }

    /**
     * Rebuilds the unrotated lattice and a fresh projection, then sets the view by turning -50
     * degrees about y and then 40 degrees about x. These calls use the degree overload, and
     * swapping their order gives a different view.
     */
    public void reset() {
        this.erz3DGitterPunkte();
        this.erzBildpunkte();
        rotieren(0,0,0);
        rotieren(0, -50, 0);
        rotieren(40, 0, 0);
    }
}
