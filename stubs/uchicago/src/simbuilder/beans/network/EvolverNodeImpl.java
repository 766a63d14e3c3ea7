// Stand-in for the simulation framework's network node: its edges, its drawable and, for games,
// its strategy and payoff.
package uchicago.src.simbuilder.beans.network;

import java.util.ArrayList;
import java.util.List;

import uchicago.src.sim.gui.OvalNetworkItem;
import uchicago.src.sim.network.DefaultDrawableEdge;

public class EvolverNodeImpl {
  private final List<DefaultDrawableEdge> outEdges = new ArrayList<>();
  private final List<DefaultDrawableEdge> inEdges = new ArrayList<>();
  private OvalNetworkItem drawable;
  private String nodeLabel = "";
  private int strategy;
  private float payoff;

  public void addOutEdge(DefaultDrawableEdge edge) {
    outEdges.add(edge);
    edge.getTo().inEdges.add(edge);
  }

  public void clearOutEdges() {
    for (DefaultDrawableEdge edge : outEdges) edge.getTo().inEdges.remove(edge);
    outEdges.clear();
  }

  public List<DefaultDrawableEdge> getOutEdges() {
    return outEdges;
  }

  public List<DefaultDrawableEdge> getInEdges() {
    return inEdges;
  }

  public void setDrawable(OvalNetworkItem drawable) {
    this.drawable = drawable;
  }

  public OvalNetworkItem getDrawable() {
    return drawable;
  }

  public int getX() {
    return drawable.x;
  }

  public void setX(int x) {
    drawable.x = x;
  }

  public int getY() {
    return drawable.y;
  }

  public void setY(int y) {
    drawable.y = y;
  }

  public int getWidth() {
    return drawable.width;
  }

  public int getHeight() {
    return drawable.height;
  }

  public String getNodeLabel() {
    return nodeLabel;
  }

  public void setNodeLabel(String nodeLabel) {
    this.nodeLabel = nodeLabel;
  }

  public int getStrategy() {
    return strategy;
  }

  public void setStrategy(int strategy) {
    this.strategy = strategy;
  }

  public float getPayoff() {
    return payoff;
  }

  public void setPayoff(float payoff) {
    this.payoff = payoff;
  }
}
