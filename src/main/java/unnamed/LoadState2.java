/*
 * Three-state load status enum with a Companion, a serializer created through LazyFactory.lazy,
 * and a wire name for each state.
 */
package unnamed;

@Serializable2
public enum LoadState2 {
    
    Init,
    Pending,
    Completed;
    public static final JobStatusParser Companion = new JobStatusParser();
    public static final KSerializer2 lazySerializer;

    static {
        final int i = 16;
        lazySerializer = LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new DefaultValueProvider(i));
    }

    public final String getWireName() {
        String wireName;
        // Mapping by ordinal gives Init null, Pending "PENDING" and Completed "COMPLETED"; the
        // unexpected-branch path cannot be reached with these three constants.
        int i = ordinal();
        if (i != 0) {
            if (i == 1) {
                wireName = "PENDING";
            } else if (i != 2) {
                ErrorLogger.unexpectedBranch();
                wireName = null;
            } else {
                wireName = "COMPLETED";
            }
        } else {
            wireName = null;
        }
        return wireName;
    }
}
