// Stand-in for the simulation framework's edge from one node to another.
package uchicago.src.sim.network;

import uchicago.src.simbuilder.beans.network.EvolverNodeImpl;

public class DefaultDrawableEdge {
  private EvolverNodeImpl from;
  private EvolverNodeImpl to;

  public DefaultDrawableEdge() {
  }

  public DefaultDrawableEdge(EvolverNodeImpl from, EvolverNodeImpl to) {
    this.from = from;
    this.to = to;
  }

  public EvolverNodeImpl getFrom() {
    return from;
  }

  public EvolverNodeImpl getTo() {
    return to;
  }

  void setEnds(EvolverNodeImpl from, EvolverNodeImpl to) {
    this.from = from;
    this.to = to;
  }
}
