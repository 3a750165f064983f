/*
 * Immutable TitledItem whose title, equality and hash all come from one layer string; the getClass
 * call makes a null layer fail at construction with NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PopupContinueState implements TitledItem {
	public final String layer;

	public PopupContinueState(final String layer) {
		layer.getClass();
		this.layer = layer;
	}

	@Override
	public String getTitle() {
		return layer;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PopupContinueState)) {
			return false;
		} else {
			PopupContinueState state = (PopupContinueState) other;
			// areEqual compares with equals, so two states holding equal layer text are equal.
			if (!Intrinsics.areEqual(this.layer, state.layer)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		return this.layer.hashCode();
	}

	@Override
	public String toString() {
		return "PopupContinueContinue(layer1=" + this.layer + ")";
	}
}
