package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import org.opensourcephysics.display.InteractivePanel;

// Stand-in for the runtime's set of traces: trace i keeps the last maxpoints points, joined while connected.
public class ElementSet extends Element {
  public int maxpoints = 300;
  public boolean connected;
  public Object[] colors = {};
  private final List<List<double[]>> traces = new ArrayList<>();

  public void setNumber(int number) {
    while (traces.size() < number) traces.add(new ArrayList<>());
    while (traces.size() > number) traces.remove(number);
  }

  public List<double[]> trace(int index) { return traces.get(index); }

  public void clear() {
    for (List<double[]> trace : traces) trace.clear();
  }

  public void addPoints(double[] xs, double[] ys) {
    for (int i = 0; i < traces.size(); i++) {
      List<double[]> trace = traces.get(i);
      double[] last = trace.isEmpty() ? null : trace.get(trace.size() - 1);
      if (last != null && last[0] == xs[i] && last[1] == ys[i]) continue;
      trace.add(new double[] {xs[i], ys[i], connected ? 1 : 0});
      if (trace.size() > maxpoints) trace.remove(0);
    }
  }

  public void draw(InteractivePanel panel, Graphics2D g) {
    for (int i = 0; i < traces.size(); i++) {
      g.setColor(i < colors.length ? (Color) colors[i] : color);
      double[] previous = null;
      for (double[] point : traces.get(i)) {
        int px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
        if (previous != null && point[2] == 1) g.drawLine(panel.xToPix(previous[0]), panel.yToPix(previous[1]), px, py);
        else g.fillOval(px - 1, py - 1, 3, 3);
        previous = point;
      }
    }
  }
}
