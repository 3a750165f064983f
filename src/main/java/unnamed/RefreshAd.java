/*
 * A ScrollAction that carries an AdUiModel. Equality, hash and text form all delegate to that one
 * field, so two actions with equal models compare as equal.
 */
package unnamed;

public final class RefreshAd implements ScrollAction {

    public final AdUiModel uiModel;

    public RefreshAd(AdUiModel uiModel) {
        this.uiModel = uiModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RefreshAd)) return false;

        RefreshAd that = (RefreshAd) o;

        return uiModel.equals(that.uiModel);
    }

    @Override
    public final int hashCode() {
        return uiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshAd(uiModel=" + uiModel + ')';
    }
}
