/*
 * Collects, stores and uploads crash reports through one shared instance. init must run first with
 * a non-null Context: it builds the data factory and the file persister that later calls use, and
 * the enable methods do nothing until then. sendCrashReportIfCrashedBefore either takes a fresh
 * report or reloads the one saved in crash_info.xml. For AND_JNI reports it trims the stack trace
 * using a thread name found in logcat, then hands the report to a background task that POSTs it
 * gzip-compressed. When no network is connected, a given report is saved instead of sent.
 */
package net.daum.mf.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.text.format.Time;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * All state lives in the one eagerly created instance returned by getInstance.
 */
final class ReportHandlerManager {
  /**
   * The upload endpoint is this base followed by the report's SERVICE value; for example, a
   * service of "news" gives this base plus "news".
   */
  private final static String REPORT_URL = "https://put.report.example/api/put/";
  @Deprecated
  private final static String MONITORING_URL = "https://put.report.example/api/pipeline/";
  private final static ReportHandlerManager _instance = new ReportHandlerManager();
  /**
   * Set only by a successful init; enableJavaCrashHandler and enableNativeCrashHandler return
   * early while it is false.
   */
  private boolean _initialized = false;
  private boolean _enableInspection = false;
  private Context _context;
  /**
   * Created once by enableNativeCrashHandler; when it is non-null, later calls skip all native
   * setup.
   */
  private net.daum.mf.report.NativeCrashHandler _nativeCrashHandler = null;
  private net.daum.mf.report.CrashReportDataFactory _crashReportDataFactory = null;

  /**
   * Every save, load and clear call uses this one name, so only one pending report slot is
   * addressed.
   */
  private static final String CRASH_INFO_FILE_NAME = "crash_info.xml";
  private CrashReportFilePersister _fileManager = null;

  public static ReportHandlerManager getInstance() {
    return _instance;
  }

  /**
   * A second call, or a call with a null context, returns without changes; a null context leaves
   * the manager uninitialized.
   */
  public void init(final Context context) {
    if (_initialized) {
      return;
    }
    if (context == null) {
      return;
    }

    this._context = context;
    // The time of initialization is captured once here and handed to the data factory.
    final Time now = new Time();
    now.setToNow();
    this._crashReportDataFactory = new CrashReportDataFactory(this._context, now);
    this._fileManager = new CrashReportFilePersister(this._context);
    this._initialized = true;
  }
  
  /**
   * @deprecated
   */
  public void enableInspection() {
    _enableInspection = true;
  }

  /**
   * @deprecated
   */
  public boolean isEnableInspection() {
    return _enableInspection;
  }

  /**
   * 자바 exception에 대한 핸들러를 활성화 한다.
   */
  public void enableJavaCrashHandler() {
    if (!_initialized) return;
    JavaCrashHandler.getInstance().init(_context);
  }

  /**
   * native crash에 대한 핸들러를 활성화 한다. 네이티브 라이브러리가 로드되지 않으면 아무것도 하지 않는다.
   */
  public void enableNativeCrashHandler(final ReportParams reportParams) {
    if (!_initialized) return;
    // loadLibrary is followed by isLoaded; if the library did not load, no handler is created and
    // a later call tries again.
    net.daum.mf.report.NativeReportLibraryLoader.loadLibrary();
    if (!net.daum.mf.report.NativeReportLibraryLoader.isLoaded()) return;
    // Ensures the handler is constructed and registered at most once.
    if (_nativeCrashHandler == null) {
      String cacheDir = _context.getApplicationContext().getCacheDir().getAbsolutePath();
      // Leftover minidumps in the cache directory are removed before the handler is constructed
      // with that same directory.
      deleteGabageMinidumpFile(cacheDir);
      String nativeLibDir = "";

      // Below API 9, ApplicationInfo has no nativeLibraryDir field, so the path is built from
      // dataDir, for example "<dataDir>/lib/".
      if (android.os.Build.VERSION.SDK_INT < 9) {
        nativeLibDir =
            String.format("%s/lib/", _context.getApplicationContext().getApplicationInfo().dataDir);
      } else {
        nativeLibDir = _context.getApplicationContext().getApplicationInfo().nativeLibraryDir;
      }
      // True from API 19 upward (SDK_INT > 18).
      final boolean bGreaterThanAPI18 = (android.os.Build.VERSION.SDK_INT > 18);

      _nativeCrashHandler = new NativeCrashHandler(cacheDir, nativeLibDir, reportParams, bGreaterThanAPI18);
      _nativeCrashHandler.registerHandler();
    }
  }

