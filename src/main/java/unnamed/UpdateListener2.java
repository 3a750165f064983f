/*
 * A ModifierNode that also receives UpdateEvent values through onUpdate.
 */
package unnamed;

public interface UpdateListener2 extends ModifierNode {
    void onUpdate(UpdateEvent updateEvent);
}
