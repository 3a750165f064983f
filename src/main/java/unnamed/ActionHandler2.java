/*
 * Contract with four callbacks: show or update an ActionItem2, hide, and clear.
 */
package unnamed;

public interface ActionHandler2 {
	void show(ActionItem2 actionItem);
	void hide();
	void clear();
	void update(ActionItem2 actionItem);
}
