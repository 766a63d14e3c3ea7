/*
 * Provides the distance helper that CalcettoTest also uses. Checks that in GridModel both agents
 * move one step closer to the ball on each tick until one of them arrives, after which neither
 * moves.
 */
package default_package;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import uchicago.src.simbuilder.base.DefaultGridAgent;

public class GridModelTest {
  /**
   * The distance is the larger of the x and y gaps, which is the number of moves needed when a
   * move can change both coordinates by one. For example, from (0,0) to (3,5) it is 5.
   */
  static int distance(DefaultGridAgent agent, DefaultGridAgent ball) {
    return Math.max(Math.abs(agent.getX() - ball.getX()), Math.abs(agent.getY() - ball.getY()));
  }

  @Test
  public void agentsRunOneCellPerAxisToTheBallAndBothStopWhenOneArrives() {
    GridModel model = new GridModel();
    model.setup();
    model.begin();
    GridAgent1 blue = (GridAgent1) model.getGridAgentGroup1().get(0);
    GridAgent2 red = (GridAgent2) model.getGridAgentGroup2().get(0);
    GridBall ball = (GridBall) model.getGridBallGroup().get(0);
    for (int tick = 0; tick < 100; tick++) {
      int blueBefore = distance(blue, ball), redBefore = distance(red, ball);
      model.step();
      if (blue.getArrivato1() != 0 || red.getArrivato2() != 0) {
        // An arrival can only happen from a distance of at most 1.
        assertTrue(Math.min(blueBefore, redBefore) <= 1);
        model.step();
        // After one more step both distances still equal their values from before the arriving
        // tick, so neither agent moved across those two ticks.
        assertEquals(blueBefore, distance(blue, ball));
        assertEquals(redBefore, distance(red, ball));
        return;
      }
      assertEquals(blueBefore - 1, distance(blue, ball));
      assertEquals(redBefore - 1, distance(red, ball));
    }
    // Reaching 100 ticks without any arrival fails the test.
    fail("no agent arrived");
  }
}
