/*
 * Immutable wrapper around a list of ad-mute feedback entries, returned through both interfaces it
 * implements. Equality, hash code and text form all come from that one list.
 */
package unnamed;

import java.util.List;

public final class AdMute implements AdChoicesData, AdMuteOptionsProvider {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdMute)) {
            return false;
        }
        return UiComposablesKt.areEqual(adMuteFeedbacks, ((AdMute) obj).adMuteFeedbacks);
    }

    @Override
    public final int hashCode() {
        return adMuteFeedbacks.hashCode();
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndFinish(new StringBuilder("AdMute(adMuteFeedbacks="), adMuteFeedbacks, ')');
    }

    public AdMute(List list) {
        // Calling getClass() throws NullPointerException on a null list before it is stored.
        list.getClass();
        adMuteFeedbacks = list;
    }

    public final List adMuteFeedbacks;

    @Override
    public final List getAdMuteFeedbacks() {
        return adMuteFeedbacks;
    }
}
