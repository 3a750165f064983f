/*
 * Bridges native crash handling into the Java crash pipeline. The constructor copies paths and
 * policy flags from ReportParams into static fields, and registerHandler passes the API flag to a
 * native method. The static NativeCrashCallback takes a minidump path, crash type and frame
 * strings, builds a CrashReportInfo through ReportHandlerManager's factory, attaches the zipped
 * minidump and the frame lists, and saves it through the manager. The callback reads jniLibPath
 * and greaterThanAPI18, so an instance must be constructed before a callback runs for those values
 * to be set.
 */
package net.daum.mf.report;

import android.util.Log;

class NativeCrashHandler {

    /**
     * All of these fields are static, so each constructor call overwrites them and the most
     * recently built instance decides their values.
     */
    private static String cachePath;
    private static String jniLibPath;
    private static boolean sendAllJavaRunnableThreads = false;
    private static boolean greaterThanAPI18;
    private static String nativeCrashType;

    public static String getNativeCrashType() {
        return nativeCrashType;
    }

    public static void setNativeCrashType(String crashType) {
        NativeCrashHandler.nativeCrashType = crashType;
    }

    public static boolean getSendAllJavaRunnableThreads() {
        return sendAllJavaRunnableThreads;
    }

    /**
     * Public and static; the constructor writes it from ReportParams.
     */
    public static int sendMinidumpPolicy;

    /**
     * The fields are assigned through this even though they are static. A null reportParams throws
     * a NullPointerException at getMinidumpSendPolicy.
     */
    public NativeCrashHandler(String cachePath, String jniLibPath, ReportParams reportParams, boolean greaterThan18) {
        this.cachePath = cachePath;
        this.jniLibPath = jniLibPath;
        this.sendMinidumpPolicy = reportParams.getMinidumpSendPolicy();
        this.sendAllJavaRunnableThreads = reportParams.getSendAllJavaRunnableThreads();
        this.greaterThanAPI18 = greaterThan18;
    }

    public static boolean getGreaterThanAPI18() {
        return greaterThanAPI18;
    }

    private static String GetCachePath() {
        return cachePath;
    }

    /**
     * Builds a record whose exception message names the current thread and the key, adds the
     * frames joined by the factory when any are given, and saves the record rather than sending
     * it. Every error is swallowed.
     */
    @Deprecated
    public static void hasCrashed (String key, String [] staktraces) {
        try {
            Throwable t = new NativeCrashException(Thread.currentThread().getName() + " thread, " + key);

            ReportHandlerManager man = ReportHandlerManager.getInstance();
            CrashReportDataFactory dataFactory = man.getCrashReportDataFactory();
            CrashReportInfo data = dataFactory.createCrashData(t, true);
            data.put(ReportField.KEY, key);

            if (staktraces != null && staktraces.length > 0) {
                String nativeStacktrace = dataFactory.getNativeStackTrace(staktraces);
                data.put(ReportField.__NATIVE_STACK_TRACE, nativeStacktrace);
            }

            man.saveCrashInfo(data);
        } catch (Throwable e) {

        }
    }

    /**
     * Any throw inside, including from a null frame array, is swallowed, and in that case
     * saveCrashInfo is never reached.
     */
    public static void NativeCrashCallback (String minidump_filepath, String crashType, String [] nativeStacktraces) {
        try {

            Log.d("MobileReportLib", "NativeCrashCallback is called...");

            Throwable t = new NativeCrashException();

            ReportHandlerManager man = ReportHandlerManager.getInstance();
            CrashReportDataFactory dataFactory = man.getCrashReportDataFactory();

            // The crash type is stored in the static field before createCrashData runs, so
            // getNativeCrashType already returns it while the record is being built.
            setNativeCrashType(crashType);

            CrashReportInfo data;

            // The second createCrashData argument is false only when the API-18 flag set by the
            // constructor is true.
            if (getGreaterThanAPI18() == true) {
                data = dataFactory.createCrashData(t, false);
            } else {
                data = dataFactory.createCrashData(t, true);
            }

            data.put(ReportField.KEY, crashType);

            // Without a minidump path the record carries only the factory fields and KEY; no
            // frames are attached, even if nativeStacktraces was given.
            if (minidump_filepath != null) {
                String minidump = man.getZipOutputStream(minidump_filepath);
                data.put(ReportField.__NATIVE_STACK_TRACE_ZMINIDUMP, minidump);
                // This is the character length of the string returned by getZipOutputStream, not
                // the size of the file on disk.
                data.put(ReportField.__MINIDUMP_SIZE, Integer.toString(minidump.length()));

                // nativeStacktraces must be non-null here, because NativeCrashStack loops over its
                // length.
                NativeCrashStack nativeCrashStack = new NativeCrashStack(nativeStacktraces, jniLibPath);
                nativeCrashStack.convertNativeStackTraceToString();

                String nativeStacktrace = nativeCrashStack.getNativeStackTrace();
                data.put(ReportField.__NATIVE_STACK_TRACE, nativeStacktrace);

                String filteredNativeStacktrace = nativeCrashStack.getNativeStackTraceInApp();
                data.put(ReportField.__FILTERED_NATIVE_STACK_TRACE, filteredNativeStacktrace);
            }

            man.saveCrashInfo(data);

        } catch (Throwable e) {

        }
    }

    /**
     * Calling the native method throws UnsatisfiedLinkError unless its library has been loaded.
     */
    public void registerHandler() {
        enableNativeCrashHandler(greaterThanAPI18);
    }

    private native void enableNativeCrashHandler(boolean greaterThan18);
}
