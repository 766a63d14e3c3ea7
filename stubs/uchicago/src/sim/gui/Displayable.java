// Stand-in for the simulation framework's drawable, probeable layer of a DisplaySurface.
package uchicago.src.sim.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public interface Displayable {
  void drawDisplay(Graphics g);

  Dimension getSize();

  /** The object drawn at that point, or null. */
  Object getObjectAt(Point point);
}
