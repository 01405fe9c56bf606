/*
 * Runs the game loop. A background Timer thread repeatedly calls moveBlockDown, which asks the
 * TetrisSzeneCanvas model to drop the active block, counts removed planes, raises level and speed
 * every five planes, places the next block and reports game over to the control panel. beginPlay
 * either builds a fresh grid from the system info sizes or resumes a paused game, and gamePause
 * halts the timer; both set _GamePause, which moveBlockDown checks first. Rotation events from the
 * display canvas are passed on to the model.
 */
package de.evleNix;

import de.evleNix.game.IGameRotationListener;
import de.evleNix.graphic.IGameCanvas;
import de.evleNix.graphic.ITetrisControlerPanel;
import de.evleNix.util.ISystemInfo;
import de.evleNix.util.evleNixClassFactory;

public class TetrisControler  implements IGameRotationListener
{
   // Referenz auf die Controlpanelklasse
   private final ITetrisControlerPanel _ControlPanel;
   // Modelklasse
   private final TetrisSzeneCanvas _TetrisSzeneCanvas;
   // Anzeigeklasse
   private final IGameCanvas _GameCanvas;
   // Timerthread   
   private final Timer _TimerThread;
   // Player kann ein neues Spiel Starten
   // true : Spiel beginnen
   // false : Spiel pausieren
   private boolean _CanStartNew = true;
   // ID des Blockes, der im Spiel beinhaltet ist   
   private int _BlockId = -1;
   // ID des Blockes, der im nächsten Schritt im Spiel endhaltet ist   
   private int _NextBlockId = -1;
   // Anzahl der entfernten Ebenen im aktuellen Level
   private int _PlanCount;
   // Pause
   private boolean _GamePause = true;
   // Pausezeit
   private long _SleepTime = 2000;
   
   // Konstruktor
   public TetrisControler(final ITetrisControlerPanel controlPanel, final IGameCanvas gameCanvas)
   {
      // ControlPanel
      _ControlPanel = controlPanel;
      _GameCanvas = gameCanvas;      
      // Füge GameRotationListener hinzu
      _TetrisSzeneCanvas = new TetrisSzeneCanvas(_GameCanvas);
      _GameCanvas.addGameRotationListener(this);
      
      // Timerthread starten
      _TimerThread = new Timer(this);
      // The thread starts at once but blocks in its wait, because _CanRun starts false and only
      // starten sets it.
      _TimerThread.start();
      // Referenz setzen
      _ControlPanel.setTetrisControler(this);
   }
   
   // Zeitwert verringern
   public long timerwert()
   {
      // Each level shortens the step by 10 %, rounded up: 2000 gives 1800, then 1620, 1458 and
      // 1313.
      _SleepTime = (long)Math.ceil(_SleepTime * 0.9);
      return _SleepTime;
   }
   
   public int next()
   {
      return evleNixClassFactory.instanceSystemInfoClass().getNextRandomBlock();
   }
   
   public void gamePause()
   {
      // Stopping only clears _CanRun, so the thread finishes its current sleep before it blocks;
      // _GamePause makes any moveBlockDown call in between return at once.
      _TimerThread.stoppen();
      _GamePause = true;
      _TetrisSzeneCanvas.gamePause();
   }
   
   /*
    * Timer Thread
    */
   static class Timer extends Thread
   {
      private long _SleepTime;
      private final Object _WaitObject;
      private boolean _CanRun;
      private final TetrisControler controler;
      
      Timer(final TetrisControler controler)
      {
         super();
         this.controler = controler;
         // Zero until beginPlay sets the first step time of 2000 ms.
         _SleepTime = 0;
         _WaitObject = new Object();
         _CanRun = false;
      }
      
      // Pausezeit in ms
      private void setSleepTime(final long sleepTime)
      {
         _SleepTime = sleepTime;
      }
      
      private void stoppen()
      {
         synchronized(_WaitObject)
         {
            _CanRun = false;
         }
      }
      
      private void starten()
      {
         synchronized(_WaitObject)
         {
            _CanRun = true;
            // Wakes the thread if it is blocked in run; the model's gameStart runs while the lock
            // is still held.
            _WaitObject.notify();
            controler._TetrisSzeneCanvas.gameStart();
         }  
      }
      
