package unnamed;

public final class FragmentTagEntry extends m5i {
    /**
     * Passes the host fragment and tag straight to m5i.
     */
    public FragmentTagEntry(androidx.fragment.app.o host, String tag) {
        super(host, tag);
    }
}
