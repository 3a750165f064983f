/*
 * Holds a single shared DurationSpec, built once from AnimationSpecs2.STANDARD and fixed
 * arguments.
 */
package unnamed;

public abstract class DefaultFlows {
	public static final DurationSpec defaultFlow = MenuComposables.durationSpec(300, 0, AnimationSpecs2.STANDARD, 2);
}
