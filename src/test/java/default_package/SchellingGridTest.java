/*
 * Tests SchellingGrid in two ways: on the model's own 5000-agent field, and on a hand-built 3 by 3
 * grid. sameTypeShare measures sorting as the fraction of occupied neighbour cells, over all
 * agents, that hold an agent of the same type. Along the way it checks that each agent sits where
 * the grid says it does. The small test places agents directly to check when an agent with
 * tolerance 0.4 leaves its cell.
 */
package default_package;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uchicago.src.sim.space.Object2DGrid;

public class SchellingGridTest {
  private static double sameTypeShare(SchellingGrid model) {
    Object2DGrid grid = model.getAgentGroupSpace();
    int same = 0, occupied = 0;
    for (Object object : model.getAgentGroup()) {
      Agent agent = (Agent) object;
      assertSame(agent, grid.getObjectAt(agent.getX(), agent.getY()));
      // The eight surrounding cells are clamped to coordinates 0 to 99, so a corner agent has only
      // three cells to look at and nothing wraps around.
      for (int x = Math.max(agent.getX() - 1, 0); x <= Math.min(agent.getX() + 1, 99); x++)
        for (int y = Math.max(agent.getY() - 1, 0); y <= Math.min(agent.getY() + 1, 99); y++) {
          Agent neighbour = (Agent) grid.getObjectAt(x, y);
          if (neighbour == null || neighbour == agent) continue;
          occupied++;
          if (neighbour.getType() == agent.getType()) same++;
        }
    }
    // Each pair is counted from both sides: two agents of different type side by side add 2 to
    // occupied and 0 to same. If no agent has a neighbour, occupied is 0 and the share is NaN,
    // which fails the comparison below.
    return (double) same / occupied;
  }

  @Test
  public void stepsSortTheFieldIntoPatches() {
    SchellingGrid model = new SchellingGrid();
    model.setup();
    model.begin();
    assertEquals(5000, model.getAgentGroup().size());
    long green = model.getAgentGroup().stream().filter(a -> ((Agent) a).getType() == 0).count();
    // The bounds accept 3300 to 3700 agents of type 0 out of 5000, that is around 70 percent.
    assertTrue(green > 3300 && green < 3700);
    double before = sameTypeShare(model);
    for (int tick = 0; tick < 5; tick++) model.step();
    // Five ticks must raise the share by more than 0.1, for example from 0.55 to above 0.65.
    assertTrue(sameTypeShare(model) > before + 0.1);
  }

  private static Agent place(SchellingGrid model, Object2DGrid grid, int type, int x, int y) {
    Agent agent = new Agent(model);
    agent.setSpace(grid);
    agent.setType(type);
    agent.setTolerance(0.4);
    agent.setX(x);
    agent.setY(y);
    grid.putObjectAt(x, y, agent);
    return agent;
  }

  @Test
  public void anAgentMovesOnlyWhenTooFewOfItsNeighboursAreOfItsKind() {
    SchellingGrid model = new SchellingGrid();
    Object2DGrid grid = new Object2DGrid(3, 3);
    Agent alone = place(model, grid, 0, 0, 0);
    // An agent with no neighbours stays put.
    alone.step();
    assertSame(alone, grid.getObjectAt(0, 0));

    place(model, grid, 0, 1, 0);
    place(model, grid, 1, 1, 1);
    // Now one of its two neighbours is of its type: 0.5 is above the 0.4 tolerance, so it stays.
    alone.step();
    assertSame(alone, grid.getObjectAt(0, 0));

    Agent stranger = place(model, grid, 1, 2, 2);
    grid.putObjectAt(1, 1, null);
    place(model, grid, 0, 1, 1);
    // The stranger, of type 1 at (2,2), now has only the type 0 agent at (1,1) as a neighbour.
    // That is 0 of 1 matching, below 0.4, so it must leave its cell, and its new x and y must
    // match where the grid holds it.
    stranger.step();
    assertNull(grid.getObjectAt(2, 2));
    assertSame(stranger, grid.getObjectAt(stranger.getX(), stranger.getY()));
  }
}
