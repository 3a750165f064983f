/*
 * Installs a process-wide uncaught exception handler that builds a crash record through
 * ReportHandlerManager and then passes the exception on to whichever handler was the default
 * before it. The handler is a single shared instance, and init must be called with a context to
 * capture the previous default and put this one in its place.
 */
package net.daum.mf.report;

import android.content.Context;

final class JavaCrashHandler implements Thread.UncaughtExceptionHandler {

	private static JavaCrashHandler _javaCrashHandlerSingleton = new JavaCrashHandler();

	private Context _context = null;

	private Thread.UncaughtExceptionHandler _defaultExceptionHandler = null;

	public static JavaCrashHandler getInstance() {
		return _javaCrashHandlerSingleton;
	}

	public void init(Context ctx){
		_context = ctx;
		_defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
	}

    @Override
    public void uncaughtException(Thread t, Throwable e) {
    	// Any failure while building or sending the report is swallowed, so the original exception
    	// still reaches the previous handler.
    	try{
    		ReportHandlerManager man = ReportHandlerManager.getInstance();
    	    CrashReportInfo data = man.getCrashReportDataFactory().createCrashData(e, true);
    	    man.sendCrashReportIfCrashedBefore(data);
    	} catch (Throwable th) {
    		// noop
    	}

		// If no handler was installed before init, the chain ends here.
		if (_defaultExceptionHandler != null)
        	_defaultExceptionHandler.uncaughtException(t, e);
	}

}
