package de.evleNix.graphic;

import de.evleNix.TetrisControler;

 /** >p>This Interface is to hang a Tetrisobject by coupled Interfaces   	<br>
  * and the Dependency between Controler and GUI is minimize            	<br>
  * </p>
 */


public interface ITetrisControlerPanel{
	
	
	/**this method create a connection between controller, and pane
	 * 
	 */	
	public void setTetrisControler( TetrisControler  pTetrisControler );
	
	
	
	/**this method is called when the game is over
	 * 
	 */	
	public void gameOver();
	
	
	
	/**this method sets the count of removed plans
	 * 
	 */	
	public void setRemovedPlanCount( int removedPlanCount );
	
	
	
	/**this method point forward to the next level
	 * 
	 */	
	public void startNextLevel();
}
