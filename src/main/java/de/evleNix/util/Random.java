package de.evleNix.util;

public class Random
{

  private int _A;
  private static final int _M = 100000000, _M1 = 10000;
  private static final int _B = 31415821;

  public Random(int start)
  {
    _A = start;
  }

  // multiplies modulo _M by splitting the factors into halves to avoid int overflow
  private int mult(final int p, final int q)
  {
    final int p1 = p / _M1, p0 = p % _M1;
    final int q1 = q / _M1, q0 = q % _M1;
    return ((p0 * q1 + p1 * q0) % _M1 * _M1 + p0 * q0) % _M;
  }

  public int next(final int r)
  {
    // Linear congruential step: A = (A * B + 1) mod 10^8.
    _A = (mult(_A, _B) + 1) % _M;
    // Scales the top four digits to 0..r-1. For example, A = 56781234 with r = 8 gives 4.
    return _A / _M1 * r / _M1;
  }
}
