package default_package;

import uchicago.src.simbuilder.base.DefaultGridAgent;

/**
 * Schelling agent of a type (0 green, 1 red). step moves it to a random empty cell of its grid (not its own) when
 * the share of its occupied neighbour cells holding its own type is below its tolerance.
 */
public class Agent extends DefaultGridAgent {

	private SchellingGrid model;
	/**
	 * The length must equal the four probe names set in the constructor.
	 */
	private String[] propNames= new String[4]; //numero di probes

	private int type;
	private double tolerance;

	public Agent (SchellingGrid model) {
		this ();
		this.model = model;
	}

	public Agent () {
		//probes
		this.propNames[0]= "type";
		this.propNames[1]= "tolerance";
		this.propNames[2]= "x";
		this.propNames[3]= "y";
	}

	public String[] getProbedProperties() {
		return propNames;
	}


	public void setType(int type){
		this.type = type;
	}


	public int getType(){
		return this.type;
	}


	public void setTolerance(double tolerance){
		this.tolerance = tolerance;
	}


	public double getTolerance(){
		return this.tolerance;
	}


	public void step() {
		int occupied = 0;
		int same = 0;
		for (int x = Math.max(getX() - 1, 0); x <= Math.min(getX() + 1, space.getSizeX() - 1); x++) {
			for (int y = Math.max(getY() - 1, 0); y <= Math.min(getY() + 1, space.getSizeY() - 1); y++) {
				Agent neighbour = (Agent) space.getObjectAt(x, y);
				if (neighbour != null && neighbour != this) {
					occupied++;
					if (neighbour.getType() == this.type) same++;
				}
			}
		}
		if (occupied > 0 && (double) same / occupied < this.tolerance) {
			int oldX = getX();
			int oldY = getY();
			model.randomAddToSpace(this, space);
			space.putObjectAt(oldX, oldY, null);
		}
	}


	public void setModel(SchellingGrid model) {
		this.model = model;

	}

}
