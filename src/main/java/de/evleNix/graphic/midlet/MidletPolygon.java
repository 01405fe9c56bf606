package de.evleNix.graphic.midlet;

import de.evleNix.graphic.TetrisPolygon;

 /** <p>The class MidletPolygon is the Polygon used by the MIDlet graphics 		<br>
  * </p>
 */
public class MidletPolygon extends TetrisPolygon
{
}
