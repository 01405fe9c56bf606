package de.evleNix.graphic.midlet;

import de.evleNix.TetrisControler;
import de.evleNix.graphic.ITetrisControlerPanel;
import de.evleNix.util.ISystemInfo;
import de.evleNix.util.evleNixClassFactory;
import de.evleNix.util.midlet.IKeyListener;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

 /** The Class MidletControlPanel compose and review all the System in the 		<br>
  * in the initial menu                                                 		<br>
  * </p>
 */
  public class MidletControlPanel implements ITetrisControlerPanel,
  																								IKeyListener, 
  																								CommandListener 
  {
  
   
  // wenn das Spiel unterbrochen wurde 
 /**shows if the game was paused by pause()
  * 
  */    
   private boolean _PauseSet = false; 
   
   
  // Mit dem Controler werden die Steueraufgaben uebernommen 
 /**the Controler that does the game tasks
  * 
  */     
   private  TetrisControler _TetrisControler;
   
   
  // Handy Display 
 /**the Handy Display
  * 
  */     
   private Display _Display;
   
   
  // Informationen fuer Lokale Zeichenketten abfragen 
 /**source of the Locale strings
  * 
  */     
   private final ISystemInfo _SystemInfo;
   
   
  // Menuemaske, mit der helptexte Erstellt werden 
 /**the Form with the helptext
  * 
  */     
   private Form _HelpScreen = new Form("");
   
   
  // Maske, um die naechste Stufe zu ermoeglichen
 /**the Form shown before the next level
  * 
  */     
   private Form _NextLevelScreen = new Form("");
   
   
 /**the MIDlet of the game
  * 
  */       
   private MIDlet _Midlet;
   
 /**The method MidletControlPanel creates the help and next level Forms with the Locale strings
  * 
  */       

  
   public MidletControlPanel(MIDlet pMidlet)
   {
  // The controller is not set here; setTetrisControler must be called before start, pause, any
  // command or any key, since they all use it.
  _Midlet = pMidlet;
  
  // angemeldeten Locale abfragen und in Form starten
  _SystemInfo = evleNixClassFactory.instanceSystemInfoClass();
  
  	// Both forms get the same Exit and Start commands, and commandAction treats the two forms
  	// alike.
  	_HelpScreen.setTitle(_SystemInfo.getLocaleString("help"));
  	_HelpScreen.addCommand(new Command("Exit", Command.EXIT, 0));
  	_HelpScreen.addCommand(new Command("Start", Command.OK, 0));
  
  	// One help line for each key label handled in handleKeyEvent, in key order; 7 has no entry
  	// because no case handles it.
  	_HelpScreen.append(_SystemInfo.getLocaleString("1")+"\n");
  	_HelpScreen.append(_SystemInfo.getLocaleString("2")+"\n");
  	_HelpScreen.append(_SystemInfo.getLocaleString("3")+"\n");
  	_HelpScreen.append(_SystemInfo.getLocaleString("4")+"\n");
  	_HelpScreen.append(_SystemInfo.getLocaleString("5")+"\n");
  	_HelpScreen.append(_SystemInfo.getLocaleString("6")+"\n");
  	_HelpScreen.append(_SystemInfo.getLocaleString("8")+"\n");
  	_HelpScreen.append(_SystemInfo.getLocaleString("*")+"\n");
  	_HelpScreen.append(_SystemInfo.getLocaleString("0")+"\n");
  	_HelpScreen.append(_SystemInfo.getLocaleString("#")+"\n");
  
  	_HelpScreen.setCommandListener(this);
  
  	// Menu der naechsten Stufe 
  	_NextLevelScreen.setTitle(_SystemInfo.getLocaleString("nextlevel"));
  	_NextLevelScreen.addCommand(new Command("Exit", Command.EXIT, 0));
  	_NextLevelScreen.addCommand(new Command("Start", Command.OK, 0));
  
  	// Menuetext aktivieren 
  	_NextLevelScreen.append(_SystemInfo.getLocaleString("nextleveltext")+"\n");
  	_NextLevelScreen.setCommandListener(this);
   }
  
  
 /**The method gameOver does nothing on this panel
  *
  */       

  public void gameOver() {
  
  }
  
  
 /**that Method pauses the running game
  *
  */       
  
  public void pause() {
	// Pauses only while isCanStartNew is false; the flag lets start resume into the game canvas
	// instead of showing the help form.
	if(!_TetrisControler.isCanStartNew()) {
	   	_TetrisControler.gamePause();
	   	_PauseSet = true;
	   }
  }
 
 /**that Method start the game
  *
  */         
  public void start(Display pDisplay)
  {  
  _Display = pDisplay;
  // The help form is the default; only a game paused through pause() is resumed with its canvas
  // shown.
  Displayable currentDisplayable = _HelpScreen;
  if (!_TetrisControler.isCanStartNew())
  {
    if (_PauseSet) {
      _TetrisControler.beginPlay();
      _PauseSet = false;
      currentDisplayable = getGameCanvas();
    }
  }
  _Display.setCurrent(currentDisplayable);
  
  }
  
  
 /**that Method get a Canvas from the GameObject
  *
  */           
  private Displayable getGameCanvas()
  {
   // The cast requires the controller's game canvas to be a MidletGameCanvas; any other type
   // throws ClassCastException.
   return (MidletGameCanvas)_TetrisControler.getGameCanvas();
  }
  
  
 /**that Method does nothing on this panel
  *
  */           
  public void setRemovedPlanCount(int pPlans) {
 
  }
  
  
 /**that Method create a connektion between controler and the panel
  *
  */           
  public void setTetrisControler(TetrisControler pControler) {
	_TetrisControler = pControler;
  }
  
  
 /**that Method handles the Commands of the help and next level Forms
  *
  */           
   public void commandAction(Command c, Displayable s) {
  	System.out.println("commandAction");
  	// Commands from any other displayable are ignored. OK on either form starts play, and EXIT
  	// ends the MIDlet.
  	if (s == _HelpScreen || s == _NextLevelScreen) 
	  	{switch (c.getCommandType()) 
	  		{case Command.OK:
	  		 System.out.println("OK");
	  		 // dieser CommandType kommt nur vom Menu
	  		 //
	  		 // Spiel mit MidletGameCanvas starten
	  		  _TetrisControler.beginPlay();
	  		 // und aktivieren
	  		 _Display.setCurrent(getGameCanvas());
	  		 break;
	  		case Command.EXIT:
	  		 System.out.println("EXIT");
	  		 _Midlet.notifyDestroyed();
	  		 break;
	  		}
	  	}
	 }   
  
  private void handleKeyEvent(Canvas pCanvas, int pKeyCode) {
    // Numeric keys come first; when paused, 1, 2 and 3 turn the whole game by 50 degrees around X,
    // Y or Z, otherwise they rotate the block around axis 1, 2 or 3.
    switch(pKeyCode)
    {
      case Canvas.KEY_STAR:
      // The star key toggles between pause and play.
      if(_TetrisControler.isGamePause()) {
      	_TetrisControler.beginPlay();
      }
      else
      	_TetrisControler.gamePause();
      break;
      
      case Canvas.KEY_POUND:
        {
          // The pound key pauses and shows the help form, and Start on that form resumes through
          // beginPlay.
          _TetrisControler.gamePause();
          _Display.setCurrent(_HelpScreen);
        }
      break;
      
      // Key 0 resets when paused; otherwise it passes true to moveBlockDown.
      case Canvas.KEY_NUM0:
        if(_TetrisControler.isGamePause())
          _TetrisControler.reset();
        else
          _TetrisControler.moveBlockDown(true);
        break;
      // in der Pause wird das Spiel gedreht, sonst der Block um die Achse 1, 2 oder 3
      case Canvas.KEY_NUM1:
        if(_TetrisControler.isGamePause())
          _TetrisControler.gameRotation(50d,0d,0d); 
        else
          rotateCurBlock(1);
        break;
    
      case Canvas.KEY_NUM2:
        if(_TetrisControler.isGamePause())
          _TetrisControler.gameRotation(0d, 50d, 0d); 
        else
          rotateCurBlock(2);
        break;
      case Canvas.KEY_NUM3:
        if(_TetrisControler.isGamePause())
          _TetrisControler.gameRotation(0d, 0d, 50d); 
        else
          rotateCurBlock(3);
      break;
      case Canvas.KEY_NUM4:
        // Keys 4 and 6 move by -1 and +1, and keys 5 and 8 by -2 and +2; gameActionKeys maps
        // LEFT/RIGHT and UP/DOWN to the same values.
        moveCurBlock(-1);
    	break;
      case Canvas.KEY_NUM5:
        moveCurBlock(-2);
      break;
      case Canvas.KEY_NUM6:
        moveCurBlock(1);
      break;
      case Canvas.KEY_NUM8:
        moveCurBlock(2);
      break;
   
      default:
      	// Unlisted keys fall back to game actions, so the direction keys and fire also work.
      	gameActionKeys(pCanvas, pKeyCode);
    }
  }
  
  /*
   * die Bloecke sollten in der gleichen Richtung bewegt werden,
   * wie es den Tasten auf dem Dispay entsprechen
   */
  private void gameActionKeys(Canvas pCanvas, int pKeyCode) {
    // getGameAction maps the device key code to an abstract action; keys with no action match no
    // case and are ignored.
    int keyAktion = pCanvas.getGameAction(pKeyCode);
    switch(keyAktion) {
      case Canvas.LEFT:
      moveCurBlock(-1);
      break;
      case Canvas.RIGHT:
      moveCurBlock(1);
      break;
      case Canvas.FIRE:
        if(_TetrisControler.isGamePause())
        	_TetrisControler.reset();
         else
          _TetrisControler.moveBlockDown(true);
      break;
      case Canvas.UP:
        moveCurBlock(-2);
      break;
      case Canvas.DOWN:
        moveCurBlock(2);
      break;
    }
  }
  
  private void rotateCurBlock(int pAchse) {
    _TetrisControler.rotateTetrisBlock(pAchse);
  }
  
  private void moveCurBlock(int pDirection) {
    _TetrisControler.moveTetrisBlock(pDirection);
  }
  
 /**that Method give the Game the information about the next level
  *
  */       
  public void startNextLevel() {    
  	// Pausing first keeps the game still while the next level form is shown; Start then resumes
  	// through beginPlay.
  	_TetrisControler.gamePause();				// Spiel unterbrechen
  	_Display.setCurrent(_NextLevelScreen);
  }
  
  /**
   * Called by MidletCanvas.keyPressed; the panel only gets keys after it is registered with
   * addKeyListener on the canvas.
   */
  public void keyPressed(Canvas pSource, int pKeyCode)
   {
     handleKeyEvent(pSource,pKeyCode);
   }
  
  
  
 /**The Class ExampleCanvas shows a text on a white field
  *
  */       
   static class ExampleCanvas extends MidletCanvas {
  
   
   
 /**the owning control panel
  *
  */           
  
       private final MidletControlPanel _ControlPanel;
       private String _ShowString;
       ExampleCanvas(MidletControlPanel pControlPanel) {
         _ControlPanel = pControlPanel;
         // Starts empty so paint never passes null to drawString.
         _ShowString = "";
       }
    
           
 /**this method paints a white rectangle in the middle and the text
  *
  */           
            protected void paint(Graphics pG) {
              // Fills the middle half in white; e.g. 240x320 gives a 120x160 rectangle at (60,80).
              // The text is drawn in blue, and anchor 20 is TOP|LEFT.
              pG.setColor(0xFFFFFF);
              final int x2 = getWidth() / 4;
              final int y2 = getHeight() / 4;
              final int x1 = 2 * x2;
              final int y1 = 2 * y2;
              pG.fillRect(x2,y2,x1,y1);
              pG.setColor(0xFF);
              pG.drawString( _ShowString,
                            (int)(getWidth()*(0.01)),
                            (int)(getHeight()*(0.01)),
                            20);
            }
      }
   }
