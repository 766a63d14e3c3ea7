// Stand-in for the simulation framework's NetSequenceGraph: plots network statistics against the
// tick, in a chart window handed on to JFreeChart.
package uchicago.src.sim.analysis;

import java.awt.Color;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

import uchicago.src.sim.network.DefaultDrawableEdge;
import uchicago.src.simbuilder.base.DefaultSimModelImpl;
import uchicago.src.simbuilder.beans.network.EvolverNodeImpl;

public class NetSequenceGraph {
  private final DefaultSimModelImpl model;
  private final List nodes;
  private final XYSeriesCollection series = new XYSeriesCollection();
  private final JFreeChart chart;
  private final JFrame frame;

  public NetSequenceGraph(String title, DefaultSimModelImpl model, List nodes) {
    this.model = model;
    this.nodes = nodes;
    chart = ChartFactory.createXYLineChart(title, null, null, series);
    frame = new JFrame(title);
    frame.add(new ChartPanel(chart, 500, 300, 300, 200, 1024, 768, true, true, true, true, true, true));
  }

  /** At each step, plots the number of connected components of the nodes, edges taken both ways. */
  public void plotComponentCount(String name, Color color, int mark) {
    // The mark argument is ignored in this stub; in the framework it selects the point symbol
    // drawn on the series.
    series.addSeries(new XYSeries(name));
    chart.getXYPlot().getRenderer().setSeriesPaint(series.getSeriesCount() - 1, color);
  }

  public void step() {
    for (int i = 0; i < series.getSeriesCount(); i++) series.getSeries(i).add(model.getTickCount(), componentCount());
  }

  private int componentCount() {
    Set<Object> seen = new HashSet<>();
    int count = 0;
    for (Object node : nodes) {
      if (!seen.add(node)) continue;
      count++;
      Deque<EvolverNodeImpl> reached = new ArrayDeque<>();
      reached.push((EvolverNodeImpl) node);
      while (!reached.isEmpty()) {
        EvolverNodeImpl n = reached.pop();
        for (DefaultDrawableEdge edge : n.getOutEdges()) if (seen.add(edge.getTo())) reached.push(edge.getTo());
        for (DefaultDrawableEdge edge : n.getInEdges()) if (seen.add(edge.getFrom())) reached.push(edge.getFrom());
      }
    }
    return count;
  }

  public void setAxisTitles(String x, String y) {
    chart.getXYPlot().getDomainAxis().setLabel(x);
    chart.getXYPlot().getRangeAxis().setLabel(y);
  }

  public void setXRange(double min, double max) {
    chart.getXYPlot().getDomainAxis().setRange(min, max);
  }

  public void setYRange(double min, double max) {
    chart.getXYPlot().getRangeAxis().setRange(min, max);
  }

  public void display() {
    frame.pack();
    frame.setLocation(0, 420);
    frame.setVisible(true);
  }

  public void dispose() {
    frame.dispose();
  }
}
