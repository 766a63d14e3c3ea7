/*
 * Builds and runs a stag hunt on a network. _setup makes a fresh display and an empty node group,
 * and _build fills that group with nodesNumAgents unlinked StagHuntAgents, each given the shared
 * payoff matrix, a random strategy and a reinforcement linker. _schedule has _schedule1 run from
 * tick 1, and _display places the nodes on a circle. On each tick every node picks a partner and
 * the two exchange payoffs, then the display repaints. The group made in _setup is read by _build,
 * by _schedule1 and by each linker through getNodes(), so _setup has to run before them.
 */
package default_package;

import java.util.Iterator;
import java.util.List;

import uchicago.src.sim.engine.DefaultGroup;
import uchicago.src.sim.engine.SimInit;
import uchicago.src.sim.games.PayoffMatrix;
import uchicago.src.sim.gui.CircularGraphLayout;
import uchicago.src.sim.gui.DisplaySurface;
import uchicago.src.sim.gui.Network2DDisplay;
import uchicago.src.sim.gui.OvalNetworkItem;
import uchicago.src.sim.network.NetworkFactory;
import uchicago.src.sim.util.Random;
import uchicago.src.simbuilder.base.DefaultSimModelImpl;
import uchicago.src.simbuilder.beans.network.EvolverNodeImpl;

/**
 * Stag hunt on a network: each tick every StagHuntAgent plays the partner its reinforcement
 * Linker picks, drawn in a circular layout.
 */
public class SwitchingStagHunt extends DefaultSimModelImpl {

  private int nodesNumAgents = 10;

  private DisplaySurface _surface;

  private CircularGraphLayout _layout;

  private DefaultGroup nodes;

  public SwitchingStagHunt() {
    // Exactly one parameter is exposed, and its accessors are found from this name, so
    // getNodesNumAgents and setNodesNumAgents must keep matching it.
    super.params = new String[1];
    super.params[0] = "nodesNumAgents";
    super.name = "Switching Stag Hunt";
  }

  public void setNodesNumAgents(int numAgents) {
    this.nodesNumAgents = numAgents;
  }

  public int getNodesNumAgents () {
    return nodesNumAgents;
  }

  public DefaultGroup getNodes () {
    return nodes;
  }

  public void _setup() {
    // Any surface left from an earlier setup is closed first, so repeated setups do not leave old
    // windows open.
    if(_surface != null) _surface.dispose();
    _surface = new DisplaySurface(this, this.name.concat(" Display"));
    registerDisplaySurface(this.name, _surface);

    // This runs on every setup, so a count set before _setup is replaced by 10.
    nodesNumAgents = 10;

    // The group starts empty and _build fills it. The class is looked up once and cached in the
    // static nodeClass, which _build also uses.
    nodes = new DefaultGroup(nodeClass != null ? nodeClass : (nodeClass = NetworkModel.classForName("default_package.StagHuntAgent")),
      "step");
  }

  //  This is a step.
  public void _schedule1 () {
    // Nodes step one after another in group order. Each step sees the payoffs and linker updates
    // made by the nodes that stepped before it.
    for (Iterator iter = nodes.iterator(); iter.hasNext();) {
      StagHuntAgent node = (StagHuntAgent)(iter.next());
      node.step();
    }

    // The display repaints once, after every node has stepped.
    this._surface.updateDisplay();
  }

  private static Class nodeClass;

  public void _schedule() {
    // _schedule1 is named here as a string, so renaming that method means changing this argument
    // too.
    this.schedule.scheduleActionBeginning(1, this, "_schedule1");
  }

  public void _build() {
    // The network starts with no links, so the only edges ever present are the partner edges that
    // the steps add.
    List theNodes = NetworkFactory.createUnlinkedNetwork(nodesNumAgents, nodeClass != null ? nodeClass : (nodeClass = NetworkModel.classForName("default_package.StagHuntAgent")));
    nodes.addAll(theNodes);

    // Both stag: 4 each; stag against hare: 0 to the stag, 3 to the hare; both hare: 3 each.
    PayoffMatrix matrix = new PayoffMatrix(new float[][] {{4, 0}, {3, 3}},
                                           new float[][] {{4, 3}, {0, 3}});
    // Strategy 0 is stag, 1 is hare.
    for (Iterator iter = nodes.iterator(); iter.hasNext();) {
      StagHuntAgent node = (StagHuntAgent)iter.next();
      // setModel must come before init, because init builds the linker from model.getNodes().
      // Every node is already in the group from the addAll above, so each linker can choose among
      // all of them.
      node.setModel(this);
      node.setMatrix(matrix);
      // nextIntFromTo includes both ends, so the strategy is 0 or 1.
      node.setStrategy(Random.uniform.nextIntFromTo(0, 1));
      // The label is the strategy's digit, and the test checks it against getStrategy().
      node.setNodeLabel(String.valueOf(node.getStrategy()));
      node.init();
    }
    // _display lays out and draws agentList, so _build must run before _display.
    agentList.addAll(nodes);
  }

  public void _display() {
    for(Iterator iter = agentList.iterator(); iter.hasNext();) {
      EvolverNodeImpl n = (EvolverNodeImpl) iter.next();
      n.setDrawable(new OvalNetworkItem(0, 0));
    }
    // The nodes go on a 400 by 400 area with padding 6, so the ovals stay inside it.
    _layout = new CircularGraphLayout(agentList, 400, 400);
    _layout.setPad(6);

    Network2DDisplay nodesNetworkDisplay = new Network2DDisplay(_layout);
    _surface.addDisplayableProbeable(nodesNetworkDisplay, "node");

    addSimEventListener(_surface);
    // Positions are computed before the window is shown, so the first paint already has the nodes
    // in place.
    _layout.updateLayout();
    _surface.display();
  }

  public static void main(String[] args) {
    SimInit init = new SimInit();
    SwitchingStagHunt model = new SwitchingStagHunt();
    // An empty parameter file name and batch false load the model into the interactive controller.
    init.loadModel(model, "", false);
  }
}