      public void run()
      {
         try
         {
            // Each pass waits while the timer is disabled, drops the block one step, then sleeps
            // for the step time; an interrupt during sleep only starts the next pass early.
            while(true)
            {
               // Wait            
               synchronized(_WaitObject)
               {
                  if(!_CanRun)
                  {
                     _WaitObject.wait();   
                  }  
               }
               controler.moveBlockDown(false);
               try
               {                  
                  // Zeit in ms bis zum nächsten Schritt nach unten
                  // Fängt bei 2s an !
                  sleep(_SleepTime);
               }
               catch(InterruptedException ie)
               {
               }
            }
         }  
         catch(Exception e)
         {
            // An exception that leaves the loop, including an interrupt during wait, is printed
            // and ends the thread, and after that the game no longer steps by itself.
            System.out.println(e);
         }
      }
   } // Ende Klasse Timer
   
   public boolean isGamePause()
   {
      return _GamePause;
   }
   
   public void gameRotation(double alpha, double beta, double gamma)
   {
      _TetrisSzeneCanvas.gesamtRot(alpha, beta, gamma);
   }
   
   // Startet ein neues Tetrisspiel
   public boolean beginPlay()
   {
      // A fresh game is set up only after construction or after a game over; otherwise the call
      // resumes a paused game with grid, plane count and speed kept.
      if(_CanStartNew)
      {
         final ISystemInfo sysInfo = evleNixClassFactory.instanceSystemInfoClass();
         _TetrisSzeneCanvas.beginNewPlay(sysInfo.getGridPlanCount(), sysInfo.getGridColumnCount(),
         					   sysInfo.getGridRowCount());
         _CanStartNew = false;
         _PlanCount = 0;
         _SleepTime = 2000;
         _TimerThread.setSleepTime(2000);
         // Nehme einen neuen Block
         _BlockId = next();         
      }
      _GamePause = false;
      _TimerThread.starten();
      return _CanStartNew;
   }
   
   // Bewege Block eine Stufe nach unten
   public void moveBlockDown(final boolean allPlanes)
   {
      // Timer steps that arrive after a pause are dropped here.
      if(_GamePause)
         return;
      // Locking the model keeps calls from the timer thread and from other callers from
      // interleaving.
      synchronized(_TetrisSzeneCanvas)
      {
         final int removedPlanes = _TetrisSzeneCanvas.moveBlockDown(allPlanes);
         // A positive result is the number of removed planes; -1 also places the next block but
         // adds nothing to the count.
         if(removedPlanes > 0)
         {
            // Ebene voll
            _PlanCount += removedPlanes;
            _NextBlockId = next();
            if(_PlanCount >= 5)
            {
               _ControlPanel.startNextLevel();
               _TimerThread.setSleepTime(timerwert());
               _PlanCount = 0;
            }
            // The block drawn earlier is placed and the newly drawn one becomes pending; if
            // placement fails the game ends, but in this branch the shift and the panel update
            // still run.
            if(!_TetrisSzeneCanvas.setNextBlock(_BlockId))
            {
               // Game Over !
               _CanStartNew = true;
               _ControlPanel.gameOver();
               gamePause();
               _TetrisSzeneCanvas.gameOver();
            }
            _BlockId = _NextBlockId;
         }
         else if(removedPlanes == -1)
         {
            _NextBlockId = next();
            if(!_TetrisSzeneCanvas.setNextBlock(_BlockId))
            {
               // Game Over !
               _CanStartNew = true;
               _ControlPanel.gameOver();
               gamePause();
               _TetrisSzeneCanvas.gameOver();
               // Unlike the plane branch, a game over here skips the panel update.
               return;  // Abbruch
            }
            _BlockId = _NextBlockId;  
         }
         // The panel gets the raw result, so 0 and -1 are passed on too.
         _ControlPanel.setRemovedPlanCount(removedPlanes);
      }
   }  
   
   // getter
   public boolean isCanStartNew()
   {
      return _CanStartNew;
   }

   public int getPlanCount()
   {
      return _PlanCount;
   }
   
   public int getNextBlockId()
   {
      return _NextBlockId;
   }

   public void moveTetrisBlock(final int direction)
   {
      _TetrisSzeneCanvas.moveTetrisBlock(direction);
   }

   public void reset()
   {
      _TetrisSzeneCanvas.reset();
   }

   public void rotateTetrisBlock(final int achse)
   {
      _TetrisSzeneCanvas.rotateTetrisBlock(achse);
   }

   // Liefere den Rotationskanvas
   public IGameCanvas getGameCanvas()
   {
      return _GameCanvas;
   }
}
