// Stand-in for the simulation framework's schedule: actions run on every tick from their first.
package uchicago.src.sim.engine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ScheduleBase {
  private record Action(double beginning, Object target, Method method) {}

  private final List<Action> actions = new ArrayList<>();
  private double tick;

  public void scheduleActionBeginning(double beginning, Object target, String methodName) {
    try {
      actions.add(new Action(beginning, target, target.getClass().getMethod(methodName)));
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** Advances one tick and runs each action whose first tick has come. */
  public void execute() {
    tick++;
    for (Action action : actions) {
      if (action.beginning() > tick) continue;
      try {
        action.method().invoke(action.target());
      } catch (InvocationTargetException e) {
        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }
  }

  public double getCurrentTime() {
    return tick;
  }
}
