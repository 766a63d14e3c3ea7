/*
 * Runs a grid game with one red player group, one first-player group and one ball group, each on
 * its own 30x60 Object2DGrid. _setup builds the display surface and empty groups, and _build fills
 * each group, places its agents at random and checks their distance from the ball. _display draws
 * the three spaces on one surface. Each tick, initAgents syncs positions and sets arrival flags,
 * and moveAgents then walks any player still far from the ball one cell closer. The flags shared
 * between those two methods decide when all movement stops.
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

public class GridModel extends DefaultGridModel {

  /**
   * Default 1 per group. _setup forces these back to 1, so a count set before setup is
   * overwritten.
   */
  private int GridAgentGroup1NumAgents = 1;
  /**
   * Each group has a separate space, so a player and the ball can share a cell without colliding.
   */
  private Object2DGrid GridAgentGroup1Space;

  private int GridAgentGroup2NumAgents = 1;
  private Object2DGrid GridAgentGroup2Space;

  private int GridBallGroupNumAgents = 1;
  private Object2DGrid GridBallGroupSpace;

  private DisplaySurface _surface;

  private DefaultGroup GridAgentGroup1;

  private DefaultGroup GridAgentGroup2;

  private DefaultGroup GridBallGroup;

  public GridModel() {
    // Names the model parameters; each name must match one of the get/set pairs below.
    super.params = new String[3];
    super.params[0] = "GridAgentGroup1NumAgents";
    super.params[1] = "GridAgentGroup2NumAgents";
    super.params[2] = "GridBallGroupNumAgents";
    super.name = "Grid Model";
  }

  public void setGridAgentGroup1NumAgents(int numAgents) {
    this.GridAgentGroup1NumAgents = numAgents;
  }

  public int getGridAgentGroup1NumAgents () {
    return this.GridAgentGroup1NumAgents;
  }

  public void setGridAgentGroup1Space(Object2DGrid space) {
    this.GridAgentGroup1Space = space;
  }

  public Object2DGrid getGridAgentGroup1Space() {
    return this.GridAgentGroup1Space;
  }

  public void setGridAgentGroup2NumAgents(int numAgents) {
    this.GridAgentGroup2NumAgents = numAgents;
  }

  public int getGridAgentGroup2NumAgents () {
    return this.GridAgentGroup2NumAgents;
  }

  public void setGridAgentGroup2Space(Object2DGrid space) {
    this.GridAgentGroup2Space = space;
  }

  public Object2DGrid getGridAgentGroup2Space() {
    return this.GridAgentGroup2Space;
  }

  public void setGridBallGroupNumAgents(int numAgents) {
    this.GridBallGroupNumAgents = numAgents;
  }

  public int getGridBallGroupNumAgents () {
    return this.GridBallGroupNumAgents;
  }

  public void setGridBallGroupSpace(Object2DGrid space) {
    this.GridBallGroupSpace = space;
  }

  public Object2DGrid getGridBallGroupSpace() {
    return this.GridBallGroupSpace;
  }

  public DefaultGroup getGridAgentGroup1 () {
    return GridAgentGroup1;
  }

  public DefaultGroup getGridAgentGroup2 () {
    return GridAgentGroup2;
  }

  public DefaultGroup getGridBallGroup () {
    return GridBallGroup;
  }

  /**
   * Visits every combination of first-group agent, second-group agent and ball; with one of each,
   * the body runs once. It refreshes all position copies first, so moveAgents later works from
   * current coordinates.
   */
  public void initAgents(){
	  for(Iterator i = GridAgentGroup1.iterator(); i.hasNext();){
		  GridAgent1 gridAgent1 = (GridAgent1)(i.next());
		for(Iterator j = GridAgentGroup2.iterator(); j.hasNext();){
			GridAgent2 gridAgent2 = (GridAgent2)(j.next());
		for(Iterator k = GridBallGroup.iterator(); k.hasNext();){
	    	  GridBall gridBall = (GridBall)(k.next());
	    	  gridAgent1.updateState1();
	    	  gridAgent2.updateState2();
	    	  gridBall.updateStateBall();
	    	  // Both axes must be within one cell, which makes the test a 3x3 square around the
	    	  // ball: ball (10,10) and agent (11,9) pass, while (12,10) fails.
	    	  if(
					  (gridAgent1.getPosition1X() == gridBall.getPositionBallX()-1 || gridAgent1.getPosition1X() == gridBall.getPositionBallX() || gridAgent1.getPosition1X() == gridBall.getPositionBallX()+1 ) &&
					  (gridAgent1.getPosition1Y() == gridBall.getPositionBallY()-1 || gridAgent1.getPosition1Y() == gridBall.getPositionBallY() || gridAgent1.getPosition1Y() == gridBall.getPositionBallY()+1  )

					  ){
				  // The flag is only ever raised here, never reset, so an agent that arrives stays
				  // flagged for the rest of the run.
				  gridAgent1.setArrivato1(1);
			  }
	    	  if(
					  (gridAgent2.getPosition2X() == gridBall.getPositionBallX()-1 || gridAgent2.getPosition2X() == gridBall.getPositionBallX() || gridAgent2.getPosition2X() == gridBall.getPositionBallX()+1 ) &&
					  (gridAgent2.getPosition2Y() == gridBall.getPositionBallY()-1 || gridAgent2.getPosition2Y() == gridBall.getPositionBallY() || gridAgent2.getPosition2Y() == gridBall.getPositionBallY()+1  )
						      )
			  {
			// This agent's flag uses the value 2; moveAgents only checks it against 0.
			gridAgent2.setArrivato2(2);
			  }
		}
		}
	  }
}

  /**
   * Moves nobody once either agent has arrived, because both flags must be 0. Each axis is handled
   * separately, so an agent can move one cell in x and one in y in the same tick. For example,
   * agent (3,20) with the ball at (10,10) goes right to 4 (3 < 9) and down to 19 (20 > 11).
   */
  public void moveAgents(){
		for(Iterator i = GridAgentGroup1.iterator(); i.hasNext();){
			  GridAgent1 gridAgent1 = (GridAgent1)(i.next());
			for(Iterator j = GridAgentGroup2.iterator(); j.hasNext();){
				GridAgent2 gridAgent2 = (GridAgent2)(j.next());
			for(Iterator k = GridBallGroup.iterator(); k.hasNext();){
		    	  GridBall gridBall = (GridBall)(k.next());
		    	  if(gridAgent1.getArrivato1() == 0 && gridAgent2.getArrivato2() == 0){
		    		    if(gridAgent1.getPosition1X() < gridBall.getPositionBallX()-1 ) { gridAgent1.moveRight1();}
		    		    if(gridAgent1.getPosition1X() > gridBall.getPositionBallX()+1 ) { gridAgent1.moveLeft1(); }
		    		    if(gridAgent1.getPosition1Y() < gridBall.getPositionBallY()-1 ) { gridAgent1.moveUp1(); }
		    		    if(gridAgent1.getPosition1Y() > gridBall.getPositionBallY()+1 ) { gridAgent1.moveDown1(); }
		    		    
		    		    if(gridAgent2.getPosition2X() < gridBall.getPositionBallX()-1) { gridAgent2.moveRight2(); }
		    		    if(gridAgent2.getPosition2X() > gridBall.getPositionBallX()+1) { gridAgent2.moveLeft2(); }
		    		    if(gridAgent2.getPosition2Y() < gridBall.getPositionBallY()-1) { gridAgent2.moveUp2(); }
		    		    if(gridAgent2.getPosition2Y() > gridBall.getPositionBallY()+1) { gridAgent2.moveDown2(); }
		    		            
		    		             }
			
			
			
			  }
			}
		  }
	
}

  /**
   * Rebuilds the surface and the empty groups; the groups are filled later in _build, so the
   * spaces and agents do not exist yet.
   */
  public void _setup() {
	 
    // Disposes the previous run's surface so each setup leaves only one window registered.
    if(_surface != null) _surface.dispose();
    _surface = new DisplaySurface(this, "GridCampo");
    registerDisplaySurface(this.name, _surface);

    GridAgentGroup1NumAgents = 1;

    GridAgentGroup2NumAgents = 1;

    GridBallGroupNumAgents = 1;

    // Loads the class once, caches it in the static field, and builds a group that calls "step" on
    // its members.
    GridAgentGroup1 = new DefaultGroup(gridAgent1Class != null ? gridAgent1Class : (gridAgent1Class = classForName("default_package.GridAgent1")),
      "step");

    GridAgentGroup2 = new DefaultGroup(gridAgent2Class != null ? gridAgent2Class : (gridAgent2Class = classForName("default_package.GridAgent2")),
      "step");

    GridBallGroup = new DefaultGroup(gridBallClass != null ? gridBallClass : (gridBallClass = classForName("default_package.GridBall")),
      "step");

  }

  //  This is a step.
  public void _schedule1 () {
	  
	  // Agent2
	  for (Iterator i = GridAgentGroup2.iterator(); i.hasNext();) {
		      // Order within a tick: the second group and the ball set their colours, initAgents
		      // syncs positions and flags, and the display redraws. The first group then steps and
		      // moveAgents runs last, so the screen shows positions from before this tick's move.
		      GridAgent2 gridAgent2 = (GridAgent2)(i.next());
		      gridAgent2.step();
		    }
	  // Ball
	  for (Iterator i = GridBallGroup.iterator(); i.hasNext();) {
	      GridBall gridBall = (GridBall)(i.next());
	      gridBall.step();
	    }
	  
	  
	  initAgents();
	  this._surface.updateDisplay();
	  
	  //Agent1
	  for (Iterator i = GridAgentGroup1.iterator(); i.hasNext();) {
	      GridAgent1 gridAgent1 = (GridAgent1)(i.next());
	      gridAgent1.step();
	    }
	  // Moves use the copies refreshed by initAgents earlier in this tick.
	  this.moveAgents();
	  }
  
  /**
   * Turns the checked ClassNotFoundException into an Error, so a missing agent class stops the run
   * instead of yielding null.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  private static Class gridAgent1Class;

  private static Class gridAgent2Class;

  private static Class gridBallClass;

  public void _schedule() {
    // Runs _schedule1 on every tick starting at tick 1.
    this.schedule.scheduleActionBeginning(1, this, "_schedule1");

  }

  public void _build() {

    // All three spaces are 30 wide and 60 high; random placement picks cells inside these bounds.
    this.GridAgentGroup1Space = new Object2DGrid(30, 60);

    this.GridAgentGroup2Space = new Object2DGrid(30, 60);

    this.GridBallGroupSpace = new Object2DGrid(30, 60);

    for (Iterator i = new range(GridAgentGroup1NumAgents).iterator(); i.hasNext();) {
      i.next();
      GridAgent1 gridAgent1 = new GridAgent1();
      GridAgentGroup1.add(gridAgent1);
    }

    for (Iterator i = GridAgentGroup1.iterator(); i.hasNext();) {
      GridAgent1 gridAgent1 = (GridAgent1)i.next();
      gridAgent1.setModel(this);
      gridAgent1.setSpace(GridAgentGroup1Space);
      // The model and space are attached before placement.
      randomAddToSpace(gridAgent1, GridAgentGroup1Space);
    }

    for (Iterator i = new range(GridAgentGroup2NumAgents).iterator(); i.hasNext();) {
      i.next();
      GridAgent2 gridAgent2 = new GridAgent2();
      GridAgentGroup2.add(gridAgent2);
    }

    for (Iterator i = GridAgentGroup2.iterator(); i.hasNext();) {
      GridAgent2 gridAgent2 = (GridAgent2)i.next();
      gridAgent2.setModel(this);
      gridAgent2.setSpace(GridAgentGroup2Space);
      randomAddToSpace(gridAgent2, GridAgentGroup2Space);
    }

    for (Iterator i = new range(GridBallGroupNumAgents).iterator(); i.hasNext();) {
      i.next();
      GridBall gridBall = new GridBall();
      GridBallGroup.add(gridBall);
    }

    for (Iterator i = GridBallGroup.iterator(); i.hasNext();) {
      GridBall gridBall = (GridBall)i.next();
      gridBall.setModel(this);
      gridBall.setSpace(GridBallGroupSpace);
      randomAddToSpace(gridBall, GridBallGroupSpace);
    }
    // Syncs positions and flags before the first tick; an agent placed within one cell of the ball
    // is flagged at once and never moves.
    this.initAgents();
  }

  public void _display() {
	  
	  
    // One display per space is layered on the same surface, with each limited to its own group's
    // objects.
    Object2DDisplay GridAgentGroup1SpaceDisplay = new Object2DDisplay(GridAgentGroup1Space);
    GridAgentGroup1SpaceDisplay.setObjectList(GridAgentGroup1);
    _surface.addDisplayableProbeable(GridAgentGroup1SpaceDisplay, "GridAgentGroup1");

    Object2DDisplay GridAgentGroup2SpaceDisplay = new Object2DDisplay(GridAgentGroup2Space);
    GridAgentGroup2SpaceDisplay.setObjectList(GridAgentGroup2);
    _surface.addDisplayableProbeable(GridAgentGroup2SpaceDisplay, "GridAgentGroup2");

    Object2DDisplay GridBallGroupSpaceDisplay = new Object2DDisplay(GridBallGroupSpace);
    GridBallGroupSpaceDisplay.setObjectList(GridBallGroup);
    _surface.addDisplayableProbeable(GridBallGroupSpaceDisplay, "GridBallGroup");
    
    // Light cyan background behind all three layers.
    Color backgroundColor = new Color(204,255,255);
    _surface.setBackground(backgroundColor);
    
    addSimEventListener(_surface);
    _surface.display();
  }

  public static void main(String[] args) {
    SimInit init = new SimInit();
    GridModel model = new GridModel();
    // Loads the model with no parameter file and not in batch mode.
    init.loadModel(model, "", false);
  }
 
}
