/*
 * Three report levels, each with a lowercase label; isWarn is true only for WARN.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum ReportLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    @NotNull
    public final String label;

    ReportLevel(String label) {
        this.label = label;
    }

    public final boolean isWarn() {
        return this == WARN;
    }
}
