/*
 * Runs a network of Friend nodes. _setup creates the surface, a statistics graph, a recorder
 * writing net.txt and an empty group, and resets the three parameters to their defaults. _build
 * creates unlinked nodes, gives each its model, symmetry flag and discount, calls init and adds
 * them to agentList. _display places agentList on a circle and plots the component count. Each
 * tick steps every friend, redraws, advances the plot and records the network.
 */
package default_package;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;

import uchicago.src.sim.analysis.NetSequenceGraph;
import uchicago.src.sim.engine.DefaultGroup;
import uchicago.src.sim.engine.SimInit;
import uchicago.src.sim.gui.CircularGraphLayout;
import uchicago.src.sim.gui.DisplaySurface;
import uchicago.src.sim.gui.Network2DDisplay;
import uchicago.src.sim.gui.OvalNetworkItem;
import uchicago.src.sim.network.NetworkFactory;
import uchicago.src.sim.network.NetworkRecorder;
import uchicago.src.simbuilder.base.DefaultSimModelImpl;
import uchicago.src.simbuilder.beans.network.EvolverNodeImpl;

public class NetworkModel extends DefaultSimModelImpl {

  /**
   * Model parameters; _setup resets them to false, 1.0 and 10, so values set before setup are
   * replaced.
   */
  private boolean symmetrical = false;

  private double pastDiscount = 1.0;

  private int friendsNumAgents = 10;

  private DisplaySurface _surface;

  private CircularGraphLayout _layout;

  private NetSequenceGraph networkPlot;

  private NetworkRecorder networkRecorder;

  private DefaultGroup friends;

  public NetworkModel() {
    super.params = new String[3];
    super.params[0] = "symmetrical";
    super.params[1] = "pastDiscount";
    super.params[2] = "friendsNumAgents";
    super.name = "Network Model";
  }

  public void setSymmetrical(boolean symmetrical) {
    this.symmetrical = symmetrical;
  }

  public boolean getSymmetrical() {
    return symmetrical;
  }

  public void setPastDiscount(double pastDiscount) {
    this.pastDiscount = pastDiscount;
  }

  public double getPastDiscount() {
    return pastDiscount;
  }

  public void setFriendsNumAgents(int numAgents) {
    this.friendsNumAgents = numAgents;
  }

  public int getFriendsNumAgents () {
    return friendsNumAgents;
  }

  public DefaultGroup getFriends () {
    return friends;
  }

  /**
   * Pushes the current symmetrical and pastDiscount into each friend before its init, so init sees
   * these values; a change made after build only applies if this runs again.
   */
  public void initAgents() {
    for (Iterator iter = friends.iterator(); iter.hasNext();) {
      Friend f = (Friend)(iter.next());
      f.setModel(this);
      f.setSymmetrical(symmetrical);
      f.setDiscount(pastDiscount);
      f.init();
    }
  }

  public void _setup() {
    if(_surface != null) _surface.dispose();
    _surface = new DisplaySurface(this, this.name.concat(" Display"));
    registerDisplaySurface(this.name, _surface);

    symmetrical = false;

    pastDiscount = 1.0;

    friendsNumAgents = 10;

    if(networkPlot != null) networkPlot.dispose();
    // The graph reads agentList, which stays empty until _build adds the friends.
    networkPlot = new NetSequenceGraph("Network Stats", this, agentList);
    registerMediaProducer("Network Stats", networkPlot);

    networkRecorder = new NetworkRecorder(0, "net.txt", this);

    // Loads Friend once into the static cache and builds a group that calls "step" on each member.
    friends = new DefaultGroup(friendClass != null ? friendClass : (friendClass = classForName("default_package.Friend")),
      "step");

  }

  //  This is a step.
  public void _schedule1 () {

    //  Step each friend in turn.
    for (Iterator iter = friends.iterator(); iter.hasNext();) {
      // Friends step one at a time in group order, so later friends see changes made by earlier
      // ones in the same tick.
      Friend friend = (Friend)(iter.next());
      friend.step();
    }

    this._surface.updateDisplay();

    //  Invite the grapher to step, in this particular case it is
    //  invoked directly, but it would also be possible to register
    //  it to a MediaRegistry and have it step on it's own
    this.networkPlot.step();

    //  Also, invoke the network recorder, the same caveat applies
    this.networkRecorder.record(agentList,
                                String.valueOf(this.getTickCount()),
                                0);
    // write follows every record, so output is produced each tick rather than only at the end.
    this.networkRecorder.write();
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  private static Class friendClass;

  public void _schedule() {
    this.schedule.scheduleActionBeginning(1, this, "_schedule1");

  }

  public void _build() {

    // Creates friendsNumAgents nodes with no links, reusing the cached Friend class.
    List theFriends = NetworkFactory.createUnlinkedNetwork(friendsNumAgents, friendClass != null ? friendClass : (friendClass = classForName("default_package.Friend")));
    friends.addAll(theFriends);

    for (Iterator iter = friends.iterator(); iter.hasNext();) {
      Friend friend = (Friend)iter.next();
      friend.setModel(this);
    }
    initAgents();
    // agentList is what the layout, the graph and the recorder read, so the friends must be added
    // here.
    agentList.addAll(friends);
  }

  public void _display() {

    for(Iterator iter = agentList.iterator(); iter.hasNext();) {
      // Every node in agentList must be an EvolverNodeImpl; each gets an oval drawable at 0,0, and
      // updateLayout sets the real position later.
      EvolverNodeImpl n = (EvolverNodeImpl) iter.next();
      n.setDrawable(new OvalNetworkItem(0, 0));
    }
    // Places the nodes on a circle inside a 400x400 area with a 6-pixel pad.
    _layout = new CircularGraphLayout(agentList, 400, 400);
    _layout.setPad(6);

    Network2DDisplay friendsNetworkDisplay = new Network2DDisplay(_layout);
    _surface.addDisplayableProbeable(friendsNetworkDisplay, "node");

    addSimEventListener(_surface);
    _layout.updateLayout();
    _surface.display();

    networkPlot.setAxisTitles("Time", "Statistic Value");
    // The plot's y axis spans -1 to 4 and its x axis 0 to 100.
    networkPlot.setYRange(-1, 4.0);
    networkPlot.setXRange(0, 100.0);
    networkPlot.plotComponentCount("Components", Color.MAGENTA, 9);
    networkPlot.display();
  }

  public static void main(String[] args) {
    SimInit init = new SimInit();
    NetworkModel model = new NetworkModel();
    init.loadModel(model, "", false);
  }
}
