/*
 * Turns an ad request's timing and its per-adapter load records into a tj7 report. buildReport
 * first copies the records while holding the records list's monitor, then copies the listeners
 * under the listener list's monitor. Code that adds to either list has to lock the same object for
 * the snapshot to be consistent. The copied entries become AdapterLoadReport objects, and the
 * newest one with an end time supplies the report's summary fields.
 */
package unnamed;

import com.naver.gfpsdk.GfpError;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class AdReportBuilder {

    /**
     * These fields are volatile, so buildReport reads their latest values without taking either
     * lock.
     */
    public volatile String adUnitId;
    public volatile Long requestTime;
    public volatile Long responseTime;
    public final ArrayList listeners = new ArrayList();
    /**
     * Holds AdapterEntry items in insertion order; buildReport relies on that order to find the
     * latest finished load.
     */
    public final ArrayList records = new ArrayList();

    public final tj7 buildReport() {
        ArrayList adapterEntriesCopy;
        synchronized (this.records) {
            ArrayList records = this.records;

            adapterEntriesCopy = new ArrayList(u13.f(records, 10));
            for (AdapterEntry currentEntry : (ArrayList<AdapterEntry>) records) {
                String adapterName = currentEntry.adapterName;
                Long requestTime = currentEntry.loadStartTimeMillis;
                Long responseTime = currentEntry.loadEndTimeMillis;
                Long errorTime = currentEntry.loadErrorTimeMillis;
                GfpError gfpError = currentEntry.error;
                // Each entry is rebuilt inside the lock into a new list, so entries added after
                // the lock is released don't reach this report.
                AdapterEntry entryCopy = new AdapterEntry(adapterName, requestTime, responseTime, errorTime, gfpError);
                adapterEntriesCopy.add(entryCopy);
            }
        }

        List list;
        synchronized (this.listeners) {
            list = t13.z0(this.listeners);
        }

        tj7 report = new tj7();
        report.h = report.g = m76.Z;
        report.a = this.adUnitId;
        report.b = this.requestTime;
        report.c = this.responseTime;
        report.h = list;
        ArrayList loadReports = new ArrayList(u13.f(adapterEntriesCopy, 10));
        for (AdapterEntry entry : (ArrayList<AdapterEntry>) adapterEntriesCopy) {
            String str = entry.adapterName;
            Long l5 = entry.loadStartTimeMillis;
            Long l6 = entry.loadEndTimeMillis;
            Long l7 = entry.loadErrorTimeMillis;
            GfpError error = entry.error;
            AdapterLoadReport adapterLoadReport = new AdapterLoadReport(str, l5, l6, l7, error);
            loadReports.add(adapterLoadReport);
        }
        report.g = loadReports;

        // Find the last adapter that finished loading.
        AdapterLoadReport lastLoaded = null;
        // Walks backwards so the first match is the newest. Example: records A(end=100),
        // B(end=null), C(end=null) pick A. If no record has an end time, the summary fields are
        // left as the tj7 constructor set them.
        ListIterator reportIterator = loadReports.listIterator(loadReports.size());
        while (reportIterator.hasPrevious()) {
            AdapterLoadReport loadReport = (AdapterLoadReport) reportIterator.previous();
            if (loadReport.loadEndTimeMillis != null) {
                lastLoaded = loadReport;
                break;
            }
        }
        if (lastLoaded != null) {
            report.d = lastLoaded.loadStartTimeMillis;
            report.f = lastLoaded.adapterName;
            report.e = lastLoaded.loadEndTimeMillis;
        }
        return report;
    }
}
