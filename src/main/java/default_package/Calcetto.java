/*
 * Runs a two-player chase on a 30 by 60 field: by default one GridAgent1 and one GridAgent2 each
 * close in on a GridBall, one cell per axis per tick, until they are within one cell of it, and
 * the model prints which of them got there first. Each of the four groups (two player groups,
 * ball, lines) lives on its own Object2DGrid. Calls must come in the order _setup, _build,
 * _display, _schedule, because _setup creates the groups and surface that _build fills and
 * _display draws. Each tick _schedule1 steps the groups, moves the players, then re-checks
 * arrival.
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

public class Calcetto extends DefaultGridModel {

  /**
   * Agent counts per group, also exposed as model parameters; _setup puts them back to these same
   * defaults every time it runs.
   */
  private int gridAgentGroup1NumAgents = 1;
  private Object2DGrid gridAgentGroup1Space;
  private int gridBallGroupNumAgents = 1;
  private Object2DGrid gridBallGroupSpace;
  private int gridAgentGroup2NumAgents = 1;
  private Object2DGrid gridAgentGroup2Space;
  private int GridLineGroupNumAgents = 36;
  private Object2DGrid GridLineGroupSpace;

  /**
   * Single display surface for the model; _setup disposes the old one before making a new one, so
   * repeated setups do not keep the previous surface alive.
   */
  private DisplaySurface _surface;

  /**
   * Groups are created empty in _setup and filled in _build; the getters below return null before
   * _setup has run.
   */
  private DefaultGroup gridAgentGroup1, gridBallGroup, GridLineGroup, gridAgentGroup2;

  public Calcetto() {
    // Each entry names a property that needs a matching getter and setter below, e.g.
    // gridAgentGroup1NumAgents pairs with getGridAgentGroup1NumAgents and
    // setGridAgentGroup1NumAgents.
    super.params = new String[4];
    super.params[0] = "gridAgentGroup1NumAgents";
    super.params[1] = "gridBallGroupNumAgents";
    super.params[2] = "gridAgentGroup2NumAgents";
    super.params[3] = "GridLineGroupNumAgents";
    super.name = "Calcetto";
  }

  public void setGridAgentGroup1NumAgents(int gridAgentGroup1NumAgents) {
    this.gridAgentGroup1NumAgents = gridAgentGroup1NumAgents;
  }

  public int getGridAgentGroup1NumAgents() {
    return this.gridAgentGroup1NumAgents;
  }

  public void setGridAgentGroup1Space(Object2DGrid gridAgentGroup1Space) {
    this.gridAgentGroup1Space = gridAgentGroup1Space;
  }

  public Object2DGrid getGridAgentGroup1Space() {
    return this.gridAgentGroup1Space;
  }

  public void setGridBallGroupNumAgents(int gridBallGroupNumAgents) {
    this.gridBallGroupNumAgents = gridBallGroupNumAgents;
  }

  public int getGridBallGroupNumAgents() {
    return this.gridBallGroupNumAgents;
  }

  public void setGridBallGroupSpace(Object2DGrid gridBallGroupSpace) {
    this.gridBallGroupSpace = gridBallGroupSpace;
  }

  public Object2DGrid getGridBallGroupSpace() {
    return this.gridBallGroupSpace;
  }

  public void setGridAgentGroup2NumAgents(int gridAgentGroup2NumAgents) {
    this.gridAgentGroup2NumAgents = gridAgentGroup2NumAgents;
  }

  public int getGridAgentGroup2NumAgents() {
    return this.gridAgentGroup2NumAgents;
  }

  public void setGridAgentGroup2Space(Object2DGrid gridAgentGroup2Space) {
    this.gridAgentGroup2Space = gridAgentGroup2Space;
  }

  public Object2DGrid getGridAgentGroup2Space() {
    return this.gridAgentGroup2Space;
  }

  public void setGridLineGroupNumAgents(int GridLineGroupNumAgents) {
    this.GridLineGroupNumAgents = GridLineGroupNumAgents;
  }

  public int getGridLineGroupNumAgents() {
    return this.GridLineGroupNumAgents;
  }

  public void setGridLineGroupSpace(Object2DGrid GridLineGroupSpace) {
    this.GridLineGroupSpace = GridLineGroupSpace;
  }

  public Object2DGrid getGridLineGroupSpace() {
    return this.GridLineGroupSpace;
  }
  
  public DefaultGroup getGridAgentGroup1() {
	return this.gridAgentGroup1;}
  
  public DefaultGroup getGridBallGroup() {
	return this.gridBallGroup;}
  
  public DefaultGroup getGridLineGroup() {
	return this.GridLineGroup;}
  
  public DefaultGroup getGridAgentGroup2() {
	return this.gridAgentGroup2;}

  /**
   * Walks every (player1, player2, ball) combination, so with the default counts of 1 the body
   * runs once; with n1, n2 and nb agents it runs n1*n2*nb times, and each player is resynced and
   * tested once per combination. Positions are first refreshed from the grid, then a player's flag
   * is set to 1 when both its coordinates differ from the ball's by at most one, that is when it
   * sits in the 3 by 3 block centred on the ball.
   */
  public void initAgents(){
	  
	  for (Iterator i1 =  getGridAgentGroup1().iterator(); i1.hasNext();) {
	      GridAgent1 gridAgent1 = (GridAgent1) i1.next();
	      for (Iterator i2 =  getGridAgentGroup2().iterator(); i2.hasNext();) {
		      GridAgent2 gridAgent2 = (GridAgent2) i2.next();
		      for (Iterator i3 =  getGridBallGroup().iterator(); i3.hasNext();) {
			      GridBall gridBall = (GridBall) i3.next();
			      gridAgent1.updateState1();
			      gridAgent2.updateState2();
			      gridBall.updateStateBall();
			      
			      // Example: ball at (8, 10), player at (7, 11): x equals ballX-1 and y equals
			      // ballY+1, so the flag becomes 1; at (6, 10) the x test fails and the flag is
			      // left as it was. The flag is only ever raised here, and nothing in this file
			      // lowers it.
			      if ((gridAgent1.getPosition1X()== (gridBall.getPositionBallX()-1))||
					  (gridAgent1.getPosition1X()== (gridBall.getPositionBallX()+1))||
					  (gridAgent1.getPosition1X()== (gridBall.getPositionBallX()))){
				  	  if ((gridAgent1.getPosition1Y()== (gridBall.getPositionBallY()-1))||
				  		  (gridAgent1.getPosition1Y()== (gridBall.getPositionBallY()+1))||
				  		  (gridAgent1.getPosition1Y()== (gridBall.getPositionBallY()))){
				  		  gridAgent1.setArrivato1(1);
				  		  System.out.println("lancio arrivato1"); }
			      }
			      
			      if ((gridAgent2.getPosition2X()== (gridBall.getPositionBallX()-1))||
						  (gridAgent2.getPosition2X()== (gridBall.getPositionBallX()+1))||
						  (gridAgent2.getPosition2X()== (gridBall.getPositionBallX()))){
					  	  if ((gridAgent2.getPosition2Y()== (gridBall.getPositionBallY()-1))||
					  		  (gridAgent2.getPosition2Y()== (gridBall.getPositionBallY()+1))||
					  		  (gridAgent2.getPosition2Y()== (gridBall.getPositionBallY()))){
					  		  gridAgent2.setArrivato2(1);	
					  		  System.out.println("lancio arrivato2");}
			      }
			      
			      // The report runs only while at least one player has not arrived; once both
			      // flags are 1 it is skipped.
			      if(gridAgent1.getArrivato1() == 0 || gridAgent2.getArrivato2() == 0){
				      updateState();	  }
	      }
		}
	}
}
  
  /**
   * Moves each player not yet flagged as arrived one step toward the ball on each axis where it is
   * more than one cell away, so a diagonal gap closes on both axes in the same tick. It reads the
   * cached position fields, which initAgents refreshed at the end of the previous tick or of
   * _build.
   */
  public void moveAgent(){
	  
	  for (Iterator i1 =  getGridAgentGroup1().iterator(); i1.hasNext();) {
		      GridAgent1 gridAgent1 = (GridAgent1) i1.next();
		      for (Iterator i2 =  getGridAgentGroup2().iterator(); i2.hasNext();) {
			      GridAgent2 gridAgent2 = (GridAgent2) i2.next();
			      for (Iterator i3 =  getGridBallGroup().iterator(); i3.hasNext();) {
				      GridBall gridBall = (GridBall) i3.next();
				      
				      if(gridAgent1.getArrivato1() != 1){
				      // For GridAgent1, moveRight1 and moveUp1 raise x and y. Example: player at
				      // x=5, ball at x=8: 5 < 7 so x becomes 6; next tick 6 < 7 gives 7; then 7 is
				      // neither below 7 nor above 9, so x stops one cell short of the ball.
				      if (gridAgent1.getPosition1X() < gridBall.getPositionBallX() -1)
					      {gridAgent1.moveRight1();}
					  if (gridAgent1.getPosition1X() > gridBall.getPositionBallX() +1)
					      {gridAgent1.moveLeft1();}
					  if (gridAgent1.getPosition1Y() < gridBall.getPositionBallY() -1)
						  {gridAgent1.moveUp1();}
					  if (gridAgent1.getPosition1Y() > gridBall.getPositionBallY() +1)
							  {gridAgent1.moveDown1();}}
				      
				      // Same rule for the second player, through its own position getters and move
				      // methods.
				      if(gridAgent2.getArrivato2() != 1){
				      if(gridAgent2.getPosition2X() < gridBall.getPositionBallX() -1)
					  	  {gridAgent2.moveRight2();}
					  if(gridAgent2.getPosition2X()  > gridBall.getPositionBallX() +1)
					      {gridAgent2.moveLeft2();}
					  if(gridAgent2.getPosition2Y()< gridBall.getPositionBallY() -1)
						  {gridAgent2.moveUp2();}
					  if(gridAgent2.getPosition2Y() > gridBall.getPositionBallY() +1)
						  {gridAgent2.moveDown2();}
				  }
	      }
		}
	}
  }
  /**
   * Prints a message only when exactly one of the two flags is nonzero; when both are zero or both
   * are set it prints nothing.
   */
  public void updateState(){
	  for (Iterator i1 =  getGridAgentGroup1().iterator(); i1.hasNext();) {
	      GridAgent1 gridAgent1 = (GridAgent1) i1.next();
	      for (Iterator i2 =  getGridAgentGroup2().iterator(); i2.hasNext();) {
		      GridAgent2 gridAgent2 = (GridAgent2) i2.next(); 
		      
				      if (gridAgent1.getArrivato1() != 0 && gridAgent2.getArrivato2()==0 )
				      {System.out.println("Il VERDE è 1° ed il blue secondo");}
				      if(gridAgent1.getArrivato1()==0 && gridAgent2.getArrivato2() !=0)
				      {System.out.println("Il BLUE è 1° ed il verde secondo");}
	  }}}
	      
  
  /**
   * Rebuilds the surface and the four empty groups; counts set before this call are replaced by
   * the defaults below.
   */
  public void _setup() {
    if (_surface != null) _surface.dispose();
    _surface = new DisplaySurface(this, "Campo");
    registerDisplaySurface(name, _surface);
    gridAgentGroup1NumAgents = 1;
    gridBallGroupNumAgents = 1;
    gridAgentGroup2NumAgents = 1;
    GridLineGroupNumAgents = 36;
    // Each agent class is looked up once and cached in its static field by the assignment inside
    // the ternary; later setups reuse the cached class.
    gridAgentGroup1 = new DefaultGroup(gridAgentGroup1Class == null ? gridAgentGroup1Class = classForName("default_package.GridAgent1") : gridAgentGroup1Class, "step");
    gridBallGroup = new DefaultGroup(gridBallClass == null ? gridBallClass = classForName("default_package.GridBall") : gridBallClass, "step");
    GridLineGroup = new DefaultGroup(gridLineClass == null ? gridLineClass = classForName("default_package.GridLine") : gridLineClass, "step");
    gridAgentGroup2 = new DefaultGroup(gridAgentGroup2Class == null ? gridAgentGroup2Class = classForName("default_package.GridAgent2") : gridAgentGroup2Class, "step");
  }

  private static Class gridAgentGroup1Class;
  private static Class gridBallClass;
  private static Class gridLineClass;
  private static Class gridAgentGroup2Class;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the group
   * constructors in _setup need no try block.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnf) {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }

  /**
   * Creates one 30 by 60 grid per group, then for each group creates the configured number of
   * agents, gives each its model and grid, and places players and balls at random cells. Lines get
   * their grid but are not placed by this method. The closing initAgents sets positions and
   * arrival flags before the first tick, so a player that starts next to the ball is already
   * flagged.
   */
  public void _build() {
    gridAgentGroup1Space = new Object2DGrid(30, 60);
    gridBallGroupSpace = new Object2DGrid(30, 60);
    GridLineGroupSpace = new Object2DGrid(30, 60);
    gridAgentGroup2Space = new Object2DGrid(30, 60);
    // range only supplies the iteration count; the values it yields are discarded.
    for (Iterator gridAgentGroup1Iter = new range((gridAgentGroup1NumAgents)).iterator(); gridAgentGroup1Iter.hasNext();) {
      gridAgentGroup1Iter.next();
      GridAgent1 gridAgent1 = new GridAgent1();
      gridAgentGroup1.add(gridAgent1);
    }
    
    for (Iterator i =  gridAgentGroup1.iterator(); i.hasNext();) {
      GridAgent1 gridAgent1 = (GridAgent1) i.next();
      gridAgent1.setModel(this);
      gridAgent1.setSpace(gridAgentGroup1Space);
      randomAddToSpace(gridAgent1, gridAgentGroup1Space);
    }
    
    for (Iterator gridBallIter = new range((gridBallGroupNumAgents)).iterator(); gridBallIter.hasNext();) {
      gridBallIter.next();
      GridBall gridBall = new GridBall();
      gridBallGroup.add(gridBall);
    }
    for (Iterator i =  gridBallGroup.iterator(); i.hasNext();) {
      GridBall gridBall = (GridBall) i.next();
      gridBall.setModel(this);
      gridBall.setSpace(gridBallGroupSpace);
      randomAddToSpace(gridBall, gridBallGroupSpace);
    }
    
    for (Iterator GridLineIter = new range((GridLineGroupNumAgents)).iterator(); GridLineIter.hasNext();) {
      GridLineIter.next();
      GridLine gridLine = new GridLine();
      GridLineGroup.add(gridLine);
    }
    for (Iterator i =  GridLineGroup.iterator(); i.hasNext();) {
      GridLine gridLine = (GridLine) i.next();
      gridLine.setModel(this);
      gridLine.setSpace(GridLineGroupSpace);
    }
    
    for (Iterator gridAgentGroup2Iter = new range((gridAgentGroup2NumAgents)).iterator(); gridAgentGroup2Iter.hasNext();) {
      gridAgentGroup2Iter.next();
      GridAgent2 gridAgent2 = new GridAgent2();
      gridAgentGroup2.add(gridAgent2);
    }
    for (Iterator i =  gridAgentGroup2.iterator(); i.hasNext();) {
      GridAgent2 gridAgent2 = (GridAgent2) i.next();
      gridAgent2.setModel(this);
      gridAgent2.setSpace(gridAgentGroup2Space);
      randomAddToSpace(gridAgent2, gridAgentGroup2Space);
    }
    initAgents();
  }

  /**
   * Binds each grid to a display that draws that group's agents, registers it under the group's
   * name for probing, and shows the surface; it needs _build to have created the grids and groups.
   */
  public void _display() {
    Object2DDisplay gridAgentGroup1SpaceDisplay = new Object2DDisplay(gridAgentGroup1Space);
    gridAgentGroup1SpaceDisplay.setObjectList(gridAgentGroup1);
    _surface.addDisplayableProbeable(gridAgentGroup1SpaceDisplay, "gridAgentGroup1");
    Object2DDisplay gridBallGroupSpaceDisplay = new Object2DDisplay(gridBallGroupSpace);
    gridBallGroupSpaceDisplay.setObjectList(gridBallGroup);
    _surface.addDisplayableProbeable(gridBallGroupSpaceDisplay, "gridBallGroup");
    Object2DDisplay GridLineGroupSpaceDisplay = new Object2DDisplay(GridLineGroupSpace);
    GridLineGroupSpaceDisplay.setObjectList(GridLineGroup);
    _surface.addDisplayableProbeable(GridLineGroupSpaceDisplay, "GridLineGroup");
    Object2DDisplay gridAgentGroup2SpaceDisplay = new Object2DDisplay(gridAgentGroup2Space);
    gridAgentGroup2SpaceDisplay.setObjectList(gridAgentGroup2);
    _surface.addDisplayableProbeable(gridAgentGroup2SpaceDisplay, "gridAgentGroup2");
    Color c1 = new Color(51, 255, 255);
    _surface.setBackground(c1);
    // The surface is added as a listener so it receives the model's simulation events.
    addSimEventListener(_surface);
    _surface.display();
  }

  /**
   * One tick: the display is redrawn first, so it shows the state left by the previous tick. Ball
   * and lines step, the first group steps before any movement, players move toward the ball,
   * arrival is rechecked on the new positions, positions are resynced, and the second group steps
   * last.
   */
  public void _schedule1() {
    _surface.updateDisplay();
    for (Iterator i =  gridBallGroup.iterator(); i.hasNext();) {
      GridBall gridBall = (GridBall) i.next();
      gridBall.step();
      }
    for (Iterator i =  GridLineGroup.iterator(); i.hasNext();) {
        GridLine gridLine = (GridLine) i.next();
        gridLine.step();
        }
    for (Iterator i =  gridAgentGroup1.iterator(); i.hasNext();) {
      GridAgent1 gridAgent1 = (GridAgent1) i.next();
      gridAgent1.step();
      }
    // moveAgent must come before initAgents so arrival is judged on this tick's positions.
    moveAgent();
    initAgents();
    for (Iterator i =  gridAgentGroup1.iterator(); i.hasNext();) {  
      GridAgent1 gridAgent = (GridAgent1) i.next();
      gridAgent.updateState1();
      }
    for (Iterator i =  gridAgentGroup2.iterator(); i.hasNext();) {  
      GridAgent2 gridAgent2 = (GridAgent2) i.next();
      gridAgent2.updateState2();
      }
      
    for (Iterator i =  gridAgentGroup2.iterator(); i.hasNext();) {
      GridAgent2 gridAgent2 = (GridAgent2) i.next();
      gridAgent2.step();
      }
  }

  public void _schedule() {
    // Runs _schedule1 on every tick starting at tick 1.
    schedule.scheduleActionBeginning(1, this, "_schedule1");
  }

  /**
   * Launches the model through SimInit with no parameter file and outside batch mode, so the run
   * is controlled from the GUI.
   */
  public static void main(String[] args) {
    SimInit init = new SimInit();
    init.loadModel(new Calcetto(), "", false);
  }
}
