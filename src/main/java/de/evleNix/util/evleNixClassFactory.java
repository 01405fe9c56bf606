/*
 * Maps interface Class objects to implementation classes in a static table and creates instances
 * by reflection. defineClassForInterface must run before any instance call, and a later definition
 * for the same interface replaces the earlier one. newInstance needs an accessible no-argument
 * constructor. For an interface with no entry, the null class causes an exception that is caught
 * and printed, and null is returned.
 */
package de.evleNix.util;

import de.evleNix.graphic.IColor;
import de.evleNix.graphic.IPolygon;

import java.util.Hashtable;

public class evleNixClassFactory
{
  private final static Hashtable _InterfaceToClass = new Hashtable();

  public static void defineClassForInterface(Class classType, Class interfaceClass)
  {
    _InterfaceToClass.put(interfaceClass, classType);
  }
  public static Object instanceClass(Class instanceClass)
  {
    Class className = (Class) _InterfaceToClass.get(instanceClass);
    try
    {
      return className.newInstance();
    }
    catch(Exception e)
    {
      System.out.println(e.getMessage());
    }
    return null;
  }
  public static IColor instanceColorClass()
  {
    return (IColor) instanceClass(IColor.class);
  }
  public static ISystemInfo instanceSystemInfoClass()
  {
    return (ISystemInfo) instanceClass(ISystemInfo.class);
  }
  public static IPolygon instancePolygonClass()
  {
    return (IPolygon) instanceClass(IPolygon.class);
  }
  /**
   * Only BLACK, LIGHT_GRAY and GRAY set RGB values. Other constants return the colour unchanged
   * from its constructor.
   */
  public static IColor instanceColorClass(short colorConst)
  {
    IColor ret = instanceColorClass();
    switch(colorConst)
    {
      case IColor.BLACK:
              ret.setRGB(0,0,0);
              break;
      case IColor.LIGHT_GRAY:
        ret.setRGB(211,211,211);
        break;
      case IColor.GRAY:
        ret.setRGB(190,190,190);
        break;
      default:
        break;
    }
    return ret;
  }
}
