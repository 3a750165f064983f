/*
 * Maps a job status string to a load state. PENDING and PROCESSING both become Pending and
 * COMPLETED becomes Completed; null, any other text or a different letter case becomes Init.
 */
package unnamed;

public final class JobStatusParser {
    public static LoadState2 parse(String status) {
        if (status != null) {
            // The hash only narrows the candidate and equals confirms it, so a colliding string
            // still falls through to Init.
            int hashCode = status.hashCode();
            if (hashCode != 35394935) {
                if (hashCode != 907287315) {
                    if (hashCode == 1383663147 && status.equals("COMPLETED")) {
                        return LoadState2.Completed;
                    }
                } else if (status.equals("PROCESSING")) {
                    return LoadState2.Pending;
                }
            } else if (status.equals("PENDING")) {
                return LoadState2.Pending;
            }
        }
        return LoadState2.Init;
    }

    public final KSerializer serializer() {
        return (KSerializer) LoadState2.lazySerializer.getValue();
    }
}
