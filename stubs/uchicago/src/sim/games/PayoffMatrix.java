// Stand-in for the simulation framework's PayoffMatrix of a two-player game.
package uchicago.src.sim.games;

public class PayoffMatrix {
  private final float[][] rowPayoffs;
  private final float[][] colPayoffs;

  /** The row player's and the column player's payoffs, each indexed [row][col]. */
  public PayoffMatrix(float[][] rowPayoffs, float[][] colPayoffs) {
    this.rowPayoffs = rowPayoffs;
    this.colPayoffs = colPayoffs;
  }

  public float getRowPayoff(int row, int col) {
    return rowPayoffs[row][col];
  }

  public float getColPayoff(int row, int col) {
    return colPayoffs[row][col];
  }
}
