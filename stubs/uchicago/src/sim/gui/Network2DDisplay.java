// Stand-in for the simulation framework's Network2DDisplay: draws the edges and nodes of a layout.
package uchicago.src.sim.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import uchicago.src.sim.network.DefaultDrawableEdge;
import uchicago.src.simbuilder.beans.network.EvolverNodeImpl;

public class Network2DDisplay implements Displayable {
  private final CircularGraphLayout layout;

  public Network2DDisplay(CircularGraphLayout layout) {
    this.layout = layout;
  }

  public void drawDisplay(Graphics g) {
    g.setColor(Color.BLACK);
    for (Object node : layout.getNodes()) {
      // Every edge is a plain black line in this stub, while the framework has each edge draw
      // itself in its own colour.
      for (DefaultDrawableEdge edge : ((EvolverNodeImpl) node).getOutEdges()) {
        EvolverNodeImpl from = edge.getFrom(), to = edge.getTo();
        g.drawLine(from.getX() + from.getWidth() / 2, from.getY() + from.getHeight() / 2,
                   to.getX() + to.getWidth() / 2, to.getY() + to.getHeight() / 2);
      }
    }
    for (Object node : layout.getNodes()) {
      ((EvolverNodeImpl) node).getDrawable().draw(g, ((EvolverNodeImpl) node).getNodeLabel());
    }
  }

  public Dimension getSize() {
    return new Dimension(layout.getWidth(), layout.getHeight());
  }

  public Object getObjectAt(Point point) {
    for (Object object : layout.getNodes()) {
      EvolverNodeImpl node = (EvolverNodeImpl) object;
      if (new Rectangle(node.getX(), node.getY(), node.getWidth(), node.getHeight()).contains(point)) return node;
    }
    return null;
  }
}
