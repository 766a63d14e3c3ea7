/*
 * Plays one round of a two-player payoff-matrix game each step against a partner drawn by its
 * linker, and records that partner as an out-edge. init must run before step, because init builds
 * the linker from a reinforcement over the model's nodes. The model must be set before init, and
 * setDiscount called before it. After each round, both players' linkers are updated with their
 * payoffs.
 */
package default_package;

import uchicago.src.sim.games.PayoffMatrix;
import uchicago.src.sim.network.DefaultDrawableEdge;
import uchicago.src.sim.network.Linker;
import uchicago.src.sim.network.UniformReinforcement;
import uchicago.src.simbuilder.beans.network.EvolverNodeImpl;

public class StagHuntAgent extends EvolverNodeImpl {
  private SwitchingStagHunt model;
  /**
   * Holds the property names returned by getProbedProperties; the no-argument constructor fills in
   * all five.
   */
  private String[] propNames = new String[5];

  // parameters
  private PayoffMatrix matrix;
  private Linker linker;
  /**
   * Read only in init, as the reinforcement's past discount, so a change made after init does not
   * reach the linker.
   */
  private double discount;

  public StagHuntAgent(SwitchingStagHunt model) {
    this();
    this.model = model;
  }

  public StagHuntAgent() {
    propNames[0] = "width";
    propNames[1] = "height";
    propNames[2] = "x";
    propNames[3] = "y";
    propNames[4] = "nodeLabel";
    discount = 1.0;
  }

  public String[] getProbedProperties() {
    return propNames;
  }


  public void setMatrix(PayoffMatrix matrix) {
    this.matrix = matrix;
  }

  public PayoffMatrix getMatrix() {
    return matrix;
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

  public void step() {
    clearOutEdges();
    linker.init();

    // need to do the link mumbo jumbo
    StagHuntAgent partner = (StagHuntAgent)linker.getNodeForLink();
    addOutEdge(new DefaultDrawableEdge(this, partner));
    // This agent's strategy is the row index and the partner's is the column index. The column
    // payoff, held in myPayoff, goes to the partner, and the row payoff, held in partnerPayoff,
    // goes to this agent.
    float myPayoff = matrix.getColPayoff(getStrategy(), partner.getStrategy());
    float partnerPayoff = matrix.getRowPayoff(getStrategy(),
                                              partner.getStrategy());
    partner.setPayoff(myPayoff);
    setPayoff(partnerPayoff);

    // update linker
    linker.update(partner, partnerPayoff);
    partner.getLinker().update(this, myPayoff);
  }


  public void init() {
    // need to initialize the linker
    UniformReinforcement reinforcement
      = new UniformReinforcement(model.getNodes(), 1, this);
    reinforcement.setPastDiscount(new Float(discount));
    linker = new Linker(reinforcement);
  }

  public void setModel(SwitchingStagHunt model) {
    this.model = model;
  }
}
