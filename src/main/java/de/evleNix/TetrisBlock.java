/*
 * Models a falling block as a set of GWuerfel cubes on the grid. A subclass constructor passes
 * their index positions to setKoerper. Shifts and zurueck are passed on to every cube. Rotations
 * first find a pivot from the mean cube indices, snapped to a whole or half grid position, and
 * every cube turns about that pivot. Other helpers merge the cubes' faces, report the min and max
 * index on each axis, and deep-copy the block through the subclass's no-arg constructor.
 */
package de.evleNix;

import de.evleNix.graphic.IColor;
import de.evleNix.util.evleNixClassFactory;



public abstract class TetrisBlock implements GitterElement {

    /**
     * Remains null for a block made through a no-arg constructor until copyBlock or setKoerper
     * assigns it, and every method that loops over it needs it set.
     */
    private GWuerfel[] m_Wuerfel;

    /**
     * Makes one cube per index, in the given order, and all cubes share the same colour object.
     */
    protected void setKoerper(GPunkt[] indezes, IColor farbe) {
        m_Wuerfel = new GWuerfel[indezes.length];
        for (int i = 0; i < indezes.length; i++)
            m_Wuerfel[i] = new GWuerfel(indezes[i].ermBIndex(), indezes[i].ermLIndex(), indezes[i].ermHIndex(), farbe);
    }

    /**
     * Starts from an empty array and merges each cube's faces into it through EfgSort.sortieren,
     * one cube after another.
     */
    public GQuadrat[] ermFlaechen() {
        GQuadrat[] q = new GQuadrat[0];
        for (int i = 0; i < m_Wuerfel.length; i++)
            q = (GQuadrat[]) EfgSort.sortieren(q, m_Wuerfel[i].ermFlaechen(), false, GQuadrat.class);
        return q;
    }

    public void ebenen(int anzahl) {
        for (int i = 0; i < m_Wuerfel.length; i++)
            m_Wuerfel[i].ebenen(anzahl);
    }

    public void zeilen(int anzahl) {
        for (int i = 0; i < m_Wuerfel.length; i++)
            m_Wuerfel[i].zeilen(anzahl);
    }

    public void spalten(int anzahl) {
        for (int i = 0; i < m_Wuerfel.length; i++)
            m_Wuerfel[i].spalten(anzahl);
    }

    public void zurueck() {
        for (int i = 0; i < m_Wuerfel.length; i++)
            m_Wuerfel[i].zurueck();
    }

    /**
     * The pivot passed in is not used; a fresh one is computed from the current cube positions,
     * snapped in the x-y plane for z.
     */
    public void rotZ(Punkt3D mPunkt) {
        mPunkt = ermPunkt(3);
        for (int i = 0; i < m_Wuerfel.length; i++)
            m_Wuerfel[i].rotZ(mPunkt);
    }

    public void rotY(Punkt3D mPunkt) {
        mPunkt = ermPunkt(2);
        for (int i = 0; i < m_Wuerfel.length; i++)
            m_Wuerfel[i].rotY(mPunkt);
    }

    public void rotX(Punkt3D mPunkt) {
        mPunkt = ermPunkt(1);
        for (int i = 0; i < m_Wuerfel.length; i++)
            m_Wuerfel[i].rotX(mPunkt);
    }

    /**
     * Axis 1, 2 and 3 select the x, y and z axis. Only the two coordinates in the rotation plane
     * are snapped; any other axis returns null.
     */
    private Punkt3D ermPunkt(int achse) {
        // Works on a new centroid point, so snapping never changes the cubes themselves.
        Punkt3D sPkt = berechneSchwerpunkt();
        switch (achse) {
            case 1:
                {
                    double[] koor = berechneNPunkt(sPkt.ermY(), sPkt.ermZ());
                    sPkt.setPkt(sPkt.ermX(), koor[0], koor[1]);
                    break;
                }
            case 2:
                {
                    double[] koor = berechneNPunkt(sPkt.ermX(), sPkt.ermZ());
                    sPkt.setPkt(koor[0], sPkt.ermY(), koor[1]);
                    break;
                }
            case 3:
                {
                    double[] koor = berechneNPunkt(sPkt.ermX(), sPkt.ermY());
                    sPkt.setPkt(koor[0], koor[1], sPkt.ermZ());
                    break;
                }
            default:
                return null;
        }
        return sPkt;
    }

    /**
     * The mean puts B on x, H on y and L on z, the same axis mapping Gitter3D uses.
     */
    private Punkt3D berechneSchwerpunkt() {

        double x = 0.0;
        double y = 0.0;
        double z = 0.0;

        for (int i = 0; i < m_Wuerfel.length; i++) {
            x += m_Wuerfel[i].ermBIndex();
            y += m_Wuerfel[i].ermHIndex();
            z += m_Wuerfel[i].ermLIndex();
        }

        return new Punkt3D(x / m_Wuerfel.length, y / m_Wuerfel.length,
                           z / m_Wuerfel.length);
    }

