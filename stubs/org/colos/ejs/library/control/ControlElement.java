/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.ControlElement, which no
 * registry serves: the shared part of the view's elements. A property whose value names a variable
 * of the control is bound to it, a value between % signs is a method call evaluated at each update,
 * and any other value is a constant.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> variables = new HashMap<>(), expressions = new HashMap<>();
  private String secondAction, position;
  /** True while the element shows a value that comes from the model */
  protected boolean updating;

  public ControlElement setProperty (String property, String value) {
    if (control.values.containsKey(value)) {
      variables.put(property, value);
      value = String.valueOf(control.values.get(value));
    }
    else if (value.startsWith("%")) {
      expressions.put(property, value.substring(1, value.length()-1));
      value = String.valueOf(control.invoke(expressions.get(property)));
    }
    take(property, value);
    return this;
  }

  /** The object that the element shows: a Swing component or a drawable */
  public abstract Object getObject ();

  /** The element's component: what its parent holds and where its children go */
  public Component getComponent () { return (Component) getObject(); }

  private void take (String property, String value) {
    updating = true;
    try { set(property, value); }
    finally { updating = false; }
  }

  void variableChanged (String variable, Object value) {
    variables.forEach((property, name) -> { if (name.equals(variable)) take(property, String.valueOf(value)); });
  }

  void evaluate () {
    expressions.forEach((property, call) -> take(property, String.valueOf(control.invoke(call))));
  }

  /** Called when the view resets */
  protected void reset () { }

  protected void addChild (ControlElement child) {
    ((Container) getComponent()).add(child.getComponent(), child.position);
  }

  /** Applies a property: the Swing ones that elements share; unknown ones are ignored */
  protected void set (String property, String value) {
    switch (property) {
      case "_ejs_SecondAction_": secondAction = value; break;
      case "position": position = Character.toUpperCase(value.charAt(0))+value.substring(1); break;
      case "parent": control.getElement(value).addChild(this); break;
      case "layout": ((Container) getComponent()).setLayout(layout(value)); break;
      case "background": getComponent().setBackground(color(value)); break;
      case "foreground": getComponent().setForeground(color(value)); break;
      case "tooltip": ((JComponent) getComponent()).setToolTipText(value); break;
      case "size": getComponent().setPreferredSize(dimension(value)); break;
      case "enabled": getComponent().setEnabled(Boolean.parseBoolean(value)); break;
    }
  }

  /** Runs the element's action, then what follows a user's change */
  protected void act (String action) {
    control.invoke(action);
    userChange();
  }

  /**
   * The user changed these properties (name, value, name, value...): the bound variables take the
   * new values, their listeners run, then the element's second action
   */
  protected void userChange (Object... propertiesAndValues) {
    List<String> changed = new ArrayList<>();
    for (int i = 0; i<propertiesAndValues.length; i += 2) {
      String variable = variables.get(propertiesAndValues[i]);
      if (variable==null) continue;
      control.setVariable(variable, propertiesAndValues[i+1]);
      changed.add(variable);
    }
    if (!control.updateSimulation) return;
    for (String variable : changed) {
      for (String listener : control.listeners.getOrDefault(variable, List.of())) control.invoke(listener);
    }
    if (secondAction!=null) control.invoke(secondAction);
  }

  /** "R,G,B" or the name of a java.awt.Color constant */
  protected static Color color (String value) {
    String[] rgb = value.split(",");
    if (rgb.length==3) return new Color(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2]));
    try { return (Color) Color.class.getField(value.toUpperCase()).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("No colour "+value); }
  }

  /** "border" or "FLOW:alignment,hgap,vgap" */
  protected static LayoutManager layout (String value) {
    if (value.equals("border")) return new BorderLayout();
    String[] flow = value.substring(value.indexOf(':')+1).split(",");
    return new FlowLayout(List.of("left", "center", "right").indexOf(flow[0]), Integer.parseInt(flow[1]), Integer.parseInt(flow[2]));
  }

  /** "width,height" */
  protected static Dimension dimension (String value) {
    String[] size = value.split(",");
    return new Dimension(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
  }

  /** The bounds of the default screen, or of the first one if there is no such screen */
  protected static Rectangle screen () {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int index = EjsControl.defaultScreen>=0 && EjsControl.defaultScreen<screens.length ? EjsControl.defaultScreen : 0;
    return screens[index].getDefaultConfiguration().getBounds();
  }
}
