/*
 * Player whose position1X and position1Y fields shadow its grid coordinates: updateState1 copies
 * the grid position into them, and each move method changes one field by one and writes it back
 * with setX or setY, so fields and grid agree after either. arrivato1 starts at 0 and is raised to
 * 1 by the model.
 */
package default_package;

import java.awt.Color;

import uchicago.src.simbuilder.base.DefaultGridAgent;
import uchicago.src.simbuilder.base.DefaultGridModel;

public class GridAgent1 extends DefaultGridAgent {
  private DefaultGridModel model;
  private String[] propNames = new String[5]; 
  
  // parameters
  private int position1X;
  private int position1Y;
  private int arrivato1;

  public GridAgent1(GridModel model) {
    this();
    this.model = model;
  }

  public GridAgent1() {
    propNames[0] = "position1X";
    propNames[1] = "position1Y";
    propNames[2] = "arrivato1";
    propNames[3] = "x";
    propNames[4] = "y";
    position1X = 0;
    position1Y = 0;
    arrivato1 = 0;
  }

  public String[] getProbedProperties() {
    return propNames;
  }

  public void setPosition1X(int position1X) {
    this.position1X = position1X;
  }

  public int getPosition1X() {
    return position1X;
  }

  public void setPosition1Y(int position1Y) {
    this.position1Y = position1Y;
  }

  public int getPosition1Y() {
    return position1Y;
  }

  public void setArrivato1(int arrivato1) {
	    this.arrivato1 = arrivato1;
	  }

  public int getArrivato1() {
	    return arrivato1;
	  }

  /**
   * Only sets the colour; movement is driven by the model through the move methods.
   */
  public void step() {
	
	super.color = Color.BLUE;
	  
  }
  
  public void updateState1() {
	  position1X=getX();
	  position1Y=getY();
  }
  
  /**
   * Up raises y and down lowers it, right raises x and left lowers it; each starts from the cached
   * field, so updateState1 must have run first for the step to start from the real grid position.
   */
  public void moveUp1(){
	    position1Y++;
	    setY(position1Y);
	    } 
  public void moveDown1() {
	    position1Y--;
	    setY(position1Y);
	    }
  public void moveLeft1() {
	    position1X--;
	    setX(position1X);
	   }
  public void moveRight1() {
	    position1X++;
	    setX(position1X);
	  }
 
  public void setModel(DefaultGridModel model) {
    this.model = model;
  }
}
