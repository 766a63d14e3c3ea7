/*
 * Keeps a game agent that stores a GridModel and exposes x, y and payoff to probes. Its step body
 * is empty, so it neither moves nor changes when scheduled.
 */
package default_package;

import uchicago.src.simbuilder.base.GridGameAgent;

public class Pallone extends GridGameAgent {

	private GridModel model;
	private String[] propNames= new String[3]; //numero di probes

	public Pallone (GridModel model) {
		this ();
		this.model = model;
		
	}

	public Pallone () {
		//probes
		this.propNames[0]= "x";
		this.propNames[1]= "y";
		this.propNames[2]= "payoff";
		
	}

	public String[] getProbedProperties() {
		return propNames;
	}
	
	public void step() {
		
	}

	
	public void setModel(GridModel model) {
		this.model = model;
		
	}

}
