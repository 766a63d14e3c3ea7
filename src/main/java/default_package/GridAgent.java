/*
 * Player whose position and id values are plain probed properties; step reads only id, and the
 * model reference is stored without being read here.
 */
package default_package;

import java.awt.Color;

import uchicago.src.simbuilder.base.GridGameAgent;

/**
 * A grid game agent that colours itself green and prints its id
 * on each step.
 */
public class GridAgent extends GridGameAgent  {
  private Calcetto model;
  private String[] propNames = new String[6];

  // parameters
  private int positionX;
  private int positionY;
  private int id;

  public GridAgent(Calcetto model) {
    this();
    this.model = model;
  }

  public GridAgent() {
    propNames[0] = "positionX";
    propNames[1] = "positionY";
    propNames[2] = "id";
    propNames[3] = "x";
    propNames[4] = "y";
    propNames[5] = "payoff";
    positionX = 0;
    positionY = 0;
    id = 0;
  }

  public String[] getProbedProperties() {
    return propNames;
  }

  public void setPositionX(int positionX) {
    this.positionX = positionX;
  }

  public int getPositionX() {
    return positionX;
  }

  public void setPositionY(int positionY) {
    this.positionY = positionY;
  }

  public int getPositionY() {
    return positionY;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
  /**
   * Sets the inherited colour field on every call rather than once; since id defaults to 0, every
   * instance prints 0 until setId is called.
   */
  public void step() {

	  super.color = Color.GREEN;
	 
	  System.out.println("Sono il giocatore - " + String.valueOf(id));
	  
  }
  
  public void setModel(Calcetto model) {
    this.model = model;
  }
}
