/*
 * Runs NetworkModel with symmetrical set for three ticks. It then checks that each Friend has one
 * out edge to another Friend, and that net.txt holds an 11-line block per tick, with the matrix
 * rows of the last block marking each partner.
 */
package default_package;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class NetworkModelTest {
  @Test
  public void eachStepLinksEveryFriendToOnePartnerAndRecordsTheMatrix() throws Exception {
    NetworkModel model = new NetworkModel();
    model.setup();
    model.setSymmetrical(true);
    model.begin();
    for (int tick = 0; tick < 3; tick++) model.step();
    for (Object friend : model.getFriends()) {
      assertEquals(1, ((Friend) friend).getOutEdges().size());
      assertNotSame(friend, ((Friend) friend).getOutEdges().get(0).getTo());
    }
    List<String> lines = Files.readAllLines(Paths.get("net.txt"));
    // Each tick writes 11 lines: one holding the tick, then one row per friend for the ten
    // friends.
    assertEquals(3 * 11, lines.size());
    assertEquals("3.0", lines.get(22));
    for (int row = 0; row < 10; row++) {
      Friend friend = (Friend) model.getFriends().get(row);
      int partner = model.getFriends().indexOf(friend.getOutEdges().get(0).getTo());
      // Spaces are dropped so that a character index becomes a column. Each row has a single 1, at
      // the partner's index in getFriends().
      assertEquals(partner, lines.get(23 + row).replace(" ", "").indexOf('1'));
      assertEquals(1, lines.get(23 + row).chars().filter(c -> c == '1').count());
    }
  }
}
