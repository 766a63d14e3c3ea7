// Stand-in for the simulation framework's NetworkRecorder: records adjacency matrices and appends
// them to its file.
package uchicago.src.sim.network;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import uchicago.src.simbuilder.base.DefaultSimModelImpl;
import uchicago.src.simbuilder.beans.network.EvolverNodeImpl;

public class NetworkRecorder {
  private final String fileName;
  private final StringBuilder recorded = new StringBuilder();

  /** Starts the file afresh. */
  public NetworkRecorder(int format, String fileName, DefaultSimModelImpl model) {
    this.fileName = fileName;
    append(false);
  }

  /** The comment, then a row per node with 1 where one of its out-edges goes. */
  public void record(List nodes, String comment, int type) {
    recorded.append(comment).append('\n');
    for (Object from : nodes) {
      for (int i = 0; i < nodes.size(); i++) {
        boolean linked = false;
        for (DefaultDrawableEdge edge : ((EvolverNodeImpl) from).getOutEdges()) linked |= edge.getTo() == nodes.get(i);
        recorded.append(i > 0 ? " " : "").append(linked ? 1 : 0);
      }
      recorded.append('\n');
    }
  }

  /** Appends what was recorded since the last write. */
  public void write() {
    append(true);
    recorded.setLength(0);
  }

  private void append(boolean append) {
    try (FileWriter out = new FileWriter(fileName, append)) {
      out.write(recorded.toString());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
