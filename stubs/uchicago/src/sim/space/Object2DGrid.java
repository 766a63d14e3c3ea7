// Stand-in for the simulation framework's Object2DGrid: a grid of cells holding one object each.
package uchicago.src.sim.space;

public class Object2DGrid {
  private final Object[][] cells;

  public Object2DGrid(int width, int height) {
    cells = new Object[width][height];
  }

  public int getSizeX() {
    return cells.length;
  }

  public int getSizeY() {
    return cells[0].length;
  }

  public Object getObjectAt(int x, int y) {
    return cells[x][y];
  }

  public void putObjectAt(int x, int y, Object object) {
    cells[x][y] = object;
  }
}
