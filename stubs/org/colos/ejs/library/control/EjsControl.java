/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.control.EjsControl, which no registry
 * serves: it holds the view's elements, the model's variables as the view declares them, and the
 * targets whose methods the elements' actions name.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
  static int defaultScreen;
  final Map<String, Object> values = new HashMap<>();
  final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final String window;
  boolean updateSimulation = true;

  /**
   * @param window the window whose content another frame shows (it is not shown on its own), or null
   */
  public EjsControl (Simulation simulation, String window, Frame frame) { this.window = window; }

  /** The screen on which the windows are placed */
  public static void setDefaultScreen (int screen) { defaultScreen = screen; }

  public void addTarget (String name, Object target) { targets.put(name, target); }

  /** Nothing to prepare: the first update() declares the variables */
  public void initialize () { }

  /** Whether the user's changes run the listeners and the elements' second actions */
  public void setUpdateSimulation (boolean update) { updateSimulation = update; }

  public void setUserCodebase (URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** The elements of this stand-in have no popup menus */
  public void addElementsMenuEntries () { }

  public void addListener (String variable, String method) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(method);
  }

  /** A variable's listener: reads the user's value into the model */
  public void apply (String variable) { read(variable); }

  public abstract void read (String variable);

  /** Sets the model's values into the control with setValue() */
  public abstract void propagateValues ();

  public void update () {
    propagateValues();
    for (ControlElement element : elements.values()) element.evaluate();
  }

  public void reset () {
    for (ControlElement element : elements.values()) element.reset();
  }

  public boolean getBoolean (String variable) { return (Boolean) values.get(variable); }

  public double getDouble (String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public void setValue (String variable, boolean value) { setVariable(variable, value); }

  public void setValue (String variable, double value) { setVariable(variable, value); }

  /** Stores the value and shows it in every element bound to the variable */
  void setVariable (String variable, Object value) {
    values.put(variable, value);
    for (ControlElement element : elements.values()) element.variableChanged(variable, value);
  }

  public ControlElement addElement (ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(window)) { // another frame will show its content
      Component content = element.getComponent();
      content.getParent().remove(content);
    }
    return element;
  }

  public ControlElement getElement (String name) { return elements.get(name); }

  public Component getComponent (String name) { return elements.get(name).getComponent(); }

  /**
   * Calls a method such as "_model.method()" or "apply(\"x\")": a name without a target is looked
   * for in this control, then in the targets
   */
  Object invoke (String call) {
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    String argument = call.substring(open+1, call.lastIndexOf(')')).replace("\"", "");
    List<Object> owners = new ArrayList<>();
    if (dot<0) { owners.add(this); owners.addAll(targets.values()); }
    else owners.add(targets.get(call.substring(0, dot)));
    for (Object owner : owners) for (Method method : owner.getClass().getMethods()) {
      if (method.getName().equals(call.substring(dot+1, open)) && method.getParameterCount()==(argument.isEmpty() ? 0 : 1)) {
        try { return argument.isEmpty() ? method.invoke(owner) : method.invoke(owner, argument); }
        catch (ReflectiveOperationException exc) { throw new RuntimeException(call, exc); }
      }
    }
    throw new IllegalArgumentException("No method for "+call);
  }
}
