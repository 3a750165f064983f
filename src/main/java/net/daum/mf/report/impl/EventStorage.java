/*
 * Buffers completed network request/response records in static storage and sends them in batches.
 * A request is registered with startTransaction under a hash key in map, and endTransaction looks
 * it up, stamps the end time, result and status, computes the response time and moves it into
 * list. Once list holds maxEventPoolSize records, sendMonitoringData encodes them as one header
 * line plus one "^^"-separated line per record. It then hands the text to the report handler,
 * clears list, and drops pending map entries older than three minutes. Run initialize first; until
 * then the transaction and add methods log an error and do nothing.
 */
package net.daum.mf.report.impl;

import android.text.format.Time;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import net.daum.mf.report.impl.util.NetworkRecordUtil;

public class EventStorage
{
	// 응답을 받지 못한 트랜잭션을 정리하기 위한 타임아웃으로, 단위는 ms.
	private static final int timeout = 3 * 60 * 1000;
	
	// 모니터링 관련 이벤트 데이터가 전송되는 최소 단위로,
	// 이벤트 데이터가 maxEventPoolSize 이상이 되면 전송된다.
	private static int maxEventPoolSize = 100;
	
	// 마지막으로 전송된 이벤트 데이터.
	private static String latestFlushData = "";
	
	/**
	 * The four substrings tested by hasInternalDomain.
	 */
	private static String internalDomain1 = "put.dev.monitor-a.example";
	private static String internalDomain2 = "put.monitor-a.example";
	private static String internalDomain3 = "group1.monitor-b.example";
	private static String internalDomain4 = "put.monitor-c.example";
	
	// 네트워크 이벤트를 잠시 저장해 놓기 위한 공간으로,
	// 전송이 완료되어 maxEventPoolSize 만큼의 이벤트가 전송 된 후에는 초기화 된다.
	private static ArrayList<NetworkTransactionRecord> list = null;
	
	// '요청 - 응답' 이벤트를 아직 받지 못한 'HashCode-이벤트'를 셋트로 잠시 저장해 놓기 위한 공간으로,
	// 전송이 완료되어 list 가 초기화 될 때마다 타임아웃이 초과 된 데이터를 제거한다.
	private static HashMap<Integer, Object> map = null;

	/**
	 * Written only by disableNetworkRecording, so once set it stays true; nothing in this class
	 * consults it when recording.
	 */
	private static boolean _IsDisableNetworkRecording = false;
	
	/**
	 * On repeat calls the existing collections are emptied, so buffered records and pending
	 * transactions are discarded without being sent.
	 */
	public static void initialize()
	{
		if (list == null)
			list = new ArrayList<NetworkTransactionRecord>();
		else
			list.clear();
		
		if (map == null)
			map = new HashMap<Integer, Object>();
		else
			map.clear();
	}
	
	public static void disableNetworkRecording()
	{
		_IsDisableNetworkRecording = true;
	}
	
	public static boolean isDisableNetworkRecording()
	{
		return _IsDisableNetworkRecording;
	}
	
	public static void setMaxEventPoolSize(int size)
	{
		// Zero or negative sizes are ignored and the previous limit stays; a new limit below the
		// current count triggers a send on the next add.
		if (size > 0)
			maxEventPoolSize = size;
	}
	
	public static int getMaxEventPoolSize()
	{
		return maxEventPoolSize;
	}
	
	public static int getEventCount()
	{
		// Returns 0 before initialize instead of failing.
		return list != null ? list.size() : 0;
	}
	
	public static boolean hasInternalDomain(String apiName)
	{
		// A plain substring test, so a match anywhere in the string counts, including path or
		// query; apiName must be non-null.
		return apiName.contains(internalDomain1) ||
			apiName.contains(internalDomain2) ||
			apiName.contains(internalDomain3) ||
			apiName.contains(internalDomain4);
	}
	
