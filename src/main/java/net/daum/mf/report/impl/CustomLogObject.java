/*
 * Holds one custom log line: the time it was created and the message prefixed with that time as
 * "[yyyy-MM-dd HH:mm:ss] ".
 */
package net.daum.mf.report.impl;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomLogObject {
    private Date _dateTime = null;
    private String _log = "";
    
    public CustomLogObject(String log) {
        _dateTime = new Date();
        
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        _log = String.format("[%s] %s", ft.format(_dateTime), log);
    }
    
    public Date getTimeStamp() {
        return _dateTime;
    }
    
    public String getLog() {
        return _log;
    }
}
