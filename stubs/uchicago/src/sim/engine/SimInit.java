// Stand-in for the simulation framework's SimInit: the control window of a model, with Setup, Step,
// Run/Stop, the tick count and a field per parameter.
package uchicago.src.sim.engine;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import uchicago.src.simbuilder.base.DefaultSimModelImpl;

public class SimInit {
  private DefaultSimModelImpl model;
  private JTextField[] fields;
  private final JLabel tickLabel = new JLabel("Tick: 0");
  private final JButton runButton = new JButton("Run");
  private final Timer runner = new Timer(1, e -> step());
  private boolean begun;
  private JFrame frame;

  /** Opens the control window for the model and sets it up; paramFile and batch are not read. */
  public void loadModel(DefaultSimModelImpl model, String paramFile, boolean batch) {
    // Both arguments are ignored in this stub, which always opens the window. In the framework,
    // batch true runs without this window and paramFile names a file of parameter values.
    this.model = model;
    SwingUtilities.invokeLater(this::open);
  }

  private void open() {
    String[] params = model.getInitParam();
    JPanel buttons = new JPanel();
    JButton setup = new JButton("Setup"), step = new JButton("Step");
    setup.addActionListener(e -> setup());
    step.addActionListener(e -> {
      if (begin()) step();
    });
    runButton.addActionListener(e -> {
      if (runner.isRunning()) stop();
      else if (begin()) {
        runner.start();
        runButton.setText("Stop");
      }
    });
    buttons.add(setup);
    buttons.add(step);
    buttons.add(runButton);
    JPanel fieldPanel = new JPanel(new GridLayout(params.length, 2));
    fields = new JTextField[params.length];
    for (int i = 0; i < params.length; i++) {
      fieldPanel.add(new JLabel(params[i]));
      fieldPanel.add(fields[i] = new JTextField(10));
    }
    frame = new JFrame(model.getName());
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.add(buttons, BorderLayout.NORTH);
    frame.add(fieldPanel, BorderLayout.CENTER);
    frame.add(tickLabel, BorderLayout.SOUTH);
    setup();
    frame.pack();
    frame.setVisible(true);
  }

  private void setup() {
    stop();
    model.setup();
    begun = false;
    tickLabel.setText("Tick: 0");
    for (int i = 0; i < fields.length; i++) fields[i].setText(String.valueOf(call("get", i)));
  }

  /** After a setup, applies the fields and begins the model; false when a field does not parse. */
  private boolean begin() {
    if (begun) return true;
    Object[] values = new Object[fields.length];
    for (int i = 0; i < fields.length; i++) {
      String text = fields[i].getText().trim();
      Class<?> type = getter(i).getReturnType();
      try {
        // Only int, double and boolean parameters are converted in this stub, so a parameter of
        // any other type, such as String, is refused; the framework's controller also accepts
        // those.
        if (type == int.class) values[i] = Integer.valueOf(text);
        else if (type == double.class) values[i] = Double.valueOf(text);
        else if (text.equals("true") || text.equals("false")) values[i] = Boolean.valueOf(text);
        else throw new NumberFormatException("not true or false");
      } catch (NumberFormatException e) {
        JOptionPane.showMessageDialog(frame, model.getInitParam()[i] + ": '" + text + "' does not parse as " + type, "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    for (int i = 0; i < fields.length; i++) call("set", i, values[i]);
    model.begin();
    return begun = true;
  }

  private void step() {
    model.step();
    tickLabel.setText("Tick: " + (long) model.getTickCount());
  }

  private void stop() {
    runner.stop();
    runButton.setText("Run");
  }

  private Method getter(int i) {
    try {
      return model.getClass().getMethod(accessor("get", i));
    } catch (NoSuchMethodException e) {
      throw new IllegalStateException(e);
    }
  }

  private String accessor(String prefix, int i) {
    String param = model.getInitParam()[i];
    return prefix + Character.toUpperCase(param.charAt(0)) + param.substring(1);
  }

  private Object call(String prefix, int i, Object... value) {
    try {
      Method method = prefix.equals("get") ? getter(i) : model.getClass().getMethod(accessor(prefix, i), getter(i).getReturnType());
      return method.invoke(model, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
