/*
 * Public entry point of the crash-reporting library: a lazily created singleton whose data and
 * send methods act only after initializeLibrary has succeeded. Initialization checks its arguments
 * and two permissions. It then passes the application context and service name to
 * ReportHandlerManager and its CrashReportDataFactory, turns on the Java crash handler and
 * optionally the native one, and starts the custom log and UI-trail buffers. Later calls feed that
 * factory, append logs, or build and send reports, and each of these catches any Throwable and
 * logs it instead of throwing into the host app. The deprecated monitoring methods only log a
 * warning.
 */
package net.daum.mf.report;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class MobileReportLibrary {
    /**
     * Kept so that getInstallationId can reach the application context later; it is assigned only
     * on the initialization path.
     */
    private Application _app = null;
    /**
     * Becomes true only after every initialization step has finished without throwing;
     * checkInitialize reads it to gate the data and send methods.
     */
    private boolean _initialized = false;

    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * built instance.
     */
    private static volatile MobileReportLibrary _instance = null;

    private MobileReportLibrary() {

    }

    /**
     * Once initialization has succeeded, later calls return at once. A null app or an empty
     * service name throws IllegalArgumentException. A missing INTERNET or ACCESS_NETWORK_STATE
     * permission returns silently and leaves the library uninitialized, so later gated calls only
     * log an error.
     */
    public void initializeLibrary(Application app, String serviceName, ReportParams reportParams) throws IllegalArgumentException {
        if (_initialized) {
            return;
        }

        if (app == null) {
            throw new IllegalArgumentException("Application is required");
        }

        if (TextUtils.isEmpty(serviceName)) {
            throw new IllegalArgumentException("The service name for reporting is required");
        }

        if (!CrashReportLibraryUtils.checkMandatoryPermission(app.getApplicationContext(), Manifest.permission.INTERNET)) {
            return;
        }

        if (!CrashReportLibraryUtils.checkMandatoryPermission(app.getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE)) {
            return;
        }

        // Any failure below is logged under "MobileReportLib" and leaves _initialized false, so a
        // later call can retry initialization.
        try {
            _app = app;

            ReportHandlerManager.getInstance().init(_app.getApplicationContext());
            ReportHandlerManager.getInstance().getCrashReportDataFactory()
                    .setServiceName(serviceName);

            // Null params are replaced with defaults, so the native handler is enabled only if the
            // default ReportParams asks for it.
            if (reportParams == null) {
            	reportParams = new ReportParams();
            }

            ReportHandlerManager.getInstance().enableJavaCrashHandler();

            if (reportParams != null && reportParams.getUseJNICrashReport()) {
                ReportHandlerManager.getInstance().enableNativeCrashHandler(reportParams);
            }
            
            CustomLogUtil.initialize();
            UIInteractionTrail.initialize();

            Logger.debug("Initialize MOCA library. (OK)");

            // This is set last, so a throw in any earlier step keeps the gated methods disabled.
            _initialized = true;
        } catch (Throwable th) {
            Log.e("MobileReportLib", "[initializeLibrary] " + th.getLocalizedMessage());
        }
    }

    /**
     * Does nothing; _initialized stays true after this call.
     */
    public void finalizeLibrary() {

    }

    /**
     * Returns a fixed string and does not require initialization.
     */
    public String getVersion() {
        String version = "2.1.7-v7a";
        return version;
    }

    public boolean isInitialized() {
    	Logger.debug("Is initialized? (" + (_initialized ? "YES" : "NO") + ")");
        return _initialized;
    }

	/**
	 * Passes the URL to the shared CrashReportDataFactory. An empty URL is stored but not logged;
	 * a null URL makes Logger.data throw after the factory call, and the catch logs that as an
	 * error.
	 */
	public void setCurrentWebViewUrl(String url) {
        if (!checkInitialize()) {
            return;
        }

        try {
            ReportHandlerManager.getInstance()
            	.getCrashReportDataFactory()
            	.setWebviewUrl(url);

            Logger.data("Set current WebView URL.", url);
        } catch (Throwable th) {
            Logger.error("Error occurred while setting setCurrentWebViewUrl() function! (" + th.getLocalizedMessage() + ")");
        }
    }

    /**
     * If the factory call returns, a null map then makes data.toString() throw, and the catch
     * below logs that as an error.
     */
    public void setCustomData(Map<String, String> data) {
        if (!checkInitialize()) {
            return;
        }

        try {
            ReportHandlerManager.getInstance()
            	.getCrashReportDataFactory()
            	.setCustomData(data);

            Logger.data("Set custom data.", data.toString());
        } catch (Throwable th) {
            Logger.error("Error occurred while setting setCustomData() function! (" + th.getLocalizedMessage() + ")");
        }
    }
    
    /**
     * Returns a new HashMap filled with the factory's entries, so changes to the result do not
     * touch the factory's map. Returns null when uninitialized, when the factory holds no map, or
     * on any error.
     */
    public Map<String, String> getCustomData() {
        if (!checkInitialize()) {
            return null;
        }

        Map<String, String> res = null;

        try {
            Map<String, String> oriMap = ReportHandlerManager.getInstance()
                    .getCrashReportDataFactory()
                    .getCustomData();
            if (oriMap != null) {
                res = new HashMap<String, String>();
                res.putAll(oriMap);
            }
        } catch (Throwable th) {
            Logger.error("Error occurred while calling getCustomData() function! (" + th.getLocalizedMessage() + ")");
            return null;
        }

        return res;
    }

    /**
     * Reads the id from the application context saved during initialization; returns null when
     * uninitialized or when the lookup throws.
     */
    public String getInstallationId() {
        if (!checkInitialize()) {
            return null;
        }

        try {
            return Installation.id(_app.getApplicationContext());
        } catch (Throwable th) {
            Logger.error("Error occurred while calling getInstallationId() function! (" + th.getLocalizedMessage() + ")");
            return null;
        }
    }

    public void addLogData(String log) {
        if (!checkInitialize()) {
            return;
        }

        try {
            CustomLogUtil.AddLogData(log);
            Logger.data("Add log data.", log);
        } catch (Throwable th) {
            Logger.error("Error occurred while setting addLogData() function! (" + th.getLocalizedMessage() + ")");
        }
    }

    /**
     * Passes null in place of a new crash record to the same manager call that the crash handlers
     * use.
     */
    public void sendPendingCrashReport() {
        if (!checkInitialize()) {
            return;
        }

        try {
            ReportHandlerManager.getInstance().sendCrashReportIfCrashedBefore(null);
            Logger.debug("Send pending crash report.");
        } catch (Throwable th) {
            Logger.error("Error occurred while setting sendPendingCrashReport() function! (" + th.getLocalizedMessage() + ")");
        }
    }

    /**
     * Passes no service name, so the SERVICE value set by the factory is left as is.
     */
    public void sendCrashReport(Throwable th) {
        sendCrashReport(th, null);
    }

    /**
     * Builds a record from the caught throwable with the same factory call the uncaught handler
     * uses, then overrides SERVICE when a name is given. It always sets KEY to a fixed tag, which
     * separates caught exceptions from the crash-type keys the native path stores.
     */
    public void sendCrashReport(Throwable th, String serviceName) {
        if (!checkInitialize()) {
            return;
        }

        if (th == null) {
        	Logger.error("Throwable object is required.");
            return;
        }

        try {
        	ReportHandlerManager man = ReportHandlerManager.getInstance();
            CrashReportInfo data = man.getCrashReportDataFactory().createCrashData(th, true);

            // A null or empty name keeps the SERVICE value the factory already set.
            if (!TextUtils.isEmpty(serviceName)) {
            	data.put(ReportField.SERVICE, serviceName);
            }

            data.put(ReportField.KEY, "AND_CUSTOM_CAUGHT_EXCEPTION");

            man.sendCrashReportIfCrashedBefore(data);

            Logger.debug("Send Throwable object report.");
        } catch (Throwable s) {
            Logger.error("Error occurred while setting sendCrashReport() function! (" + s.getLocalizedMessage() + ")");
        }
    }

    /**
     * This and the deprecated methods after it ignore their arguments and only log a warning; the
     * getters return 0 or an empty string.
     */
    @Deprecated
    public void setMaxEventPoolSize(int poolsize) {
    	Logger.warn("setMaxEventPoolSize() function is deprecated.");
    	return;
    }

    @Deprecated
    public int getMaxEventPoolSize(){
    	Logger.warn("getMaxEventPoolSize() function is deprecated.");
        return 0;
    }

    @Deprecated
    public int getCurrentEventCount() {
    	Logger.warn("getCurrentEventCount() function is deprecated.");
        return 0;
    }

    @Deprecated
    public String getCurrentEventData(String modulename, String event) {
    	Logger.warn("getCurrentEventData() function is deprecated.");
        return "";
    }

    @Deprecated
    public String getSentMonitoringDataRecently(String keyName, String eventName) {
    	Logger.warn("getSentMonitoringDataRecently() function is deprecated.");
        return "";
    }

    @Deprecated
    public void noticeNetworkTransaction(String keyName, long starttime, long endtime, int httpstatus, String connectiontype) {
    	Logger.warn("noticeNetworkTransaction() function is deprecated.");
        return;
    }

    @Deprecated
    public void noticeNetworkFailure(String keyName, long starttime, long endtime, String errormessage){
    	Logger.warn("noticeNetworkFailure() function is deprecated.");
        return;
    }

    @Deprecated
    public void sendMonitoringData() {
    	Logger.warn("sendMonitoringData() function is deprecated.");
        return;
    }

    /**
     * Not gated by checkInitialize, so this works before initialization.
     */
    public void disableUIInteractionInspection() {
    	UIInteractionTrail.disableUIInteractionRecording();
        Logger.debug("Disable UI interaction inspection.");
    }

    /**
     * Not gated either; it reports the UIInteractionTrail flag and logs the answer at debug level.
     */
    public boolean isDisableUIInteractionInspection() {
        boolean isDisableUIInteractionRecording = UIInteractionTrail.isDisableUIInteractionRecording();
        Logger.debug("Is disable UI interaction inspection? (" + (isDisableUIInteractionRecording ? "YES" : "NO") + ")");
    	return isDisableUIInteractionRecording;
    }
    
    /**
     * Stamps the action with the current local time in RFC 3339 form; format3339(false) keeps the
     * time of day. The record is added even before initialization, because there is no
     * checkInitialize gate.
     */
    public void noticeUIInteraction(String action) {
    	Time time = new Time();
        time.set(new Date(System.currentTimeMillis()).getTime());
        UIInteractionTrail.addUIInteractionRecord(time.format3339(false), action);
        Logger.debug("[MANUAL] Add UI Interaction record. (" + action + ")");
    }

    /**
     * Logs an error every time a gated method is called before initialization.
     */
    private boolean checkInitialize() {
        if (!_initialized) {
            Logger.error("You should call initializeLibrary() first.");
            return false;
        }

        return true;
    }

    /**
     * The second null check inside the lock keeps threads that race on the first call from
     * creating more than one instance.
     */
    public static MobileReportLibrary getInstance() {
        if (_instance == null) {
            synchronized (MobileReportLibrary.class) {
                if (_instance == null) {
                    _instance = new MobileReportLibrary();
                }
            }
        }

        return _instance;
    }
    
}
