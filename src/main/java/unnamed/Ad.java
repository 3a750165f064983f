/*
 * A value object that pairs an ad identifier with an optional OverlayPresenter. Equality, hashing
 * and the text form are all built from both fields.
 */
package unnamed;

public final class Ad implements Identifiable {
    public final String adId;
    public final OverlayPresenter binder;

    public Ad(String id, OverlayPresenter binder) {
        // getClass throws NullPointerException on a null id, so adId is never null, which hashCode
        // relies on. binder is not checked and may be null.
        id.getClass();
        this.adId = id;
        this.binder = binder;
    }

    @Override
    public String getId() {
        return this.adId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ad)) return false;
        Ad that = (Ad) other;
        if (!UiComposablesKt.areEqual(this.adId, that.adId)) return false;
        return UiComposablesKt.areEqual(this.binder, that.binder);
    }

    public int hashCode() {
        int hash = this.adId.hashCode() * 31;
        OverlayPresenter p = this.binder;
        // A null binder adds 0, so the hash is adId.hashCode() * 31 plus the binder's hash, or
        // plus nothing when it is absent.
        return hash + (p == null ? 0 : p.hashCode());
    }

    public String toString() {
        return "Ad(id=" + this.adId + ", binder=" + this.binder + ")";
    }
}
