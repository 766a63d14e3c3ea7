// Stand-in for the simulation framework's grid agent of a game: a grid agent with a payoff.
package uchicago.src.simbuilder.base;

public class GridGameAgent extends DefaultGridAgent {
  private float payoff;

  public float getPayoff() {
    return payoff;
  }

  public void setPayoff(float payoff) {
    this.payoff = payoff;
  }
}