	// '요청' 시에 호출 된다.
	public static void startTransaction(Integer hashCode, NetworkTransactionRecord record)
	{
		// A repeated hashCode replaces the earlier pending record, so only the later one can be
		// completed.
		if (map == null)
			Logger.error("You should call initializeLibrary() first.");
		else
			map.put(hashCode, record);
	}
	
	// '응답' 시에 호출 된다.
	public static void endTransaction(Integer hashCode, String apiResultCode, String apiStatusCode)
	{
		if (map == null)
			Logger.error("You should call initializeLibrary() first.");
		else {
			NetworkTransactionRecord record = (NetworkTransactionRecord) map.get(hashCode);
			// Unknown, already completed or purged keys are silently ignored.
			if (record != null) {
				// Removed first so a second endTransaction for the same key finds nothing and adds
				// no duplicate.
				map.remove(hashCode);
				record._apiEndTime = System.currentTimeMillis();
				record._apiResultCode = apiResultCode;	// '성공' or '실패' 여부
				record._apiStatusCode = apiStatusCode;	// HTTP status(응답코드) or 시스템 에러(java.net.SocketTimeoutException)
				// Wall-clock difference in ms, e.g. start 1000 and end 1250 give 250;
				// _apiStartTime must already be set in the record passed to startTransaction.
				record._apiResponseTime = record._apiEndTime - record._apiStartTime;
				
				// This add may itself trigger a send, which also purges stale map entries.
				addNetworkTransactionRecord(record);
				
				if (NetworkTransactionRecord.NETWORK_ERROR.equals(record._apiResultCode))
					Logger.debug("[AUTO] Add network record! ("
						+ record._apiName + "|"
						+ record._apiResponseTime + "ms|"
						+ "ERROR|"
						+ record._apiStatusCode);
				else
					Logger.debug("[AUTO] Add network record! ("
						+ record._apiName + "|"
						+ record._apiResponseTime + "ms|"
						+ record._apiStatusCode);
			}
		}
	}

	/**
	 * '요청 - 응답'이 완료 된 네트워트 이벤트를 추가한다.
	 * @param apiRequestTime // 네트워크 요청 시작 시간
	 * @param apiResultCode // '성공' or '실패' 여부, NetworkTransactionRecord에서 관리
	 * @param apiName // URL
	 * @param apiCaller // 연결 유형으로 기록되는 값
	 * @param apiStatusCode // HTTP status(응답코드) or 시스템 에러(java.net.SocketTimeoutException)
	 * @param apiMeasurementMethod // 내부자동측정 OR 인라인
	 * @param apiResponseTime // 응답시간
	 */
	public static void addNetworkTransactionRecord(Date apiRequestTime
		, String apiResultCode
		, String apiName
		, String apiCaller
		, String apiStatusCode
		, String apiMeasurementMethod
		, double apiResponseTime)
	{
		if (list == null)
			Logger.error("You should call initializeLibrary() first.");
		else {
			// The URL is reduced through NetworkRecordUtil.getUri before storage, and apiCaller is
			// stored as the connection type.
			NetworkTransactionRecord record = new NetworkTransactionRecord(apiRequestTime
					, apiResultCode
					, NetworkRecordUtil.getUri(apiName)
					, apiCaller
					, apiStatusCode
					, apiMeasurementMethod
					, apiResponseTime);
			
			addNetworkTransactionRecord(record);
		}
	}

	public static void addNetworkTransactionRecord(NetworkTransactionRecord record)
	{
		if (list == null)
			Logger.error("You should call initializeLibrary() first.");
		else {
			list.add(record);
			
			// With the default 100, the 100th add sends and empties the list; >= also covers a
			// limit lowered below the current size.
			if (list.size() >= maxEventPoolSize)
				sendMonitoringData();
		}
	}

