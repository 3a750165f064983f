/*
 * Holds one parsed update-check response: a notice update time, a service list, a top-level
 * message and an UpdateInfo, plus getters that reach through UpdateInfo into its nested Message.
 * Each of those delegating getters null-checks update, and where needed its Message, and returns a
 * fixed default instead: null, 0, false or "0.0.0".
 */
package net.daum.android.daum.data.update;

import android.text.TextUtils;

import java.util.ArrayList;

import net.daum.android.daum.data.MessageResult;
import net.daum.android.daum.data.ServiceListResult;
import com.google.common.base.MoreObjects;

public class UpdateDataServiceResult {

    private String noticeUpdateTime;
    private ServiceListResult serviceList;
    private UpdateInfo update;
    /**
     * This MessageResult is separate from the Message inside update; getButtons, hasButtons,
     * getCode and getDescription read only the nested one.
     */
    private MessageResult message;


    public UpdateDataServiceResult() {
    }

    public String getNoticeUpdateTime() {
        return noticeUpdateTime;
    }

    public void setNoticeUpdateTime(String noticeUpdateTime) {
        this.noticeUpdateTime = noticeUpdateTime;
    }

    public ServiceListResult getServiceList() {
        return serviceList;
    }

    public void setServiceList(ServiceListResult serviceList) {
        this.serviceList = serviceList;
    }

    public UpdateInfo getUpdate() {
        return update;
    }

    public void setUpdate(UpdateInfo update) {
        this.update = update;
    }

    public MessageResult getMessage() {
        return message;
    }

    public void setMessage(MessageResult message) {
        this.message = message;
    }

    /**
     * Returns the nested Message's list as it is, so the result may be null or empty; hasButtons
     * treats both cases as false.
     */
    public ArrayList<ButtonItem> getButtons() {
        ArrayList<ButtonItem> result = null;
        if (update != null) {
            Message message = update.getMessage();
            if (message != null) {
                result = message.getButtons();
            }
        }
        return result;
    }

    /**
     * True only when the list exists and has at least one entry.
     */
    public boolean hasButtons() {
        boolean result = false;
        if (update != null) {
            Message message = update.getMessage();
            if (message != null) {
                ArrayList<ButtonItem> buttons = message.getButtons();
                result = (buttons != null && !buttons.isEmpty());
            }
        }
        return result;
    }

    public String getUpdateUrl() {
        return update == null ? null : update.getUpdateUrl();
    }

    public String getUpdateWebUrl() {
        return update == null ? null : update.getUpdateWebUrl();
    }

    /**
     * Parses the nested message code, and returns 0 when it is missing, empty or not digits only:
     * "204" gives 204, while "-1" or "2a" give 0. A digit string beyond int range, such as ten
     * nines, makes Integer.valueOf throw NumberFormatException.
     */
    public int getCode() {
        int result = 0;
        if (update != null) {
            Message message = update.getMessage();
            if (message != null) {
                String code = message.getCode();
                if (!TextUtils.isEmpty(code) && TextUtils.isDigitsOnly(code)) {
                    result = Integer.valueOf(code);
                }
            }
        }
        return result;
    }

    public String getDescription() {
        String description = null;
        if (update != null) {
            Message message = update.getMessage();
            if (message != null) {
                description = message.getDescription();
            }
        }
        return description;
    }

    /**
     * UpdateInfo.getLatestVersion also substitutes "0.0.0" for null or empty, so this result is
     * never null or empty.
     */
    public String getLatestVersion() {
        return update == null ? "0.0.0" : update.getLatestVersion();
    }

    public int getLatestVersionCode() {
        return update == null ? 0 : update.getLatestVersionCode();
    }

    public boolean isForceUpdate() {
        return update == null ? false : update.isForceUpdate();
    }

    public boolean isHomeFallback() {
        return update == null ? false : update.isHomeFallback();
    }

    /**
     * Prints the four stored fields, not the values derived from update.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("noticeUpdateTime", noticeUpdateTime)
                .add("serviceList", serviceList)
                .add("update", update)
                .add("message", message)
                .toString();
    }
}
