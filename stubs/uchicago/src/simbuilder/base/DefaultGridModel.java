// Stand-in for the simulation framework's grid model base.
package uchicago.src.simbuilder.base;

import uchicago.src.sim.space.Object2DGrid;
import uchicago.src.sim.util.Random;

public abstract class DefaultGridModel extends DefaultSimModelImpl {
  /** Puts the agent in a random empty cell of the grid and sets its x and y to that cell. */
  public void randomAddToSpace(DefaultGridAgent agent, Object2DGrid grid) {
    int x, y;
    do {
      x = Random.uniform.nextIntFromTo(0, grid.getSizeX() - 1);
      y = Random.uniform.nextIntFromTo(0, grid.getSizeY() - 1);
    } while (grid.getObjectAt(x, y) != null);
    grid.putObjectAt(x, y, agent);
    agent.setX(x);
    agent.setY(y);
  }
}