	/*
	 * 네트워크 이벤트 정보를 모아서 인코딩 한다.
	 */
	public static String getEncodingRecords()
	{
		// Requires initialize to have run, since list is read directly.
		int records = list.size();
		String encordingHeader;
		String encordingRecord;
		String encordingRecords = "";

		// An empty result tells sendMonitoringData there is nothing to send.
		if (records == 0)
			return encordingRecords;
		
		CrashReportDataFactory crashInfoFactory = ReportHandlerManager.getInstance().getCrashReportDataFactory();
		String appVersionName = crashInfoFactory.getAppVersionName();
		String appBuildCode = crashInfoFactory.getAppBuildCode();
		String sdkVersion = android.os.Build.VERSION.RELEASE;
		String phoneModel = android.os.Build.MODEL;
		String appInstallationID = crashInfoFactory.getInstallationID();
		String appTimeZone = crashInfoFactory.getTimeZone();
		
		// Six header fields joined by "^^" and ended by a newline; each record line below uses the
		// same separators.
		String formatHeader = "NETWORK_PERFORMANCE^^%s^^%s^^%s^^%s^^%s^^%s\n";
		encordingHeader = String.format(formatHeader
				, appVersionName
				, appBuildCode
				, sdkVersion
				, phoneModel
				, appInstallationID
				, appTimeZone);
		encordingRecords += encordingHeader;
		
		// One Time instance is reused for every record.
		Time time = new Time();
		NetworkTransactionRecord record;
		// %.0f rounds the response time to whole ms, e.g. 249.6 becomes "250".
		String formatRecord = "%s^^%s^^%s^^%s^^%s^^%.0f^^%s\n";
		
		for (int i = 0; i < records; i++) {
			record = list.get(i);
			// _apiRequestTime must be non-null; format3339(false) renders it as an RFC 3339
			// date-time.
			time.set(record._apiRequestTime.getTime());
			encordingRecord = String.format(formatRecord
				, record._apiResultCode
				, time.format3339(false)
				, record._apiName
				, record._apiConnectionType
				, record._apiStatusCode
				, record._apiResponseTime
				, record._apiMeasurementMethod);
			encordingRecords += encordingRecord;
		}

		Logger.data("Get network encoding records.", encordingRecords);
		
		return encordingRecords;
	}

	public static boolean sendMonitoringData()
	{
		// Stored before the empty check, so after an empty call getLatestFlushData returns "".
		latestFlushData = getEncodingRecords();
		
		// With nothing to send, the list and map are left as they are and false is returned.
		if (latestFlushData.length() == 0)
			return false;
		else
			ReportHandlerManager.getInstance().sendMonitoringData(latestFlushData);
		
		list.clear();
		// The only place stale pending transactions are purged.
		clearMap();
		
		return true;
	}
	
	public static String getLatestFlushData(String colSep, String rowSep)
	{
		// Nothing has been sent yet, or the last send attempt found no records.
		if (latestFlushData.length() == 0)
			return "";
		
		String result = latestFlushData;
		
		if (colSep.equals("^^"))
			result = result.replace("^^", colSep);
		
		if (rowSep.equals("\n"))
			result = result.replaceAll("\n", rowSep);
		
		return result;
	}
	
	private static void clearMap()
	{
		if (map == null)
			Logger.error("You should call initializeLibrary() first.");
		else {
			if (map.size() == 0)
				return;
			
			long now = System.currentTimeMillis();
			
			Iterator<Integer> iterator = map.keySet().iterator();
			while (iterator.hasNext()) {
				Integer key = iterator.next();
				// Values are stored as Object, so each is cast back to the record type put in by
				// startTransaction.
				NetworkTransactionRecord record = (NetworkTransactionRecord) map.get(key);
				long time = record._apiRequestTime.getTime();
				
				// E.g. a request 180000 ms old or more is dropped; younger ones stay for a later
				// endTransaction.
				if (now - time >= timeout) {
					// Removing through the iterator avoids ConcurrentModificationException during
					// the keySet loop.
					iterator.remove();
					Logger.debug("NetworkEventStorage clearing transaction: " + record._apiName);
				}
			}
			
			Logger.debug("NetworkEventStorage remaining transaction count: " + map.size());
		}
	}
}
