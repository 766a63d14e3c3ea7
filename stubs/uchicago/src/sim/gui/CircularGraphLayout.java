// Stand-in for the simulation framework's CircularGraphLayout: places the nodes evenly on a circle.
package uchicago.src.sim.gui;

import java.util.List;

import uchicago.src.simbuilder.beans.network.EvolverNodeImpl;

public class CircularGraphLayout {
  private final List nodes;
  private final int width;
  private final int height;
  private int pad;

  public CircularGraphLayout(List nodes, int width, int height) {
    this.nodes = nodes;
    this.width = width;
    this.height = height;
  }

  public void setPad(int pad) {
    this.pad = pad;
  }

  public List getNodes() {
    return nodes;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /** Puts the nodes evenly on the largest circle that keeps them inside the padded area. */
  public void updateLayout() {
    for (int i = 0; i < nodes.size(); i++) {
      EvolverNodeImpl node = (EvolverNodeImpl) nodes.get(i);
      double radius = (Math.min(width, height) - Math.max(node.getWidth(), node.getHeight())) / 2.0 - pad;
      double angle = 2 * Math.PI * i / nodes.size();
      node.setX((int) Math.round((width - node.getWidth()) / 2.0 + radius * Math.cos(angle)));
      node.setY((int) Math.round((height - node.getHeight()) / 2.0 + radius * Math.sin(angle)));
    }
  }
}
