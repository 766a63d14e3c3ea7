/*
 * Checks that in Calcetto both agents close in on the ball by one step of max-of-axes distance per
 * tick until they arrive, and then stay put. It also checks that the output reports each arrival,
 * and that it shows the ranking text only when the two did not arrive on the same tick. System.out
 * is swapped for a buffer during the run and restored in finally, so a failing assertion still
 * gives the console back.
 */
package default_package;

import static default_package.GridModelTest.distance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CalcettoTest {
  @Test
  public void eachAgentRunsToTheBallUntilItArrivesAndTheOrderIsPrinted() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
    Calcetto model = new Calcetto();
    boolean oneArrivedFirst = false;
    try {
      model.setup();
      model.begin();
      GridAgent1 agent1 = (GridAgent1) model.getGridAgentGroup1().get(0);
      GridAgent2 agent2 = (GridAgent2) model.getGridAgentGroup2().get(0);
      GridBall ball = (GridBall) model.getGridBallGroup().get(0);
      // The loop stops once both agents have arrived, or after 100 ticks; in that second case the
      // asserts after the loop fail.
      for (int tick = 0; tick < 100 && (agent1.getArrivato1() == 0 || agent2.getArrivato2() == 0); tick++) {
        int before1 = distance(agent1, ball), before2 = distance(agent2, ball);
        boolean arrived1 = agent1.getArrivato1() == 1, arrived2 = agent2.getArrivato2() == 1;
        model.step();
        // An agent that had already arrived must not move, and one still running must be exactly
        // one closer. The tick on which an agent arrives is not checked.
        if (arrived1 || agent1.getArrivato1() == 0) assertEquals(arrived1 ? before1 : before1 - 1, distance(agent1, ball));
        if (arrived2 || agent2.getArrivato2() == 0) assertEquals(arrived2 ? before2 : before2 - 1, distance(agent2, ball));
        // The flags differ after a step only while one agent has arrived and the other has not.
        // For example, arrivals on ticks 3 and 5 set this at tick 3, while arrivals on the same
        // tick never set it.
        oneArrivedFirst |= agent1.getArrivato1() != agent2.getArrivato2();
      }
      assertEquals(1, agent1.getArrivato1());
      assertEquals(1, agent2.getArrivato2());
      assertEquals(36, model.getGridLineGroup().size());
    } finally {
      System.setOut(console);
    }
    String printed = out.toString(StandardCharsets.UTF_8);
    assertTrue(printed.contains("lancio arrivato1") && printed.contains("lancio arrivato2"));
    // The ranking text must appear exactly when one agent arrived first.
    assertEquals(oneArrivedFirst, printed.contains("è 1°"));
  }
}