    /**
     * Rounds each coordinate to a whole number and also takes its truncated value plus 0.5. It
     * then keeps the pair whose distance from the origin is closer to the input's distance, and
     * ties go to the whole pair. For QBlock(10, 20, 5) rotY gives x = 8.5 and z = 18.5, so the
     * whole pair (9, 19) loses to the half pair (8.5, 18.5), which matches exactly.
     */
    private double[] berechneNPunkt(double koor1, double koor2) {
        double ganzZahl1;
        if ((koor1 - (int) koor1) < 0.5)
            ganzZahl1 = (int) koor1;
        else
            ganzZahl1 = (int) koor1 + 1;
        double gebrZahl1 = ((int) koor1) + 0.5;

        double ganzZahl2;
        if ((koor2 - (int) koor2) < 0.5)
            ganzZahl2 = (int) koor2;
        else
            ganzZahl2 = (int) koor2 + 1;
        double gebrZahl2 = (int) koor2 + 0.5;

        double referenz = Math.sqrt(koor1 * koor1 + koor2 * koor2);
        double wertGanz = Math.sqrt(ganzZahl1 * ganzZahl1 + ganzZahl2 * ganzZahl2);
        double wertGebr = Math.sqrt(gebrZahl1 * gebrZahl1 + gebrZahl2 * gebrZahl2);
        double[] ret = new double[2];
        if (Math.abs(referenz - wertGanz) > Math.abs(referenz - wertGebr)) {
            ret[0] = gebrZahl1;
            ret[1] = gebrZahl2;
        } else {
            ret[0] = ganzZahl1;
            ret[1] = ganzZahl2;
        }
        return ret;
    }

    public GWuerfel[] ermWuerfel() {
        return this.m_Wuerfel;
    }

    /**
     * Creates the copy by reflection, so the subclass needs an accessible no-arg constructor; if
     * that fails, the exception is printed and null is returned. The copy gets its own array of
     * copyWuerfel results instead of sharing cubes with this block.
     */
    public TetrisBlock copyBlock() {
        TetrisBlock tBlock = null;
        try {
            tBlock = (TetrisBlock) this.getClass().newInstance();
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
        tBlock.m_Wuerfel = new GWuerfel[this.m_Wuerfel.length];
        for (int i = 0; i < m_Wuerfel.length; i++)
            tBlock.m_Wuerfel[i] = m_Wuerfel[i].copyWuerfel();

        return tBlock;
    }

    /**
     * The first cube seeds both min and max, so a block without cubes gives {0, 0}. ermZDim and
     * ermSDim do the same for the L and B indices.
     */
    public int[] ermEDim() {
        int[] minMax = {0, 0};

        for (int i = 0; i < m_Wuerfel.length; i++) {
            if (i == 0) minMax[0] = minMax[1] = m_Wuerfel[i].ermHIndex();
            if (minMax[0] > m_Wuerfel[i].ermHIndex())
                minMax[0] = m_Wuerfel[i].ermHIndex();
            else if (minMax[1] < m_Wuerfel[i].ermHIndex())
                minMax[1] = m_Wuerfel[i].ermHIndex();
        }
        return minMax;
    }

    public int[] ermZDim() {
        int[] minMax = {0, 0};
        for (int i = 0; i < m_Wuerfel.length; i++) {
            if (i == 0) minMax[0] = minMax[1] = m_Wuerfel[i].ermLIndex();
            if (minMax[0] > m_Wuerfel[i].ermLIndex())
                minMax[0] = m_Wuerfel[i].ermLIndex();
            else if (minMax[1] < m_Wuerfel[i].ermLIndex())
                minMax[1] = m_Wuerfel[i].ermLIndex();
        }
        return minMax;
    }

    public int[] ermSDim() {
        int[] minMax = {0, 0};
        for (int i = 0; i < m_Wuerfel.length; i++) {
            if (i == 0) minMax[0] = minMax[1] = m_Wuerfel[i].ermBIndex();
            if (minMax[0] > m_Wuerfel[i].ermBIndex())
                minMax[0] = m_Wuerfel[i].ermBIndex();
            else if (minMax[1] < m_Wuerfel[i].ermBIndex())
                minMax[1] = m_Wuerfel[i].ermBIndex();
        }
        return minMax;
    }

    public GPunkt[] ermPunkte() {
        return null;
    }

    /**
     * Returns a new black colour on each call, not the subclass's FARBE.
     */
    public IColor ermFarbe() {
        IColor black = evleNixClassFactory.instanceColorClass();
        black.setRed(0);
        black.setGreen(0);
        black.setBlue(0);
        return black;
    }
    
    /**
     * Returns zeros here, while every subclass shown overrides it with its own SPALTEN, ZEILEN and
     * EBENEN.
     */
    public int[] ermDim() {
        int dim[] = { 0,0,0};
        return dim;
    }
    
    public String toString() {
        return new StringBuffer().append("TetrisBlock").append("(").append(m_Wuerfel).append(")").toString();
    }

}
