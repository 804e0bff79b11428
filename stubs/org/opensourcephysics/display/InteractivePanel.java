package org.opensourcephysics.display;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import org.opensourcephysics.displayejs.Element;

// Stand-in for the runtime's drawing panel: draws elements in world coordinates and lets the mouse drag them.
public class InteractivePanel extends javax.swing.JPanel {
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square;
  private final List<Element> elements = new ArrayList<>();
  private Element dragged;

  public InteractivePanel() {
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (Element element : elements) {
          if (element.visible && element.enabled && element.hit(InteractivePanel.this, event.getX(), event.getY())) dragged = element;
        }
      }

      public void mouseDragged(MouseEvent event) {
        if (dragged == null) return;
        dragged.drag(pixToX(event.getX()), pixToY(event.getY()));
        dragged.onDrag.run();
        repaint();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) { elements.add(element); }

  private double scale(boolean xAxis) {
    double sx = getWidth() / (xmax - xmin), sy = getHeight() / (ymax - ymin);
    return square ? Math.min(sx, sy) : xAxis ? sx : sy;
  }

  public int xToPix(double x) { return (int) Math.round(getWidth() / 2.0 + (x - (xmin + xmax) / 2) * scale(true)); }
  public int yToPix(double y) { return (int) Math.round(getHeight() / 2.0 - (y - (ymin + ymax) / 2) * scale(false)); }
  public double pixToX(int px) { return (xmin + xmax) / 2 + (px - getWidth() / 2.0) / scale(true); }
  public double pixToY(int py) { return (ymin + ymax) / 2 - (py - getHeight() / 2.0) / scale(false); }

  public Rectangle2D box(double x, double y, double sizex, double sizey) {
    double width = Math.abs(sizex) * scale(true), height = Math.abs(sizey) * scale(false);
    return new Rectangle2D.Double(xToPix(x) - width / 2, yToPix(y) - height / 2, width, height);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    for (Element element : elements) {
      if (!element.visible) continue;
      Graphics2D g2 = (Graphics2D) g.create();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      element.draw(this, g2);
      g2.dispose();
    }
  }
}
