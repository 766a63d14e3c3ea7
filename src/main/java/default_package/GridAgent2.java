/*
 * Keeps a red grid agent's own copy of its grid coordinates plus an arrival flag. GridModel calls
 * updateState2 to copy the framework x/y into position2X/position2Y, compares that copy with the
 * ball, and then calls the move methods. Each move method changes the copy by one cell and writes
 * it back through setX/setY. propNames lists what probes expose.
 */
package default_package;

import java.awt.Color;

import uchicago.src.simbuilder.base.DefaultGridAgent;
import uchicago.src.simbuilder.base.DefaultGridModel;

public class GridAgent2 extends DefaultGridAgent {

	private DefaultGridModel model;
	private String[] propNames= new String[5]; //numero di probes

	private int position2X;
	private int position2Y;
	/**
	 * Starts at 0. GridModel sets it to 2 once the agent is within one cell of the ball, and
	 * movement stops while it is non-zero.
	 */
	private int arrivato2;

	public GridAgent2 (GridModel model) {
		this ();
		this.model = model;
	}

	public GridAgent2 () {
		//probes
		this.propNames[0]= "position2X";
		this.propNames[1]= "position2Y";
		this.propNames[2]= "arrivato2";
		this.propNames[3]= "x";
		this.propNames[4]= "y";


		this.position2X = 0;
		this.position2Y = 0;
		this.arrivato2 = 0;


	}

	public String[] getProbedProperties() {
		return propNames;
	}


	public void setPosition2X(int position2X){
		this.position2X = position2X;
	}


	public int getPosition2X(){
		return this.position2X;
	}


	public void setPosition2Y(int position2Y){
		this.position2Y = position2Y;
	}


	public int getPosition2Y(){
		return this.position2Y;
	}


	public void setArrivato2(int arrivato2){
		this.arrivato2 = arrivato2;
	}

	public int getArrivato2(){
		return this.arrivato2;
	}

	public void step() {
		super.color = Color.RED;
	}

	public void updateState2(){
		this.position2X = this.getX();
		this.position2Y = this.getY();
	}

	/**
	 * Steps from the stored copy, not from getY, so the copy must be current: with position2Y = 5,
	 * moveUp2 sets both the copy and y to 6.
	 */
	public void moveUp2(){
		this.position2Y ++;
		this.setY(this.position2Y);
	}

	public void moveDown2(){
		this.position2Y --;
		this.setY(this.position2Y);
	}

	public void moveRight2(){
		this.position2X ++;
		this.setX(this.position2X);
	}

	public void moveLeft2(){
		this.position2X --;
		this.setX(this.position2X);
	}


	public void setModel(DefaultGridModel model) {
		this.model = model;

	}

}
