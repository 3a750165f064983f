/*
 * Bridges native crashes into the crash-report pipeline. registerHandler switches on the native
 * side, and hasCrashed builds a report from a new NativeCrashException, tags it with the key and
 * any joined native stack trace, and saves it through the shared ReportHandlerManager.
 */
package net.daum.mf.report.impl.n;

import net.daum.mf.report.NativeCrashException;
import net.daum.mf.report.impl.CrashReportDataFactory;
import net.daum.mf.report.impl.CrashReportInfo;
import net.daum.mf.report.impl.ReportField;
import net.daum.mf.report.impl.ReportHandlerManager;

public class NativeCrashHandler {

    // 네이티브 영역에서 크래시 발생 시 호출되어 크래시 정보를 저장합니다.
    public static void hasCrashed(String key, String[] nativeStackTraces) {
        // Any Throwable is discarded here, so nothing propagates back to the caller.
        try {
            NativeCrashException nativeCrashException = new NativeCrashException();
            ReportHandlerManager handlerManager = ReportHandlerManager.getInstance();
            CrashReportDataFactory reportFactory = handlerManager.getCrashReportDataFactory();
            CrashReportInfo crashData = reportFactory.createCrashData(nativeCrashException);
            // 적어도 key 정보가 있어야 합니다.
            crashData.put(ReportField.KEY, key);

            // A null or empty trace array only skips the trace field; the report is still saved
            // with its key.
            if (nativeStackTraces != null && nativeStackTraces.length > 0) {
                String nativeStackTraceString = reportFactory.getNativeStackTrace(nativeStackTraces);
                crashData.put(ReportField.__NATIVE_STACK_TRACE, nativeStackTraceString);
            }
            handlerManager.saveCrashInfo(crashData);
        } catch (Throwable t) {
        }
    }

    private native void enableNativeCrashHandler();

    public void registerHandler() {
        enableNativeCrashHandler();
    }
}
