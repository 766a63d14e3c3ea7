// Stand-in for the simulation framework's reinforcement of partner choice: a weight per node but
// self, a node drawn with chance in proportion to its weight.
package uchicago.src.sim.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uchicago.src.sim.util.Random;

public class UniformReinforcement {
  private final Map<Object, Double> weights = new LinkedHashMap<>();
  private double pastDiscount = 1;
  private List<Object> nodes = new ArrayList<>();
  private double[] cumulative = new double[0];

  public UniformReinforcement(List nodes, double initialWeight, Object self) {
    for (Object node : nodes) if (node != self) weights.put(node, initialWeight);
  }

  public void setPastDiscount(Float pastDiscount) {
    this.pastDiscount = pastDiscount;
  }

  /** Prepares the choice from the current weights. */
  public void init() {
    nodes = new ArrayList<>(weights.keySet());
    cumulative = new double[nodes.size()];
    double sum = 0;
    for (int i = 0; i < cumulative.length; i++) cumulative[i] = sum += weights.get(nodes.get(i));
  }

  public Object choose() {
    double draw = Random.uniform.nextDoubleFromTo(0, cumulative[cumulative.length - 1]);
    for (int i = 0; i < cumulative.length - 1; i++) if (draw < cumulative[i]) return nodes.get(i);
    return nodes.get(cumulative.length - 1);
  }

  /** Discounts every weight, then adds the amount to the node's. */
  public void update(Object node, double amount) {
    weights.replaceAll((n, weight) -> weight * pastDiscount);
    weights.merge(node, amount, Double::sum);
  }
}
