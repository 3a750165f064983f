/*
 * Keeps one ReportManager reference, set at construction, with no further behavior.
 */
package unnamed;

public final class ValueHolder2 {

    public final ReportManager reportManager;

    public ValueHolder2(ReportManager reportManager) {
        this.reportManager = reportManager;
    }
    
}
