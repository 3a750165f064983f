/*
 * Value type for a tab identified only by its layer1 string: equality, hash code and toString all
 * derive from that single field, so two tabs with equal strings are interchangeable as map or set
 * keys.
 */
package unnamed;

public final class FollowingTab implements LayerTab {
    
    public final String layer1;
    
    public FollowingTab(String str) {
        this.layer1 = str;
    }

    @Override
    public final String getLayer1() {
        return this.layer1;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof FollowingTab) && this.layer1.equals(((FollowingTab) other).layer1));
    }

    @Override
    public final int hashCode() {
        // A null layer1 makes this and equals throw NullPointerException.
        return this.layer1.hashCode();
    }

    @Override
    public final String toString() {
        return "FollowingTab(layer1=" + this.layer1 + ")";
    }
}
