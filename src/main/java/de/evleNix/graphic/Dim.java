package de.evleNix.graphic;

 /** <p>This Class wrap a Height and Width value</p>
 *
 */
public final class Dim {
	/** <p>Height represent the heights dimension</p>*/
	private final int _Height;
	
	/** <p>Width represent the width dimension</p>*/
	private final int _Width;
	 /**
	 * <p>Constructor of the DIM object</p>
	 * @param pWidth the width of the represents
	 * @param pHeight the height of the represents
	 */
	public Dim (int pWidth,int pHeight) {
	  // The constructor takes width first but assigns height first; callers pass (width, height),
	  // as getCanvasSize does.
	  _Height = pHeight;
	  _Width = pWidth;
	}
	
    /**
     * <p>get the height values</p>
     * @return height values
     */    
	public int getHeight () {
		return _Height;
	}
	
	/**
	 * <p>get the width values</p>
	 * @return width values
	 */
	public int getWidth () {
		return _Width;
	}
}
