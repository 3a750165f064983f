/*
 * Lists four report options for a native ad, each bound at declaration to a fixed string label
 * that getLabel returns.
 */
package com.kakao.adfit.nativead;

public enum ReportOption {
    SHOW_OPT_OUT("opt_out_info"),
    INTERESTED("interested"),
    NOT_INTERESTED("not_interested"),
    SEND_REPORT("report_ad");

    private final String label;

    private ReportOption(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
