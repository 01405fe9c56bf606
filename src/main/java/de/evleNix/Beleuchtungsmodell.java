/*
 * Darkens a face colour by the product the utility computes between a fixed light direction and
 * the face normal, and reads once, at construction, whether the system reports itself renderable.
 */
package de.evleNix;

import de.evleNix.graphic.IColor;
import de.evleNix.util.ComputationUtility;
import de.evleNix.util.ISystemInfo;
import de.evleNix.util.evleNixClassFactory;

public class Beleuchtungsmodell
{
    private Punkt3D m_LQ;
    private boolean m_IsRenderable;
    
	public Beleuchtungsmodell()
	{
	    // The light direction is normalised once in init, so every later product uses a unit
	    // vector.
	    init( 0, 0.2, 1 );
	}
	public IColor getOFFarbe(IColor ofFarbe,Punkt3D flNormale)
	{
		double winkel;
		int red, green, blue;
		
		// Ermittlung des Winkels zwischen Flächennormalen und Lichtquelle
		winkel = ComputationUtility.computeScalarProductOfNormalisedVector( m_LQ, flNormale );
		// A factor of zero or below turns the face black; a factor of 0.5 maps red 200 to 100, and
		// the int cast drops fractions.
		if( winkel > 0 )
		{
			red   = ( int )( ofFarbe.getRed() * winkel );
			green = ( int )( ofFarbe.getGreen() * winkel );
			blue  = ( int )( ofFarbe.getBlue() * winkel );
		}
		else
		{
			// Fläche ist vom Licht abgewandt
			red = green = blue = 0;
		}
		// Erstellung des Farbobjektes
		IColor farbe = evleNixClassFactory.instanceColorClass();
		farbe.setRed( red );
		farbe.setGreen( green );
		farbe.setBlue( blue );
		return farbe;
	}
	
	public boolean isRenderable()
	{
	    return m_IsRenderable;
	}
	private void init( double xLQ, double yLQ, double zLQ )
	{
		// Setzen des Vektors von der Lichtquelle
		m_LQ = new Punkt3D( xLQ, yLQ, zLQ );
		// Normalisieren des Lichtquellen-Vektors
		m_LQ.normalisieren();
		
		ISystemInfo sysInfo = evleNixClassFactory.instanceSystemInfoClass();
		m_IsRenderable = sysInfo.isRenderable();
	}
}
