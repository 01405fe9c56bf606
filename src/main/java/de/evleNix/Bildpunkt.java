package de.evleNix;

/**
 * Integer screen position; equality compares only the two coordinates, and is false for null or
 * another type.
 */
public class Bildpunkt
{
	int m_X,m_Y;

	public Bildpunkt()
	{
		m_X = m_Y = 0;
	}
	public Bildpunkt( int x, int y )
	{
		setPunkt( x, y );
	}
	public void setPunkt( int x,int y )
	{
		m_X = x;
		m_Y = y;
	}
	public int ermX()
	{
		return m_X;
	}
	public int ermY()
	{
		return m_Y;
	}
	public String toString()
	{
		return new StringBuffer().append( "Bildpunkt( x = " ).append( m_X ).append( " y = " ).append( m_Y ).append( " )" ).toString();
	}
	public boolean equals( Object obj )
	{
		if( !(obj instanceof Bildpunkt) )
			return false;
		if( m_X == ((Bildpunkt)obj).m_X && m_Y == ((Bildpunkt)obj).m_Y )
			return true;
		else
			return false;
	}
	public int hashCode()
	{
		return m_X ^ 31 * m_Y;
	}
}
