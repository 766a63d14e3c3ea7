/*
 * Runs a Schelling segregation model on a 100 by 100 grid. The call order matters: _setup resets
 * the parameters and creates a new display and agent group, and _build then fills the group,
 * places agents at random and colours them. After that, _display draws the grid, and _schedule
 * makes _schedule1 step each agent and redraw on every tick.
 */
package default_package;

import java.awt.Color;
import java.util.Iterator;

import uchicago.src.nqpy.builtin.range;
import uchicago.src.sim.engine.DefaultGroup;
import uchicago.src.sim.engine.SimInit;
import uchicago.src.sim.gui.DisplaySurface;
import uchicago.src.sim.gui.Object2DDisplay;
import uchicago.src.sim.space.Object2DGrid;
import uchicago.src.simbuilder.base.DefaultGridModel;

public class SchellingGrid extends DefaultGridModel{
	private double perGreen;
	private double tolerance;
	private int agentGroupNumAgents;

	private Object2DGrid agentGroupSpace;
	private DisplaySurface _surface;

	private DefaultGroup agentGroup;

	/**
	 * Cached after the first load, so loadClass runs at most once for this class.
	 */
	private static Class agentClass;
	
	public SchellingGrid() {
		perGreen = 0.7;
		tolerance = 0.4;
		agentGroupNumAgents = 5000;
		// Each entry names a parameter that has a get and set method pair below.
		params = new String[3];
		params[0] = "perGreen";
		params[1] = "tolerance";
		params[2] = "agentGroupNumAgents";
		name = "Schelling Grid";
	}

	public void setPerGreen(double perGreen) {
		this.perGreen = perGreen;
	}

	public double getPerGreen() {
		return perGreen;
	}

	public void setTolerance(double tolerance) {
		this.tolerance = tolerance;
	}

	public double getTolerance() {
		return tolerance;
	}

	public void setAgentGroupNumAgents(int agentGroupNumAgents) {
		this.agentGroupNumAgents = agentGroupNumAgents;
	}

	public int getAgentGroupNumAgents() {
		return agentGroupNumAgents;
	}

	public void setAgentGroupSpace(Object2DGrid agentGroupSpace) {
		this.agentGroupSpace = agentGroupSpace;
	}

	public Object2DGrid getAgentGroupSpace() {
		return agentGroupSpace;
	}

	public DefaultGroup getAgentGroup() {
		return agentGroup;
	}
	
	
	public void initAgents() {
		for(Iterator i = agentGroup.iterator(); i.hasNext(); ) {
			Agent a = (Agent) i.next();
			// This draws a uniform value from 0 to 1, and a value at or above perGreen makes the
			// agent red with type 1. With 0.7, about 70% of agents end up green with type 0.
			if(uchicago.src.sim.util.Random.uniform.nextDoubleFromTo(0, 1)>=perGreen) {
				a.setColor(Color.RED);
				a.setType(1);
			}
			else {
				a.setColor(Color.GREEN);
				a.setType(0);
			}
			a.setTolerance(tolerance);
		}
	}

	public void _setup() {
		if(_surface != null) {
			_surface.dispose();
		}
		_surface = new DisplaySurface(this, "Grid Display");
		registerDisplaySurface(name, _surface);
		// These values overwrite any set before _setup and restore the constructor defaults.
		perGreen = 0.7;
		tolerance = 0.4;
		agentGroupNumAgents = 5000;
		agentGroup = new DefaultGroup(((agentClass != null) ? agentClass : (agentClass = loadClass("default_package.Agent"))), "step");
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException e) {
			// Rethrown as an unchecked error, so callers need not handle a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void _build() {
		agentGroupSpace = new Object2DGrid(100, 100);
		// The range values only count the loop, so they are discarded.
		for(Iterator i=(new range(agentGroupNumAgents)).iterator(); i.hasNext();) {
			i.next();
			Agent a = new Agent();
			agentGroup.add(a);
		}
		for(Iterator i=agentGroup.iterator(); i.hasNext();) {
			Agent a = (Agent) i.next();
			a.setModel(this);
			a.setSpace(agentGroupSpace);
			randomAddToSpace(a, agentGroupSpace);
		}
		// Must follow the loops above, because initAgents only changes agents already in the
		// group.
		initAgents();
	}

	public void _display() {
		Object2DDisplay agentGroupSpaceGridDisplay = new Object2DDisplay(agentGroupSpace);
		agentGroupSpaceGridDisplay.setObjectList(agentGroup);
		_surface.addDisplayableProbeable(agentGroupSpaceGridDisplay, "agentGroup");
		_surface.setBackground(Color.BLACK);
		addSimEventListener(_surface);
		_surface.display();
	}

	public void _schedule1() {
		for( Iterator i = agentGroup.iterator(); i.hasNext(); ) {
			Agent a = (Agent)i.next();
			a.step();
		}
		// Redrawn once after all agents have stepped, not once for each agent.
		_surface.updateDisplay();

	}

	public void _schedule() {
		// Runs _schedule1 from tick 1 and then on each later tick.
		schedule.scheduleActionBeginning(1, this, "_schedule1");
	}

	public static void main(String args[]) {
		SimInit init = new SimInit();
		init.loadModel(new SchellingGrid(), "", false);
	}
}
