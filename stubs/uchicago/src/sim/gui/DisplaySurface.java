// Stand-in for the simulation framework's DisplaySurface: a window drawing its layers, in which a
// click probes the object under the mouse.
package uchicago.src.sim.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import uchicago.src.simbuilder.base.DefaultSimModelImpl;

public class DisplaySurface extends JPanel {
  private final List<Displayable> layers = new ArrayList<>();
  private final JFrame frame;

  public DisplaySurface(DefaultSimModelImpl model, String title) {
    frame = new JFrame(title);
    frame.add(this);
    addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        probe(e.getPoint());
      }
    });
  }

  public void addDisplayableProbeable(Displayable display, String name) {
    layers.add(display);
  }

  public void display() {
    Dimension size = new Dimension();
    for (Displayable layer : layers) {
      size.width = Math.max(size.width, layer.getSize().width);
      size.height = Math.max(size.height, layer.getSize().height);
    }
    setPreferredSize(size);
    frame.pack();
    frame.setLocation(420, 0);
    frame.setVisible(true);
  }

  public void updateDisplay() {
    repaint();
  }

  public void dispose() {
    frame.dispose();
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    for (Displayable layer : layers) layer.drawDisplay(g);
  }

  /** Shows each name in the clicked object's getProbedProperties() with its value. */
  private void probe(Point point) {
    // A click here only shows the values. The framework's probe window also lets properties that
    // have setters be edited.
    for (int i = layers.size() - 1; i >= 0; i--) {
      Object object = layers.get(i).getObjectAt(point);
      if (object == null) continue;
      StringBuilder text = new StringBuilder();
      try {
        for (String name : (String[]) object.getClass().getMethod("getProbedProperties").invoke(object)) {
          String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
          text.append(name).append(": ").append(object.getClass().getMethod(getter).invoke(object)).append('\n');
        }
      } catch (ReflectiveOperationException e) {
        text.append(e);
      }
      JOptionPane.showMessageDialog(this, text.toString(), object.getClass().getSimpleName(), JOptionPane.PLAIN_MESSAGE);
      return;
    }
  }
}
