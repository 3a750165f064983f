/*
 * Returns the largest measurement among the chart entries in a ChartGroup's result list, boxed as
 * a Float. Kind 0 compares each entry's chart height; any other kind compares the value of its
 * chart's extent. An empty list yields 0.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSupplier implements NullaryFunction {
    public final int kind;
    public final ChartGroup source;

    public MaxValueSupplier(ChartGroup chartGroup, int i) {
        this.kind = i;
        this.source = chartGroup;
    }

    @Override
    public final Object invoke() {
        ChartEntry entry;
        float height;
        int i = this.kind;
        float f = 0.0f;
        ChartEntry best = null;
        ChartGroup chartGroup = this.source;
        switch (i) {
            case 0:
                // A linear scan that keeps the first maximum: a later entry replaces best only
                // when strictly greater, so on a tie the earlier entry wins.
                ArrayList arrayList = (ArrayList) chartGroup.result;
                if (!arrayList.isEmpty()) {
                    best = (ChartEntry) arrayList.get(0);
                    float height2 = best.chart.getHeight();
                    int lastIndex = arrayList.size() - 1;
                    // The loop runs only when there are at least two entries; with a single entry,
                    // that entry is the result.
                    if (1 <= lastIndex) {
                        int i2 = 1;
                        while (true) {
                            ChartEntry candidate = (ChartEntry) arrayList.get(i2);
                            float height3 = candidate.chart.getHeight();
                            // Float.compare ranks NaN above every number and -0.0 below 0.0. For
                            // example, heights 10, 30, 30 select the second entry, with 30.
                            if (Float.compare(height2, height3) < 0) {
                                best = candidate;
                                height2 = height3;
                            }
                            if (i2 == lastIndex) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                entry = best;
                // best stays null only for an empty list, which leaves the 0.0 default.
                if (entry != null) {
                    ChartView chartView = entry.chart;
                    // The height is read again from the chosen entry instead of reusing the
                    // tracked maximum.
                    height = chartView.getHeight();
                    f = height;
                    return Float.valueOf(f);
                }
                return Float.valueOf(f);
            default:
                // The same scan as kind 0, keyed on extent.getValue() instead of on height.
                ArrayList arrayList2 = (ArrayList) chartGroup.result;
                if (!arrayList2.isEmpty()) {
                    best = (ChartEntry) arrayList2.get(0);
                    float c = best.chart.extent.getValue();
                    int lastIndex2 = arrayList2.size() - 1;
                    if (1 <= lastIndex2) {
                        int i3 = 1;
                        while (true) {
                            ChartEntry candidate2 = (ChartEntry) arrayList2.get(i3);
                            float c2 = candidate2.chart.extent.getValue();
                            if (Float.compare(c, c2) < 0) {
                                best = candidate2;
                                c = c2;
                            }
                            if (i3 == lastIndex2) {
                                break;
                            }
                            i3++;
                        }
                    }
                }
                entry = best;
                if (entry != null) {
                    ChartView chartView2 = entry.chart;
                    height = chartView2.extent.getValue();
                    f = height;
                    return Float.valueOf(f);
                }
                return Float.valueOf(f);
        }
    }
}
