// Stand-in for the simulation framework's range: the Integers 0 to n-1.
package uchicago.src.nqpy.builtin;

import java.util.AbstractList;

public class range extends AbstractList<Integer> {
  private final int n;

  public range(int n) {
    this.n = n;
  }

  public Integer get(int i) {
    return i;
  }

  public int size() {
    return Math.max(n, 0);
  }
}
