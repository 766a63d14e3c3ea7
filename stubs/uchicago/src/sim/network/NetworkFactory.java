// Stand-in for the simulation framework's NetworkFactory.
package uchicago.src.sim.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkFactory {
  /** n new nodes of the class, with no edges. */
  public static List createUnlinkedNetwork(int n, Class nodeClass) {
    List<Object> nodes = new ArrayList<>();
    try {
      for (int i = 0; i < n; i++) nodes.add(nodeClass.getConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
    return nodes;
  }
}
