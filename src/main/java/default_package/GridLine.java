/*
 * Keeps a pink grid agent holding a Calcetto model and a position pair exposed to probes. Unlike
 * the ball and player agents, it has no method that copies x/y into positionLineX/positionLineY.
 * Those two values therefore change only through their setters and stay 0 otherwise.
 */
package default_package;

import java.awt.Color;

import uchicago.src.simbuilder.base.DefaultGridAgent;

public class GridLine extends DefaultGridAgent {

	private Calcetto model;
	private String[] propNames= new String[4]; //numero di probes

	private int positionLineX;
	private int positionLineY;

	public GridLine (Calcetto model) {
		this ();
		this.model = model;
	}

	public GridLine () {
		//probes
		this.propNames[0]= "positionLineX";
		this.propNames[1]= "positionLineY";
		this.propNames[2]= "x";
		this.propNames[3]= "y";


		this.positionLineX = 0;
		this.positionLineY = 0;

	}

	public String[] getProbedProperties() {
		return propNames;
	}


	public void setPositionLineX(int positionLineX){
		this.positionLineX = positionLineX;
	}


	public int getPositionLineX(){
		return this.positionLineX;
	}


	public void setPositionLineY(int positionLineY){
		this.positionLineY = positionLineY;
	}


	public int getPositionLineY(){
		return this.positionLineY;
	}

	/**
	 * Only sets the draw colour; no position is read or changed.
	 */
	public void step() {
		super.color = Color.PINK;
	}


	public void setModel(Calcetto model) {
		this.model = model;

	}

}
