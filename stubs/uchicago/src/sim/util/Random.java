// Stand-in for the simulation framework's Random: the shared uniform distribution, handed on to colt.
package uchicago.src.sim.util;

import cern.jet.random.Uniform;

public class Random {
  public static Uniform uniform = new Uniform(0, 1, (int) System.currentTimeMillis());
}
