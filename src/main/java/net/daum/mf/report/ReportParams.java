package net.daum.mf.report;

/**
 * Options of the report library: whether native (JNI) crashes are caught too, when a crash's
 * minidump is sent (1 always, 2 on Wi-Fi only, 3 never) and whether every runnable Java thread
 * goes into a native crash report.
 */
public class ReportParams {

    private boolean useJNICrashReport = false;
    private int minidumpSendPolicy = 1;
    private boolean sendAllJavaRunnableThreads = false;

    public boolean getUseJNICrashReport() {
        return useJNICrashReport;
    }

    public void setUseJNICrashReport(boolean useJNICrashReport) {
        this.useJNICrashReport = useJNICrashReport;
    }

    public int getMinidumpSendPolicy() {
        return minidumpSendPolicy;
    }

    public void setMinidumpSendPolicy(int minidumpSendPolicy) {
        this.minidumpSendPolicy = minidumpSendPolicy;
    }

    public boolean getSendAllJavaRunnableThreads() {
        return sendAllJavaRunnableThreads;
    }

    public void setSendAllJavaRunnableThreads(boolean sendAllJavaRunnableThreads) {
        this.sendAllJavaRunnableThreads = sendAllJavaRunnableThreads;
    }
}
