/*
 * Keeps a game agent for the first player that only stores its model and names x, y and payoff as
 * probed properties. The bodies of step and Corri are empty.
 */
package default_package;

import uchicago.src.simbuilder.base.GridGameAgent;

public class GridAgent_Giocatore_1 extends GridGameAgent {

	private GridModel model;
	private String[] propNames= new String[3]; //numero di probes

	public GridAgent_Giocatore_1 (GridModel model) {
		this ();
		this.model = model;
		
	}

	public GridAgent_Giocatore_1 () {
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

	public void Corri() {
		
	}
	
	public void setModel(GridModel model) {
		this.model = model;
		
	}

}
