/*
 * Holds two values from UpdateStatementHelper.createSpringSpec, one built from 0.3 and one from
 * 0.0.
 */
package unnamed;

public final class AlphaHolder {
    public final CoroutineOwner2 pressedAlpha = UpdateStatementHelper.createSpringSpec(0.3F);
    public final CoroutineOwner2 restAlpha = UpdateStatementHelper.createSpringSpec(0.0f);
}
