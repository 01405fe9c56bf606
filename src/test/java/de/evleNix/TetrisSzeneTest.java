package de.evleNix;

import static org.junit.Assert.assertEquals;

import de.evleNix.graphic.IColor;
import de.evleNix.graphic.midlet.MidletColor;
import de.evleNix.util.ISystemInfo;
import de.evleNix.util.evleNixClassFactory;
import de.evleNix.util.midlet.MidletSystemInfo;

import org.junit.BeforeClass;
import org.junit.Test;

/** The order of a face's corners gives its normal, and so decides which faces of a cube are drawn. */
public class TetrisSzeneTest
{
  @BeforeClass
  public static void factory()
  {
    evleNixClassFactory.defineClassForInterface(MidletColor.class, IColor.class);
    evleNixClassFactory.defineClassForInterface(MidletSystemInfo.class, ISystemInfo.class);
  }

  /** For each face of the cube, in its order, 1 where the face is turned towards the viewer. */
  private static String drawnFaces(Gitter3D gitter, GWuerfel cube)
  {
    TetrisSzene szene = new TetrisSzene(gitter);
    GQuadrat[] faces = cube.ermFlaechen();
    StringBuffer s = new StringBuffer();
    for(int i = 0; i < faces.length; i++)
    {
      TetrisSzene.SzeneQuadrat face = szene.new SzeneQuadrat(faces[i]);
      face.berechnen();
      s.append(face._ViewAngel > 0 ? 1 : 0);
    }
    return s.toString();
  }

  @Test
  public void onlyTheFacesTurnedTowardsTheViewerAreDrawn()
  {
    Gitter3D gitter = new Gitter3D(3, 3, 10, 176, 176);
    // the game's starting view looks down on the top and on the right and near sides
    gitter.reset();
    GWuerfel cube = new GWuerfel(1, 1, 4, new MidletColor(0xFF0000));
    // faces: bottom, far, left, right, near, top
    assertEquals("000111", drawnFaces(gitter, cube));
    // half a turn about the upright axis of the screen shows the other three
    gitter.rotieren(0, 180, 0);
    assertEquals("111000", drawnFaces(gitter, cube));
  }
}
