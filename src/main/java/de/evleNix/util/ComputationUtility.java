/*
 * Static vector helpers on plain doubles and Punkt3D coordinates.
 */
package de.evleNix.util;

import de.evleNix.Punkt3D;

public abstract class ComputationUtility
{
  /**
   * Height and length swap places, which the sum of squares ignores. For example, 3, 3 and 10 give
   * sqrt(118) ≈ 10.86, so the result is ≈ 0.092.
   */
  public static double computeCubeEdge(int cubesPerWidth, int cubesPerLenght, int cubesPerHight)
  {
    double magnitude = computeMagnitudeOfVector(cubesPerWidth, cubesPerHight, cubesPerLenght);
    return 1 / magnitude;
  }

  /**
   * Plain dot product; it equals the cosine only for unit vectors.
   */
  public static double computeScalarProductOfNormalisedVector(Punkt3D vector1, Punkt3D vector2)
  {
    return (vector1.ermX() * vector2.ermX()) +
           (vector1.ermY() * vector2.ermY()) +
           (vector1.ermZ() * vector2.ermZ());
  }

  public static double computeMagnitudeOfVector(double X, double Y, double Z)
  {
    return Math.sqrt((X * X) + (Y * Y) + (Z * Z));
  }
}
