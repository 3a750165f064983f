package net.daum.mf.report.impl.uitrail;

import java.util.LinkedList;

import net.daum.mf.report.impl.Logger;

/**
 * Static, process-wide ring of recent UI actions. trailList stays null until initialize() is
 * called, and every other method depends on that.
 */
public class UIInteractionTrail {
	
	/**
	 * Crash 발생 전에 저장할 최대 사용자 행위 개수
	 */
	private static int maxQueueSize = 10;
	
	/**
	 * UIInteractionRecording 기능을 비 활성화 합니다.
	 */
	private static boolean _IsDisableUIInteractionRecording = false;
	
	/**
	 * 실제 사용자 행위를 기록할 큐 입니다.
	 */
	public static LinkedList<UIInteractionRecord> trailList = null;
	
	/**
	 * 실제 사용자 UI 조작 횟수 값이 입니다. (큐 기록 개수와는 상관없음)
	 */
	public static int accumulations = 0;
	
	/**
	 * 사용자 행위 기록을 시작합니다.
	 */
	public static void initialize() {
		if (trailList == null) {
			trailList = new LinkedList<>();
		} else {
			// Re-initializing empties the queue but leaves accumulations untouched, so the count
			// keeps growing across sessions.
			trailList.clear();
		}
	}
	
	/**
	 * 사용자 행위 기록 기능을 비 활성화 합니다.
	 */
	public static void disableUIInteractionRecording() {
		// Only ever set to true here. Nothing in this class resets it.
		_IsDisableUIInteractionRecording = true;
	}
	
	public static boolean isDisableUIInteractionRecording() {
		return _IsDisableUIInteractionRecording;
	}
	
	public static int getAccumulations() {
		return accumulations;
	}
	
	/**
	 * UI 이벤트가 발생 시 함께 호출하여 기록 합니다.
	 */
	public static void addUIInteractionRecord(String time, String name) {
		if (trailList == null) {
			Logger.error("You should call initializeLibrary() first.");
			return;
		}
		
		// 현재 기록 개수가 허용 기록 수보다 작아질 때 까지 오래된 값들을 빼낸다.
		while (trailList.size() >= UIInteractionTrail.maxQueueSize) {
			trailList.remove();
		}
		
		UIInteractionRecord record
				= new UIInteractionRecord(time, name);
		
		trailList.add(record);
		// This counts every add, including ones later evicted, so it can exceed the queue length.
		accumulations++;
	}
	
	/**
	 * Crash 발생 당시 까지의 사용자 행위를 문자열로 반환 합니다.
	 */
	public static String getUIInteractionTrail() {
		// Only _uiName is written out; _uiTime is ignored. For records A, B, C the result is
		// "Session Start^^A^^B^^C^^Crash".
		if (trailList == null) {
			Logger.error("You should call initializeLibrary() first.");
			return "";
		}
		
		String resultString;
		if (trailList.size() != 0) {
			StringBuilder encodingString = new StringBuilder();
			encodingString.append("Session Start");
			
			// With more than 10 adds, the "^^..." marker signals that older records were dropped
			// before the kept ones.
			if (UIInteractionTrail.getAccumulations() > UIInteractionTrail.maxQueueSize) {
				encodingString.append("^^..."); // 기록 최대 저장수 보다 많은 용령이 있음을 표현 함.
			}
			
			for (; ; ) {
				// poll() drains the queue, so a second call returns "" until new records are
				// added.
				UIInteractionRecord record = trailList.poll();
				if (record == null) break;
				
				encodingString.append("^^");
				encodingString.append(record._uiName);
			}
			encodingString.append("^^Crash");
			
			resultString = encodingString.toString();
			
			Logger.data("Get UI interaction encoding records.", resultString);
		} else {
			resultString = "";
		}
		
		return resultString;
	}
}
