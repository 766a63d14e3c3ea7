// Stand-in for the simulation framework's grid agent: a coloured object at a cell of its grid.
package uchicago.src.simbuilder.base;

import java.awt.Color;

import uchicago.src.sim.space.Object2DGrid;

public class DefaultGridAgent {
  protected Color color;
  protected Object2DGrid space;
  private int x;
  private int y;

  public void setColor(Color color) {
    this.color = color;
  }

  public Color getColor() {
    return color;
  }

  public int getX() {
    return x;
  }

  public void setX(int x) {
    this.x = x;
  }

  public int getY() {
    return y;
  }

  public void setY(int y) {
    this.y = y;
  }

  public void setSpace(Object2DGrid space) {
    this.space = space;
  }
}
