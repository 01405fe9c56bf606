package de.evleNix.graphic;

 /** <p>Interface that defines how the GUI can use the Colors 		<br>
  * that are depend on the system 					<br>
  * </p>*/


public interface IColor {
	
	 /**Color of black	
	  * 
	  */
	   public static final short BLACK = 0;
	   
	   /**Color of light gray
	    * 
	    */
	   public static final short LIGHT_GRAY =1;
	   
	   /**Color of gray
	    * 
	    */
	   public static final short GRAY = 2;	   		

	   /**
	    * @return int blue-value(in rgb_format)
	    */
	   public int getBlue();

	   /**
	    * @return int green-value (in rgb_format)
	    */
	  public int getGreen();

	  /**
	   * @return int value (in rgb-format)
	   */
	  public int getRGB();

	  /**
	   * @return int red-value (in rgb_format)
	   */
	  public int getRed();

	  /**
	   * @param pBlue blue-value (in rgb format)
	   */	  
	  public void setBlue(int pBlue);
	  
	  /**
	   * @param pGreen green-value (in rgb format)
	   */	  
	  public void setGreen(int pGreen);
	  
	  /**
	   * @param pred value(in rgb format)
	   */	  
	  public void setRGB(int pred);
	  /**
	   * @param pRed red-value (in rgb format)
	   * @param pGreen green-value (in rgb format)
	   * @param pBlue blue-value (in rgb format)
	   */	  
	  public void setRGB(int pRed, int pGreen, int pBlue);

	  /**
	   * @param pRed red-value(in rgb format)
	   */	  
	  public void setRed(int pRed);
}
