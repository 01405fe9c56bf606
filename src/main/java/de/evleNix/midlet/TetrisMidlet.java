/*
 * Entry point of the MIDP game: the constructor fills a German and an English text table and makes
 * the German one active. It then registers the MIDlet implementations of the colour, system-info
 * and polygon interfaces with the factory, builds the control panel and game canvas, and hands
 * both to a TetrisControler. startApp gives the panel the Display, pauseApp pauses the panel, and
 * destroyApp only logs.
 */
package de.evleNix.midlet;

import de.evleNix.TetrisControler;
import de.evleNix.graphic.IColor;
import de.evleNix.graphic.IPolygon;
import de.evleNix.graphic.midlet.MidletColor;
import de.evleNix.graphic.midlet.MidletControlPanel;
import de.evleNix.graphic.midlet.MidletGameCanvas;
import de.evleNix.graphic.midlet.MidletPolygon;
import de.evleNix.util.ISystemInfo;
import de.evleNix.util.evleNixClassFactory;
import de.evleNix.util.midlet.MidletSystemInfo;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class TetrisMidlet extends MIDlet
{

  private final MidletGameCanvas _TetrisCanvas;
  private final MidletControlPanel _MidletControlPanel;

 /**
  * The tables are static and shared. MidletSystemInfo resolves keys such as "end" or "1" through
  * `locale`, and a key missing from the table yields null.
  */
 public static Hashtable locale_de = new Hashtable();
  public static Hashtable locale_en = new Hashtable();
public static Hashtable locale = new Hashtable();

public TetrisMidlet()
	{
    super();
  	locale_de.put("end","Spielende");
  	locale_de.put("pause","Pause");
  	locale_de.put("help","Hilfe");
  	locale_de.put("nextlevel","Neue Spielstufe");
  	locale_de.put("nextleveltext","Neue Spielstufe wurde erreicht!");
  	locale_de.put("*","* - Pause/Start");
  	locale_de.put("#","# - Hilfe");
  	locale_de.put("1","1 - Drehung X - Achse");
  	locale_de.put("2","2 - Drehung Y - Achse");
  	locale_de.put("3","3 - Drehung Z - Achse");
  	locale_de.put("4","4 - nach links");
  	locale_de.put("5","5 - nach oben bzw. vorn");
  	locale_de.put("6","6 - nach rechts");
  	locale_de.put("8","8 - nach unten bzw. zurueck");
  	locale_de.put("0","0 - sofort nach unten");

  	locale_en.put("end","Game over");
  	locale_en.put("pause","Pause");
  	locale_en.put("help","Help");
  	locale_en.put("nextlevel","Next Level");
  	locale_en.put("nextleveltext","Next level was reached!");
  	locale_en.put("*","* - pause/play");
  	locale_en.put("#","# - help");
  	locale_en.put("1","1 - rotate x - axis");
  	locale_en.put("2","2 - rotate y - axis");
  	locale_en.put("3","3 - rotate z - axis");
  	locale_en.put("4","4 - to left");
  	locale_en.put("5","5 - to front");
  	locale_en.put("6","6 - to right");
  	locale_en.put("8","8 - to back");
  	locale_en.put("0","0 - directly to bottom");
  	// This is a reference assignment, so every lookup through `locale` reads the German table
  	// until the field is pointed at locale_en.
  	locale = locale_de;


//for factory
    evleNixClassFactory
      .defineClassForInterface(MidletColor.class, IColor.class);
    evleNixClassFactory
      .defineClassForInterface(MidletSystemInfo.class, ISystemInfo.class);
    evleNixClassFactory
      .defineClassForInterface(MidletPolygon.class, IPolygon.class);

		// The factory registrations above run before the panel, canvas and controller are built,
		// so any factory lookup made while they are built can resolve.
		_MidletControlPanel = new MidletControlPanel(this);
		_TetrisCanvas = new MidletGameCanvas();
		// Key presses on the canvas are forwarded to the control panel.
		_TetrisCanvas.addKeyListener(_MidletControlPanel);

		// The controller is built from the panel and canvas, and the reference is not kept in a
		// field.
		new TetrisControler(_MidletControlPanel,_TetrisCanvas);

	}

  /**
   * Only logs; the MIDlet holds no resources of its own to release here.
   */
  protected void destroyApp(boolean unconditional) throws MIDletStateChangeException
    {
    System.out.println("destroyApp");
    }

  protected void pauseApp()
    {
    System.out.println("pauseApp");
    _MidletControlPanel.pause();
    }

  protected void startApp() throws MIDletStateChangeException
    {
    System.out.println("startApp");
    // The Display is fetched for this MIDlet on each start, so a restart after pauseApp hands the
    // panel the Display again.
    Display display = Display.getDisplay(this);
    _MidletControlPanel.start(display);
    }

}
