package net.daum.mf.report;

/**
 * The throwable that a native crash is reported as: its stack and its message ("<thread> thread, <key>")
 * head the report, and ReportHandlerManager finds the block by this class's name.
 */
public class NativeCrashException extends Exception {

    public NativeCrashException() {
        super();
    }

    public NativeCrashException(String message) {
        super(message);
    }
}
