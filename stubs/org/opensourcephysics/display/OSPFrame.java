package org.opensourcephysics.display;

// Stand-in for the runtime's frame: appletMode keeps a closed window from ending the program.
public class OSPFrame extends javax.swing.JFrame {
  public static boolean appletMode = false;
}
