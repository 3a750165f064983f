package unnamed;

public interface ValueProvider7 {

    /**
     * Implementations supply the SubTabsModel that callers read through this one getter.
     */
    SubTabsModel getValue();
}
