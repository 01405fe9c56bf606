package de.evleNix.game;

/**
 * mit diesem Interface können sich Listener für Event's einer Drehung
 * eines Spieles in verschiedene Richtungen an den Graphische Oberfläche hängen.
 * Solche Spiel Rotationen werden von den GraphischenOberflächen mit Hilfe dieses
 * Interfaces propagiert.
 */
public interface IGameRotationListener {
	/**
	 * Informiere alle Listener über die Veränderung des Drehungswinkels
	 * des Spiel's in der X;Y und Z Ebene.
	 * Diese Angaben sind Grad Angaben
	 * @param vHorizontal Drehung auf der X Achse
	 * @param vVertikal Drehung in der Y Achse
	 * @param vTiefe Drehung in der Z Achse
	 */
	public void gameRotation(double vHorizontal, double vVertikal, double vTiefe);
}
