// Stand-in for the simulation framework's model base: runs a model's setup, begin and ticks.
package uchicago.src.simbuilder.base;

import java.util.ArrayList;
import java.util.List;

import uchicago.src.sim.engine.ScheduleBase;
import uchicago.src.sim.gui.DisplaySurface;

public abstract class DefaultSimModelImpl {
  /** Names of the parameters, each read with get&lt;Name&gt; and set with set&lt;Name&gt;. */
  protected String[] params = new String[0];
  protected String name = "";
  protected ScheduleBase schedule;
  protected List agentList;

  public abstract void _setup();

  public abstract void _build();

  public abstract void _display();

  public abstract void _schedule();

  public String[] getInitParam() {
    return params;
  }

  public String getName() {
    return name;
  }

  public void setup() {
    schedule = new ScheduleBase();
    agentList = new ArrayList();
    _setup();
  }

  public void begin() {
    _build();
    _display();
    _schedule();
  }

  public void step() {
    schedule.execute();
  }

  public double getTickCount() {
    return schedule.getCurrentTime();
  }

  // This stand-in keeps no registry of displays, media or event listeners: the models draw and
  // step them directly.
  public void registerDisplaySurface(String name, DisplaySurface surface) {
  }

  public void registerMediaProducer(String name, Object producer) {
  }

  public void addSimEventListener(Object listener) {
  }
}
