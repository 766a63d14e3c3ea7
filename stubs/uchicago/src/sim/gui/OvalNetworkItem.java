// Stand-in for the simulation framework's OvalNetworkItem: a node drawn as an oval at x, y.
package uchicago.src.sim.gui;

import java.awt.Color;
import java.awt.Graphics;

public class OvalNetworkItem {
  public int x;
  public int y;
  public int width = 20;
  public int height = 20;

  public OvalNetworkItem(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public void draw(Graphics g, String label) {
    g.setColor(Color.RED);
    g.fillOval(x, y, width, height);
    g.setColor(Color.BLACK);
    g.drawString(label, x + width / 3, y + 2 * height / 3);
  }
}
