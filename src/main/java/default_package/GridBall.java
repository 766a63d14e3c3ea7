/*
 * Keeps a black agent that marks the ball. It holds a copy of its coordinates in
 * positionBallX/positionBallY for GridModel to compare with the players. It has no move methods,
 * so it keeps the cell it was placed in.
 */
package default_package;

import java.awt.Color;

import uchicago.src.simbuilder.base.DefaultGridAgent;
import uchicago.src.simbuilder.base.DefaultGridModel;

public class GridBall extends DefaultGridAgent {

	private DefaultGridModel model;
	private String[] propNames= new String[4]; //numero di probes

	private int positionBallX;
	private int positionBallY;

	public GridBall (GridModel model) {
		this ();
		this.model = model;
	}

	public GridBall () {
		//probes
		this.propNames[0]= "positionBallX";
		this.propNames[1]= "positionBallY";
		this.propNames[2]= "x";
		this.propNames[3]= "y";



		this.positionBallX = 0;
		this.positionBallY = 0;

	}

	public String[] getProbedProperties() {
		return propNames;
	}


	public void setPositionBallX(int positionBallX){
		this.positionBallX = positionBallX;
	}


	public int getPositionBallX(){
		return this.positionBallX;
	}


	public void setPositionBallY(int positionBallY){
		this.positionBallY = positionBallY;
	}


	public int getPositionBallY(){
		return this.positionBallY;
	}


	/**
	 * Only sets the draw colour; the position is untouched.
	 */
	public void step() {
		super.color = Color.BLACK;
	}

	/**
	 * GridModel calls this each tick before its distance checks, so the comparisons use the
	 * current x/y rather than the zero defaults.
	 */
	public void updateStateBall(){
		this.positionBallX = this.getX();
		this.positionBallY = this.getY();
	}


	public void setModel(DefaultGridModel model) {
		this.model = model;

	}

}
