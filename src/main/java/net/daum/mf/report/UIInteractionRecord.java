/*
 * Plain holder pairing a UI event's time text with its name, both empty by default.
 */
package net.daum.mf.report;

class UIInteractionRecord {
    public String _uiTime = "";
    public String _uiName = "";

    public UIInteractionRecord() {

    }

    public UIInteractionRecord(String uiTime, String uiName) {
        this._uiTime = uiTime;
        this._uiName = uiName;
    }
}
