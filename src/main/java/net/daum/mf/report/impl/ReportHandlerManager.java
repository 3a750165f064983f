/*
 * Reports crashes and sends monitoring data to a remote collector. The code uses one shared
 * instance, and init must run first because the other methods depend on the context, the data
 * factory and the file persister that it creates. A crash report is an EnumMap of ReportField
 * values. It is posted form-encoded on a background thread, with the SERVICE field appended to the
 * URL instead of sent in the body. When there is no network or the reply is not 200, the report is
 * written to a single file, and a later call with no report reads that file and sends it.
 * Monitoring strings are gzipped and posted once, with no retry.
 */
package net.daum.mf.report.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import net.daum.mf.report.impl.n.NativeCrashHandler;
import net.daum.mf.report.impl.n.NativeReportLibraryLoader;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public final class ReportHandlerManager {
	/**
	 * The service name is appended directly, so service "app" posts to this prefix followed by
	 * "app".
	 */
	public static final String REPORT_URL = "https://put.report.example/api/put/";
	public static final String MONITORING_URL = "https://put.report.example/api/pipeline/";
	/**
	 * Every save, load and clear uses this one name, so at most one pending report lives on disk
	 * at a time.
	 */
	private static final String CRASH_INFO_FILE_NAME = "crash_info.xml";
	
	private static final ReportHandlerManager _instance = new ReportHandlerManager();
	
	private Context _context;
	/**
	 * Set once by init and never reset, so later init calls are ignored even if they pass a
	 * different context.
	 */
	private boolean _initialized = false;
	private boolean _enableInspection = false;
	
	/**
	 * Stays null until the native library loads; once set, it blocks registering a second handler.
	 */
	private NativeCrashHandler _nativeCrashHandler = null;
	
	private CrashReportDataFactory _crashReportDataFactory = null;
	private CrashReportFilePersister _fileManager = null;
	
	public static ReportHandlerManager getInstance() {
		return _instance;
	}
	
	/**
	 * A null context leaves the manager uninitialized, so the enable methods do nothing. The send
	 * and save methods would then use null fields. The start time is captured here, at init, and
	 * handed to the data factory.
	 */
	public void init(final Context context) {
		if (_initialized == false && context != null) {
			_context = context;
			
			Time appStartDate = new Time();
			appStartDate.setToNow();
			
			_crashReportDataFactory = new CrashReportDataFactory(_context, appStartDate);
			_fileManager = new CrashReportFilePersister(_context);
			
			_initialized = true;
		}
	}
	
	public void enableInspection() {
		_enableInspection = true;
	}
	
	public boolean isEnableInspection() {
		return _enableInspection;
	}
	
	/**
	 * Does nothing before a successful init.
	 */
	public void enableJavaCrashHandler() {
		if (_initialized == true) {
			JavaCrashHandler.getInstance().init(_context);
		}
	}
	
	public void enableNativeCrashHandler() {
		if (_initialized == true) {
			
			// This runs on every call, but the handler is created only when the library reports it
			// is loaded and none exists yet.
			NativeReportLibraryLoader.loadLibrary();
			
			if (NativeReportLibraryLoader.isLoaded() == true && _nativeCrashHandler == null) {
				_nativeCrashHandler = new NativeCrashHandler();
				_nativeCrashHandler.registerHandler();
			}
		}
	}
	
	/**
	 * retCode stays -1 if any caught exception occurs, which routes the report to the
	 * save-for-retry branch below.
	 */
	private void sendCrashReportAsync(final CrashReportInfo crashInfo) {
		int retCode = -1;
		HttpURLConnection connection = null;
		String service = crashInfo.getProperty(ReportField.SERVICE);
		try {
			String reportUrl = REPORT_URL + crashInfo.getProperty(ReportField.SERVICE);
			// SERVICE is removed before the form fields are built so that it travels only in the
			// URL. It is put back below if the send fails.
			crashInfo.remove(ReportField.SERVICE);
			
			String referer = crashInfo.getProperty(ReportField.REFERER);
			// Going through URI.toASCIIString percent-encodes any non-ASCII characters in the
			// service name before the URL is built.
			URL url = new URL(URI.create(reportUrl).toASCIIString());
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
			connection.setRequestProperty("connection", "Close");
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.addRequestProperty("User-Agent", getUserAgent());
			
			if (TextUtils.isEmpty(referer) == false) {
				connection.setRequestProperty("REFERER", crashInfo.getProperty(ReportField.REFERER));
			}
			
			ArrayList<NameValuePair> params = getParamsAsString(crashInfo);
			if (params != null) {
				// The form entity supplies the urlencoded Content-Type and the byte length, and
				// these are copied onto the connection as headers.
				HttpEntity entity = new UrlEncodedFormEntity(params, "utf-8");
				Header header;
				header = entity.getContentType();
				
				if (header != null) {
					connection.addRequestProperty("Content-Type", header.getValue());
				}
				
				header = entity.getContentEncoding();
				if (header != null) {
					connection.addRequestProperty("Content-Encoding", header.getValue());
				}
				
				long contentLength = entity.getContentLength();
				if (contentLength >= 0) {
					connection.addRequestProperty("Content-Length", Long.toString(contentLength));
				}
	
				// A known length that fits an int uses fixed-length streaming, while a negative
				// (unknown) length falls back to chunked mode. A zero-length body writes nothing.
				if (contentLength != 0) {
					connection.setDoOutput(true);
					if (contentLength >= 0 && contentLength <= Integer.MAX_VALUE) {
						connection.setFixedLengthStreamingMode((int) contentLength);
					} else {
						connection.setChunkedStreamingMode(0);
					}
					entity.writeTo(connection.getOutputStream());
				}
			}

			// getOutputStream above has usually connected already, in which case this call has no
			// effect.
			connection.connect();
			retCode = connection.getResponseCode();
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
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	
		// Any status other than 200, including -1 from a caught exception, persists the report so
		// a later call can resend it.
		if (retCode != 200) {
			// The service is needed to persist the report for a later retry
			if (service != null) {
				crashInfo.put(ReportField.SERVICE, service);
			}
			getInstance().saveCrashInfo(crashInfo);
		}
	}
	
	/**
	 * With a network, a null argument means resend the persisted report. The file is cleared
	 * before sending, and a failed send writes the report back. Without a network, a given report
	 * is saved and a null argument does nothing.
	 */
	public void sendCrashReportIfCrashedBefore(CrashReportInfo crashInfo) {
		final ConnectivityManager connectionManager = (ConnectivityManager)_context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			// No report given: send the one persisted earlier, if any
			if (crashInfo == null) {
				crashInfo = _fileManager.load(CRASH_INFO_FILE_NAME);
				if (crashInfo == null) {
					return;
				}
				_fileManager.clear(CRASH_INFO_FILE_NAME);
			}
			
			// A report lacking SERVICE is not sent. If it came from the file, the file has already
			// been cleared.
			if (crashInfo.getProperty(ReportField.SERVICE) != null) {
				final CrashReportInfo info = crashInfo;
				
				AsyncTask.execute(new Runnable() {
					@Override
					public void run() {
						sendCrashReportAsync(info);
					}
				});
			}
		} else {
			if (crashInfo != null) {
				getInstance().saveCrashInfo(crashInfo);
			}
		}
	}
	
	/**
	 * The URL uses the factory's service name, not a report field. The response code is only
	 * printed, and failures are logged and not retried.
	 */
	private void sendMonitoringDataAsync(String monitoringData) {
		HttpURLConnection con = null;
		try {
			String monitoringUrl = MONITORING_URL + getCrashReportDataFactory().getServiceName();
			URL url = new URL(URI.create(monitoringUrl).toASCIIString());
			
			con = (HttpURLConnection) url.openConnection();
			con.setRequestMethod("POST");
			con.setRequestProperty("connection", "Close");
			con.setConnectTimeout(10000);
			con.setReadTimeout(10000);
			con.addRequestProperty("Content-Encoding", "gzip");
			con.addRequestProperty("User-Agent", getUserAgent());
			con.setDoOutput(true);
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        // The whole payload is compressed into memory first, and close writes the gzip trailer
	        // before the bytes are sent.
	        GZIPOutputStream gzip = new GZIPOutputStream(baos);
	        gzip.write(monitoringData.getBytes(Charset.forName("UTF8")));
	        gzip.close();
			
			con.getOutputStream().write(baos.toByteArray());
			
			int responseCode = con.getResponseCode();
			System.out.println("\nSending 'POST' request to URL : " + monitoringUrl);
			System.out.println("Response Code : " + responseCode);
		} catch (MalformedURLException e) {
			Log.e("MobileReportLib", "[sendMonitoringDataAsync] MalformedURLException: " + e.getMessage());
		} catch (UnsupportedEncodingException e) {
			Log.e("MobileReportLib", "[sendMonitoringDataAsync] UnsupportedEncodingException: " + e.getMessage());
		} catch (ProtocolException e) {
			Log.e("MobileReportLib", "[sendMonitoringDataAsync] ProtocolException: " + e.getMessage());
		} catch (IOException e) {
			Log.e("MobileReportLib", "[sendMonitoringDataAsync] IOException: " + e.getMessage());
		} catch (NullPointerException e) {
			Log.e("MobileReportLib", "[sendMonitoringDataAsync] NullPointerException: " + e.getMessage());
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
	}
	
	/**
	 * When there is no connected network, the data is dropped without being stored.
	 */
	public void sendMonitoringData(final String monitoringData) {
		final ConnectivityManager connectionManager = (ConnectivityManager)_context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			AsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					sendMonitoringDataAsync(monitoringData);
				}
			});
		}
	}
	
	/**
	 * For example, release string R with locale en_US gives "MobileReportLibrary (Linux; U;
	 * Android R; en-US)".
	 */
	private static String getUserAgent() {
		String androidVersion = Build.VERSION.RELEASE;
		String language = Locale.getDefault().getLanguage();
		String country = Locale.getDefault().getCountry();
		return String.format("MobileReportLibrary (Linux; U; Android %s; %s-%s)", androidVersion, language, country);
	}
	
	public void clearCrashInfo() {
		_fileManager.clear(CRASH_INFO_FILE_NAME);
	}
	
	/**
	 * Only reports that carry SERVICE are stored, because resending needs it to build the URL.
	 */
	public void saveCrashInfo(CrashReportInfo crashReportInfo) {
		if (crashReportInfo.get(ReportField.SERVICE) != null) {
			_fileManager.store(crashReportInfo, CRASH_INFO_FILE_NAME);
		}
	}
	
	public CrashReportDataFactory getCrashReportDataFactory() {
		return _crashReportDataFactory;
	}
	
	/**
	 * Iteration follows ReportField declaration order, as with any EnumMap. Each key is the enum
	 * constant's text in lower case using the default locale, so REFERER becomes "referer".
	 */
	private static ArrayList<NameValuePair> getParamsAsString(final EnumMap<ReportField, String> parameters) {
		final ArrayList<NameValuePair> result = new ArrayList<NameValuePair>();
		
		for ( Map.Entry<ReportField, String> entry : parameters.entrySet() ) {
			final String key = entry.getKey().toString().toLowerCase();
			String value = entry.getValue();
			
			// A null value is sent as an empty string, so every present field still appears in the
			// form.
			if (value == null) {
				value = "";
			}
			
			result.add(new BasicNameValuePair(key, value));
		}
		
		return result;
	}
}
