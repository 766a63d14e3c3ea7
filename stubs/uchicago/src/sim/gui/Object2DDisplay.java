// Stand-in for the simulation framework's Object2DDisplay: draws each grid agent of its list as a
// cell of its colour at its x and y.
package uchicago.src.sim.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import uchicago.src.sim.space.Object2DGrid;
import uchicago.src.simbuilder.base.DefaultGridAgent;

public class Object2DDisplay implements Displayable {
  private static final int CELL = 6;
  private final Object2DGrid grid;
  private List<?> objects = new ArrayList<>();

  public Object2DDisplay(Object2DGrid grid) {
    this.grid = grid;
  }

  public void setObjectList(List<?> objects) {
    this.objects = objects;
  }

  public void drawDisplay(Graphics g) {
    // In this stub each agent is a cell filled with getColor() and is skipped when that is null;
    // the framework calls each object's own draw method.
    for (Object object : objects) {
      DefaultGridAgent agent = (DefaultGridAgent) object;
      if (agent.getColor() == null) continue;
      g.setColor(agent.getColor());
      g.fillRect(agent.getX() * CELL, agent.getY() * CELL, CELL, CELL);
    }
  }

  public Dimension getSize() {
    return new Dimension(grid.getSizeX() * CELL, grid.getSizeY() * CELL);
  }

  public Object getObjectAt(Point point) {
    for (Object object : objects) {
      DefaultGridAgent agent = (DefaultGridAgent) object;
      if (agent.getX() == point.x / CELL && agent.getY() == point.y / CELL) return agent;
    }
    return null;
  }
}
