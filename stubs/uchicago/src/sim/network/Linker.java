// Stand-in for the simulation framework's Linker: links a node to a partner its reinforcement picks.
package uchicago.src.sim.network;

import uchicago.src.simbuilder.beans.network.EvolverNodeImpl;

public class Linker {
  private final UniformReinforcement reinforcement;

  public Linker(UniformReinforcement reinforcement) {
    this.reinforcement = reinforcement;
  }

  public void init() {
    reinforcement.init();
  }

  public Object getNodeForLink() {
    return reinforcement.choose();
  }

  public void update(Object node, double amount) {
    reinforcement.update(node, amount);
  }

  public void update(Object node) {
    update(node, 1);
  }

  /** Picks a partner, adds the edge from the node to it and reinforces the partner by 1. */
  public Object makeLink(EvolverNodeImpl from, DefaultDrawableEdge edge) {
    EvolverNodeImpl partner = (EvolverNodeImpl) getNodeForLink();
    edge.setEnds(from, partner);
    from.addOutEdge(edge);
    update(partner);
    return partner;
  }
}
