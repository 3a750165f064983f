/*
 * Keeps one ReportManager reference, fixed at construction and never reassigned.
 */
package unnamed;

public final class Holder {
    public final ReportManager target;

    public Holder(ReportManager reportManager) {
        this.target = reportManager;
    }
}
