/*
 * Holds the extra display values of one preference, its description and the layout id for the
 * title-right stub, and tells a single listener when either changes. The setters compare the old
 * and new values first, so setting the same value again causes no redraw.
 */
package net.daum.android.daum.setting.preferences;

import android.text.TextUtils;

public class DaumPreferenceParams {

    private CharSequence description;
    private int titleRightViewStubLayoutResId;
    /**
     * Only one listener is held; setting a new one replaces the old one.
     */
    private OnParamsChangedListener onParamsChangedListener;

    public void setOnParamsChangedListener(OnParamsChangedListener onParamsChangedListener) {
        this.onParamsChangedListener = onParamsChangedListener;
    }

    public CharSequence getDescription() {
        return description;
    }

    public void setDescription(CharSequence description) {
        // TextUtils.equals compares the text content, and two nulls count as equal. Setting equal
        // text from a different object therefore changes nothing and fires no notification.
        if (!TextUtils.equals(this.description, description)) {
            this.description = description;
            notifyParamsChanged();
        }
    }

    public int getTitleRightViewStubLayoutResId() {
        return titleRightViewStubLayoutResId;
    }

    public void setTitleRightViewStubLayoutResId(int titleRightViewStubLayoutResId) {
        // Zero is the default and means no stub layout. The bind helper treats any value above
        // zero as a layout to inflate.
        if (this.titleRightViewStubLayoutResId != titleRightViewStubLayoutResId) {
            this.titleRightViewStubLayoutResId = titleRightViewStubLayoutResId;
            notifyParamsChanged();
        }
    }

    private void notifyParamsChanged() {
        if (onParamsChangedListener != null) {
            onParamsChangedListener.onParamsChangedListener();
        }
    }

    static interface OnParamsChangedListener {
        public void onParamsChangedListener();
    }
}
