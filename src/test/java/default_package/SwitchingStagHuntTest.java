/*
 * Runs one tick of SwitchingStagHunt. It checks that each node shows its strategy as its label and
 * has one edge to another node, and that the last node and its partner hold their stag hunt
 * payoffs.
 */
package default_package;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class SwitchingStagHuntTest {
  private static final float[][] STAG_HUNT = {{4, 0}, {3, 3}};

  @Test
  public void eachNodePlaysThePartnerItsLinkerPicks() {
    SwitchingStagHunt model = new SwitchingStagHunt();
    model.setup();
    model.begin();
    model.step();
    StagHuntAgent last = null;
    for (Object object : model.getNodes()) {
      last = (StagHuntAgent) object;
      assertEquals(String.valueOf(last.getStrategy()), last.getNodeLabel());
      assertEquals(1, last.getOutEdges().size());
      assertNotSame(last, last.getOutEdges().get(0).getTo());
    }
    // The last node in group order is used because no later step can overwrite the payoffs it just
    // set. For example, stag against hare gives it 0 and the partner 3.
    StagHuntAgent partner = (StagHuntAgent) last.getOutEdges().get(0).getTo();
    assertEquals(STAG_HUNT[last.getStrategy()][partner.getStrategy()], last.getPayoff(), 0);
    assertEquals(STAG_HUNT[partner.getStrategy()][last.getStrategy()], partner.getPayoff(), 0);
  }
}
