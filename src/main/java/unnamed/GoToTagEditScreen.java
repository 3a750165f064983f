/*
 * A NavigationEvent that carries one EditTagParamsUiModel; equals compares the params objects,
 * while hashCode uses only the params' value field.
 */
package unnamed;

import net.daum.android.daum.features.zzim.tagedit.EditTagParamsUiModel;

public final class GoToTagEditScreen extends NavigationEvent {
    public final EditTagParamsUiModel params;

    public GoToTagEditScreen(EditTagParamsUiModel params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof GoToTagEditScreen) && this.params.equals(((GoToTagEditScreen) other).params);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.params.value.hashCode();
    }

    @Override
    public final String toString() {
        return "GoToTagEditScreen(params=" + this.params + ")";
    }
}
