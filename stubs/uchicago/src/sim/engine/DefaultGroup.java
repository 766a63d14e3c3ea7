// Stand-in for the simulation framework's DefaultGroup: the list of a group's agents.
package uchicago.src.sim.engine;

import java.util.ArrayList;

public class DefaultGroup extends ArrayList<Object> {
  public DefaultGroup(Class agentClass, String methodName) {
  }
}
