/*
 * Names the input actions: start or stop input, show or hide keyboard.
 */
package unnamed;

public enum InputAction {
  StartInput,
  StopInput,
  ShowKeyboard,
  HideKeyboard;
}