  /**
   * Deletes every file in the directory whose name ends in "dmp", such as "a.dmp". Individual
   * delete failures are ignored. If the directory cannot be listed, the null listing throws inside
   * the try and is only printed.
   */
  private void deleteGabageMinidumpFile(final String dirPath) {
    try {
      File f = new File(dirPath);
      if (f.isDirectory()) {
        File[] files = f.listFiles();
        for (int i = 0; i < files.length; i++) {
          if (files[i].getName().endsWith("dmp")) {
            try {
              files[i].delete();
            } catch (Exception e) {
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Runs on a background thread. The upload address is REPORT_URL plus the SERVICE value. SERVICE
   * is then removed from the map, so it is not also sent as a form field; this changes the
   * caller's object.
   */
  private void sendCrashReportAsync(final CrashReportInfo parameterExceptionInfo) {
    try {
      CrashReportInfo exceptionInfo = parameterExceptionInfo;
      String reportUrl = REPORT_URL + exceptionInfo.getProperty(ReportField.SERVICE);
      exceptionInfo.remove(ReportField.SERVICE);
      exceptionInfo.getProperty(ReportField.REFERER);
      exceptionInfo.getProperty(ReportField.__MINIDUMP_SIZE);
      // drop the minidump attachment depending on the send policy and the network type
      if (NativeCrashHandler.sendMinidumpPolicy == 3
          || (NativeCrashHandler.sendMinidumpPolicy == 2
              && _crashReportDataFactory.getNetworkType() != "wifi")) {
        try {
          exceptionInfo.remove(ReportField.__NATIVE_STACK_TRACE_ZMINIDUMP);
        } catch (Exception e) {
        }
      }
      // URI.create followed by toASCIIString percent-encodes any non-ASCII characters taken from
      // the service value before the URL is built.
      final URL targetUrl = new URL(URI.create(reportUrl).toASCIIString());

      final HttpURLConnection conn = (HttpURLConnection) targetUrl.openConnection();
      conn.setRequestMethod("POST");
      // Asks the server to close the connection after the reply, since one request is sent per
      // report.
      conn.setRequestProperty("connection", "Close");
      conn.setConnectTimeout(10 * 1000);
      conn.setReadTimeout(10 * 1000);
      // Declares the compression applied below: the body is form-encoded as UTF-8 and then written
      // through a GZIPOutputStream.
      conn.addRequestProperty("Content-Encoding", "gzip");
      conn.addRequestProperty("User-Agent", getUserAgent());

      conn.setDoOutput(true);
      // Each remaining field becomes one form pair; getParamsAsString always returns a list, which
      // may be empty.
      final ArrayList<NameValuePair> postParams = getParamsAsString(exceptionInfo);
      if (postParams != null) {
        final HttpEntity entity = new UrlEncodedFormEntity(postParams, "utf-8");

        final OutputStream os1 = conn.getOutputStream();
        final GZIPOutputStream gos = new GZIPOutputStream(os1);
        entity.writeTo(gos);
        gos.flush();
        // Closing the gzip stream writes the gzip trailer and closes the connection's output
        // stream, and this must happen before the response is read.
        gos.close();
      }
      // Reading the response code forces the request to be sent and the reply to be read.
      conn.getResponseCode();
      Log.d("MobileReportLib",
          "[sendCrashReportAsync] retCode: -1, responseMessage = " + conn.getResponseMessage());
    } catch (MalformedURLException e) {
      Log.e("MobileReportLib", "[sendCrashReportAsync] MalformedURLException: " + e.getMessage());
    } catch (UnsupportedEncodingException e) {
      Log.e("MobileReportLib", "[sendCrashReportAsync] UnsupportedEncodingException: " + e.getMessage());
    } catch (ProtocolException e) {
      Log.e("MobileReportLib", "[sendCrashReportAsync] ProtocolException: " + e.getMessage());
    } catch (IOException e) {
      Log.e("MobileReportLib", "[sendCrashReportAsync] IOException: " + e.getMessage());
    } catch (NullPointerException e) {
      Log.e("MobileReportLib", "[sendCrashReportAsync] NullPointerException: " + e.getMessage());
    }
    // After the attempt, the report object is passed to saveCrashInfo, which stores it only if it
    // still holds a SERVICE field.
    Log.d("MobileReportLib", "retCode is not OK, save...");
    getInstance().saveCrashInfo(parameterExceptionInfo);
  }

  /**
   * Requires a successful init, because _context and _fileManager are used without checks. With a
   * null argument, the report saved earlier is loaded and sent; with a non-null argument, that
   * report is sent directly. Nothing is sent unless the active network is connected.
   */
  public void sendCrashReportIfCrashedBefore(final CrashReportInfo parameterExceptionInfo) {
    final ConnectivityManager conn =
        (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
    final NetworkInfo networkInfo = conn.getActiveNetworkInfo();
    if (networkInfo != null && networkInfo.isConnected()) {
      final CrashReportInfo exceptionInfo;
      if (parameterExceptionInfo == null) {
        // The saved file is cleared as soon as it loads, so the report survives on disk only if it
        // is saved again later.
        exceptionInfo = _fileManager.load(CRASH_INFO_FILE_NAME);
        if (exceptionInfo == null) {
          Log.d("MobileReportLib",
              "sendCrashReportIfCrashedBefore, there is no the saved crash report");
          return;
        } else {
          _fileManager.clear(CRASH_INFO_FILE_NAME);
        }

        // Report types starting with AND_JNI have their stack trace trimmed below, but only when
        // NativeCrashHandler reports an API level above 18.
        String type = exceptionInfo.getProperty(ReportField.KEY);

        if (NativeCrashHandler.getGreaterThanAPI18() && type.startsWith("AND_JNI")) {
          try {
            String stackTrace = exceptionInfo.getProperty(ReportField.__STACK_TRACE);
            String pureStackTrace = null;

            // getLogcatLog returns "" when logcat could not be started and null when no thread
            // name was found. Only null falls through to getLogcatLog2; "" takes the thread-name
            // branch with an empty name.
            String logCatLog = getLogcatLog(exceptionInfo);
            if (logCatLog == null) {
              logCatLog = getLogcatLog2(exceptionInfo);
            }

            // No crashed thread name was found, so unless every runnable thread is to be sent,
            // only the first thread's block is kept.
            if (logCatLog == null) {
              if (stackTrace != null && stackTrace.length() > 0 &&
                  !NativeCrashHandler.getSendAllJavaRunnableThreads()) {
                String[] lines = stackTrace.split("\n");
                StringWriter jelw = new StringWriter();
                PrintWriter lj = new PrintWriter(jelw);

                try {
                  int j = 0;
                  int exceptCount = 0;
                  // Header lines that start with the NativeCrashException class name are dropped,
                  // and copying stops at the second one. For example, lines [H1, a, b, H2, c]
                  // become "a", "b", each ended by the platform line separator.
                  for (; j < lines.length; j++) {
                    if (lines[j].startsWith("net.daum.mf.report.NativeCrashException")) {
                      exceptCount++;
                      if (exceptCount > 1) break;
                    } else {
                      lj.println(lines[j]);
                    }
                  }
                  lj.close();
                  pureStackTrace = jelw.toString();
                  exceptionInfo.put(ReportField.__STACK_TRACE, pureStackTrace);
                } catch (Exception e) {
                  lj.close();
                }
              }

            } else {// logCatLog!=null
              // A thread name was found, so the code keeps the block whose header starts with
              // "net.daum.mf.report.NativeCrashException: " plus the trimmed name, header
              // included, up to the next header.
              if (stackTrace != null && stackTrace.length() > 0) {
                String[] lines = stackTrace.split("\n");
                StringWriter jelw = new StringWriter();
                PrintWriter lj = new PrintWriter(jelw);

                try {
                  int j = 0;
                  String titleStr =
                      "net.daum.mf.report.NativeCrashException: " + logCatLog.trim();

                  for (; j < lines.length; j++) {
                    if (lines[j].startsWith(titleStr)) {
                      break;
                    }
                  }

                  // If no header matched, nothing is printed and the stack trace becomes an empty
                  // string. For example, the name "worker" selects a header beginning
                  // "net.daum.mf.report.NativeCrashException: worker" and the lines after it.
                  if (j < lines.length) {
                    j++;
                    lj.println(lines[j - 1]);
                    for (; j < lines.length; j++) {
                      if (lines[j].startsWith("net.daum.mf.report.NativeCrashException")) {
                        break;
                      } else {
                        lj.println(lines[j]);
                      }
                    }
                  }
                  lj.close();
                  pureStackTrace = jelw.toString();
                  exceptionInfo.put(ReportField.__STACK_TRACE, pureStackTrace);
                } catch (Exception e) {
                  lj.close();
                }
              }
            }
          } catch (Exception e) {
          }
        } else if (!NativeCrashHandler.getGreaterThanAPI18() && type.startsWith("AND_JNI")) {
          exceptionInfo.getProperty(ReportField.__STACK_TRACE);
        }
      } else {
        exceptionInfo = parameterExceptionInfo;
      }
      // A report without SERVICE is not sent; a reloaded report has already been cleared from disk
      // by now, so it is dropped.
      if (exceptionInfo.getProperty(ReportField.SERVICE) == null) {
        return;
      }
      // The upload runs in the background through AsyncTask, so this method returns before it
      // finishes.
      AsyncTask.execute(new Runnable() {
        @Override
        public void run() {
          sendCrashReportAsync(exceptionInfo);
        }
      });
    } else {
      Log.d("MobileReportLib",
          "sendCrashReportIfCrashedBefore, network is null or network is not connected");

      // Offline with a null argument, nothing new is saved, and any stored report stays on disk
      // for a later call.
      if (parameterExceptionInfo != null) {
        ReportHandlerManager.getInstance().saveCrashInfo(parameterExceptionInfo);
      }
    }
  }

  /**
   * Dumps the logcat buffer once (-d) at Fatal level in threadtime format and looks for the thread
   * named on an "attempting to detach while still running code" line. Returns "" if the command
   * cannot be started, otherwise the thread name or null.
   */
  public String getLogcatLog(CrashReportInfo exceptionInfo) {
    String appCrashDateStr = exceptionInfo.getProperty(ReportField.__APP_CRASH_DATE);
    String strTime = "";
    try {
      int indexHyphen = appCrashDateStr.indexOf("T");
      String strDate = appCrashDateStr.substring(0, indexHyphen);
      int nextIndexDot = appCrashDateStr.indexOf(".", indexHyphen);
      strTime = appCrashDateStr.substring(indexHyphen + 1, nextIndexDot);

      SimpleDateFormat fromFormatSample1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date convDate = fromFormatSample1.parse(strDate + " " + strTime);

      SimpleDateFormat crntYear = new SimpleDateFormat("MM-dd HH:mm:ss");
      strTime = crntYear.format(convDate);

    } catch (Exception ignore) {
    }

    String logcatCmd = "logcat" + " -d" + " -v" + " threadtime" + " tags" + " *:F" +
                         " | sed '/attempting to detach while still running code/h;//!H;$!d;x'";
    java.lang.Process process = null;
    try {
      process = Runtime.getRuntime().exec(logcatCmd);
    } catch (IOException e) {
      e.printStackTrace();
      return "";
    }

    ArrayList<String> contents = new ArrayList<String>();

    BufferedReader bufferedReader = null;
    try {
      bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      String line = null;
      // Reads until logcat closes its output, so the whole dump is held in memory before parsing.
      while ((line = bufferedReader.readLine()) != null) {
        contents.add(line);
      }
      bufferedReader.close();
      bufferedReader = null;

      if (contents.size() > 0) {
        return parseLogcatLogAndGetCrashedJavaThreadNameForPattern1(contents, exceptionInfo);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Same flow as getLogcatLog, but at Info level and keyed on "detaching thread with interp
   * frames", with the name taken from a later thread-header line.
   */
  public String getLogcatLog2(CrashReportInfo exceptionInfo) {
    String appCrashDateStr = exceptionInfo.getProperty(ReportField.__APP_CRASH_DATE);
    String strTime = "";
    try {
      int indexHyphen = appCrashDateStr.indexOf("T");
      String strDate = appCrashDateStr.substring(0, indexHyphen);
      int nextIndexDot = appCrashDateStr.indexOf(".", indexHyphen);
      strTime = appCrashDateStr.substring(indexHyphen + 1, nextIndexDot);

      SimpleDateFormat fromFormatSample1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date convDate = fromFormatSample1.parse(strDate + " " + strTime);

      SimpleDateFormat crntYear = new SimpleDateFormat("MM-dd HH:mm:ss");
      strTime = crntYear.format(convDate);

    } catch (Exception ignore) {
    }

    String logcatCmd = "logcat"
        + " -d"
        + " -v"
        + " threadtime"
        + " tags"
        + " *:I"
        + " | sed '/detaching thread with interp frames/h;//!H;$!d;x'";
    java.lang.Process process = null;
    try {
      process = Runtime.getRuntime().exec(logcatCmd);
    } catch (IOException e) {
      e.printStackTrace();
      return "";
    }

    ArrayList<String> contents = new ArrayList<String>();

    BufferedReader bufferedReader = null;
    try {
      bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      String line = null;
      while ((line = bufferedReader.readLine()) != null) {
        contents.add(line);
      }
      bufferedReader.close();
      bufferedReader = null;

      if (contents.size() > 0) {
        return parseLogcatLogAndGetCrashedJavaThreadNameForPattern2(contents, exceptionInfo);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Scans from the newest line backwards, so the most recent match wins. The name is the text
   * between the first double quote after the last '[' and the last double quote on the line. For
   * example, a matching line ending in [name "worker"] gives worker; a '[' at index 0 or a single
   * quote is rejected.
   */
  private String parseLogcatLogAndGetCrashedJavaThreadNameForPattern1(
      final ArrayList<String> contents, final CrashReportInfo exceptionInfo) {
    String appCrashDateStr = exceptionInfo.getProperty(ReportField.__APP_CRASH_DATE);
    String strTime = "";
    try {
      int indexHyphen = appCrashDateStr.indexOf("T");
      String strDate = appCrashDateStr.substring(0, indexHyphen);
      int nextIndexDot = appCrashDateStr.indexOf(".", indexHyphen);
      strTime = appCrashDateStr.substring(indexHyphen + 1, nextIndexDot);

      SimpleDateFormat fromFormatSample1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date convDate = fromFormatSample1.parse(strDate + " " + strTime);

      SimpleDateFormat crntYear =
          new SimpleDateFormat("MM-dd HH:mm:ss");
      strTime = crntYear.format(convDate);

    } catch (Exception ignore) {
    }

    String lineLog = "";
    for (int i = contents.size() - 1; i >= 0; i--) {
      lineLog = contents.get(i);
      int indexProcessID = lineLog.indexOf("attempting to detach while still running code");
      if (indexProcessID >= 0) {
        int indexStartFlag = lineLog.lastIndexOf("[");
        int indexEndFlag = lineLog.lastIndexOf("]");

        if (indexStartFlag > 0 && indexStartFlag < indexEndFlag) {
          int indexStartFlag2 = lineLog.indexOf("\"", indexStartFlag);
          int indexEndFlag2 = lineLog.lastIndexOf("\"");
          if (indexStartFlag2 > 0 && indexStartFlag2 < indexEndFlag2) {
            String threadName =
                lineLog.substring(indexStartFlag2 + 1, indexEndFlag2);
            return threadName;
          }
        }

      }
    }
    return null;
  }

  /**
   * Walks backwards to the newest marker line and searches forward from it for a thread header. If
   * none follows, it tries the next older marker, and it returns null when every marker fails.
   */
  private String parseLogcatLogAndGetCrashedJavaThreadNameForPattern2(
      final ArrayList<String> contents, final CrashReportInfo exceptionInfo) {
    String appCrashDateStr = exceptionInfo.getProperty(ReportField.__APP_CRASH_DATE);
    String strTime = "";
    try {
      int indexHyphen = appCrashDateStr.indexOf("T");
      String strDate = appCrashDateStr.substring(0, indexHyphen);
      int nextIndexDot = appCrashDateStr.indexOf(".", indexHyphen);
      strTime = appCrashDateStr.substring(indexHyphen + 1, nextIndexDot);

      SimpleDateFormat fromFormatSample1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date convDate = fromFormatSample1.parse(strDate + " " + strTime);

      SimpleDateFormat crntYear = new SimpleDateFormat("MM-dd HH:mm:ss");
      strTime = crntYear.format(convDate);

    } catch (Exception ignore) {
    }

    String threadNameLineOfDeatchInit = null;
    String lineLog = "";
    for (int i = contents.size() - 1; i >= 0; i--) {
      lineLog = contents.get(i);
      int indexProDeatchInit = lineLog.indexOf("detaching thread with interp frames");
      if (indexProDeatchInit >= 0) {
        threadNameLineOfDeatchInit = searchThreadNameLineIndex(contents, i);
        if (threadNameLineOfDeatchInit != null) {
          return threadNameLineOfDeatchInit;
        }
      }
    }
    return threadNameLineOfDeatchInit;
  }

  /**
   * Returns the first double-quoted text in the first line, at or after index j, that contains
   * both "prio" and "tid" past position 0. The quote must not be the line's first character:
   * 'I/dalvikvm(123): "worker" prio=5 tid=12' yields worker, while a bare '"worker" prio=5 tid=12'
   * is skipped.
   */
  private String searchThreadNameLineIndex(ArrayList<String> contents, int j) {
    String lineLog = "";
    int i = j;
    for (; i < contents.size(); i++) {
      lineLog = contents.get(i);
      int idxPrio = lineLog.indexOf("prio");
      int idxTid = lineLog.indexOf("tid");
      if (idxPrio > 0 && idxTid > 0) {
        int startIdx1 = lineLog.indexOf("\"");
        int endIdx1 = lineLog.indexOf("\"", startIdx1 + 1);
        if (startIdx1 > 0 && startIdx1 < endIdx1) {
          return lineLog.substring(startIdx1 + 1, endIdx1);
        }
      }
    }
    return null;
  }

  private boolean parseAndSetJavaCallStack(ArrayList<String> contents, CrashReportInfo report) {
    String lineLog = "";
    List<String> javaCallStack = new ArrayList<String>();
    List<String> nativeCallStack = new ArrayList<String>();
    String threadName = "";
    boolean bJNI = false;
    try {
      // running past the end of the list throws and leaves the report untouched
      for (int i = 0; (lineLog = contents.get(i)) != null; i++) {
        if (lineLog.trim().startsWith("\"")) {
          if (bJNI) {
            break;
          }
          int endIdx1 = lineLog.lastIndexOf("\"");
          threadName = lineLog.substring(1, endIdx1);
          javaCallStack = new ArrayList<String>();
          nativeCallStack = new ArrayList<String>();
        } else if (lineLog.trim().startsWith("at")) {
          javaCallStack.add(lineLog);
        }
        if (lineLog.trim().startsWith("native")) {
          nativeCallStack.add(lineLog);
          int startIdx3 = lineLog.indexOf("breakpad");
          int startIdx4 = lineLog.indexOf("ExceptionHandler");
          if (startIdx3 >= 0 && startIdx4 >= 0) {
            bJNI = true;
          }
        }
      }
    } catch (Exception e) {
      return true;
    }

    if (javaCallStack.size() > 0) {
      report.put(ReportField.NATIVE_CRASH_CAUSED_JAVA_THERAD, threadName);
      final StringWriter jelw = new StringWriter();
      final PrintWriter lj = new PrintWriter(jelw);
      for (int i2 = 0; i2 < nativeCallStack.size(); i2++) {
        String nativeCallTrace = (String) nativeCallStack.get(i2);
        lj.println(nativeCallTrace);
      }
      for (int i3 = 0; i3 < javaCallStack.size(); i3++) {
        String javaCallTrace = (String) javaCallStack.get(i3);
        lj.println(javaCallTrace);
      }
      lj.close();
      String llString = jelw.toString();
      report.remove(ReportField.__STACK_TRACE);
      report.put(ReportField.__STACK_TRACE, llString);
    }
    return true;
  }

  /**
   * @deprecated
   */
  private void sendMonitoringDataAsync(String monitoringData) {
    Logger.warn("sendMonitoringDataAsync() function is deprecated.");
  }

  /**
   * Delegates to the file persister, so init must have run first.
   */
  public String getZipOutputStream(String naslist) {
    return this._fileManager.getZipOutputStream(naslist);
  }

  /**
   * @deprecated
   */
  public void sendMonitoringData(String monitoringData) {
    Logger.warn("sendMonitoringData() function is deprecated.");
  }
  
  /**
   * Example: release "4.4" with locale ko_KR gives "MobileReportLibrary (Linux; U; Android 4.4;
   * ko-KR)".
   */
  private static String getUserAgent() {
    return String.format("MobileReportLibrary (Linux; U; Android %s; %s-%s)",
        android.os.Build.VERSION.RELEASE,
        Locale.getDefault().getLanguage(),
        Locale.getDefault().getCountry());
  }

  /**
   * Removes the pending report slot; requires init.
   */
  public void clearCrashInfo() {
    this._fileManager.clear(CRASH_INFO_FILE_NAME);
  }

  /**
   * Reports without a SERVICE field are never stored, because the upload URL is built from that
   * field.
   */
  public void saveCrashInfo(final CrashReportInfo info) {
    if (info.get(ReportField.SERVICE) != null) {
      this._fileManager.store(info, CRASH_INFO_FILE_NAME);
    }
  }

  public CrashReportDataFactory getCrashReportDataFactory() {
    return this._crashReportDataFactory;
  }
  
  /**
   * Keys are each field's toString() in lower case, and null values become empty strings. The
   * order follows EnumMap's key order, which is the enum declaration order.
   */
  private static ArrayList<NameValuePair> getParamsAsString(final EnumMap<ReportField, String> exceptionInfo) {
    final ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
    for (Map.Entry<ReportField, String> entry : exceptionInfo.entrySet()) {
      String key = entry.getKey().toString().toLowerCase();
      String value = entry.getValue();
      if (value == null) {
        value = "";
      }
      nameValuePairs.add(new BasicNameValuePair(key, value));
    }
    return nameValuePairs;
  }
}
