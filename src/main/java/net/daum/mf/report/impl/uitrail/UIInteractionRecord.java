package net.daum.mf.report.impl.uitrail;

public class UIInteractionRecord {
	
	/**
	 * 화면 상호작용 발생 시각을 표현 합니다.
	 */
	public String _uiTime;
	/**
	 * 화면 상호작용 발생 이름을 표현 합니다.
	 */
	public String _uiName;
	
	/**
	 * The no-arg form starts both fields as empty strings rather than null.
	 */
	public UIInteractionRecord() {
		this._uiTime = "";
		this._uiName = "";
	}
	
	public UIInteractionRecord(String time, String name) {
		this._uiTime = time;
		this._uiName = name;
	}
}
