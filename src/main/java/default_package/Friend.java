/*
 * Network node that on each step drops its outgoing edges and links to one partner chosen by its
 * Linker. init must run before step, since it builds that Linker over all of the model's friends
 * using a uniform reinforcement whose past discount is this node's discount (1.0 by default).
 */
package default_package;

import java.util.ArrayList;

import uchicago.src.sim.network.DefaultDrawableEdge;
import uchicago.src.sim.network.Linker;
import uchicago.src.sim.network.UniformReinforcement;
import uchicago.src.simbuilder.beans.network.EvolverNodeImpl;

public class Friend extends EvolverNodeImpl {
  private NetworkModel model;
  private String[] propNames = new String[7];

  // parameters
  private boolean symmetrical;
  private Linker linker;
  private double discount;

  public Friend(NetworkModel model) {
    this();
    this.model = model;
  }

  public Friend() {
    propNames[0] = "symmetrical";
    propNames[1] = "discount";
    propNames[2] = "width";
    propNames[3] = "height";
    propNames[4] = "x";
    propNames[5] = "y";
    propNames[6] = "nodeLabel";
    symmetrical = false;
    discount = 1.0;
  }

  public String[] getProbedProperties() {
    return propNames;
  }

  public void setSymmetrical(boolean symmetrical) {
    this.symmetrical = symmetrical;
  }

  public boolean getSymmetrical() {
    return symmetrical;
  }

  public void setLinker(Linker linker) {
    this.linker = linker;
  }

  public Linker getLinker() {
    return linker;
  }

  public void setDiscount(double discount) {
    this.discount = discount;
  }

  public double getDiscount() {
    return discount;
  }

  /**
   * The Linker is reset before each link; when symmetrical is true the chosen partner's own Linker
   * is updated with this node, which needs the partner's init to have run as well.
   */
  public void step() {
    clearOutEdges();
    linker.init();

    // need to do the link mumbo jumbo
    Friend partner = (Friend)linker.makeLink(this, new DefaultDrawableEdge());
    // if (symmetrical) partner becomes your friend
    if (symmetrical)
      partner.getLinker().update(this);
  }


  /**
   * The friends are copied into a new list, so later changes to the model's collection are not
   * seen by this node's reinforcement.
   */
  public void init() {
    // get everyone
    ArrayList nodes = new ArrayList(model.getFriends());
    // need to initialize the linker
    UniformReinforcement reinforcement
      = new UniformReinforcement(nodes, 1, this);
    reinforcement.setPastDiscount(new Float(discount));
    linker = new Linker(reinforcement);
  }

  public void setModel(NetworkModel model) {
    this.model = model;
  }
}
