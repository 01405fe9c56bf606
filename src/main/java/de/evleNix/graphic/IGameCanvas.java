package de.evleNix.graphic;

import de.evleNix.TetrisSzeneCanvas;
import de.evleNix.game.IGameRotationListener;

/**
 * Bei dieser Komponente wird von dem GraphischeIfc ein Objekt dieser Klasse
 * übertragen.
 */
public interface IGameCanvas 
{
    /**
     * die Referenz des Leveln wird übertragen
     * 
     * @param pLevel
     *            das Level das gezeichnet werden soll
     */
    public void setTetrisSzeneCanvas (TetrisSzeneCanvas pLevel);
    
    /**
     * Tells whether the drawing area is large enough for the game; the midlet canvas always
     * answers true.
     */
    public boolean isScreenBigEnough();
    
    /**
     * es sollte sich neu gezeichnet werden, Befehl zum paint auslösen
     *
     */
    public void repaint();
    
    /**
     * liefere die Größe des Feldes, auf das maximal gezeichet werden darf
     * @return Dim Breite und Höhe, des Panels das max. beschrieben werden kann
     */
    public Dim getCanvasSize();
    /**
     * liess die Farbe des Hintergrundes
     * @return Farbe des Canvasses
     */
    public IColor getCanvasBackground();
    /**
     * setzt den Hintergrund so, wie es vor dem Ausschalten/Unterbrechen gewesen
     * ist
     */
    public void setGameBackground();
    /**
     * Creates an off-screen image of the given size; draw on it through its getGraphics result,
     * then pass it to IGraphics.drawImage.
     */
    public IImage createImage(Dim dim);
    /**
	 * Füge einen GameRotationControler sich zu den Listenern hinzu, die von
	 * diesem GuiCanvas informiert werden können
	 * 
	 * @param controler
	 *            der Spiel Rotationscontroler
	 */
    public void addGameRotationListener(IGameRotationListener controler);
    /** 
     * lesche aus der Liste der GameRotationListener einen Controler
     * @param controler Listener, der nicht mehr informiert werden serviert
     */
    public void removeGameRotationListener(IGameRotationListener controler);
    
    
}
