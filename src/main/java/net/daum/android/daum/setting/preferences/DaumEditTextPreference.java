/*
 * EditText dialog preference that carries a DaumPreferenceParams object with a description and a
 * title-right stub. Every constructor makes this preference the listener of its params, so a
 * params change calls notifyChanged() and the next bind draws the new values through
 * DaumPreferenceCompat. The Builder adds only a dialog title. Because it sets no widget layout,
 * build() picks a description widget or an arrow, depending on whether a description was set.
 */
package net.daum.android.daum.setting.preferences;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * a Daum widget styled EditText Dialog.
 */
public class DaumEditTextPreference extends EditTextPreference implements DaumPreferenceImpl, DaumPreferenceParams.OnParamsChangedListener {

    private final DaumPreferenceParams params;

    /**
     * Used only by the Builder. The params object stays shared with the builder, so setDescription
     * on the builder still updates this preference after build().
     */
    private DaumEditTextPreference(Context context, DaumPreferenceParams params) {
        super(context);
        this.params = params;
        this.params.setOnParamsChangedListener(this);
    }

    public DaumEditTextPreference(Context context) {
        super(context);
        params = new DaumPreferenceParams();
        init();
    }

    public DaumEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        params = new DaumPreferenceParams();
        init();
    }

    public DaumEditTextPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        params = new DaumPreferenceParams();
        init();
    }

    private void init() {
        params.setOnParamsChangedListener(this);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        return DaumPreferenceCompat.onCreateViewCompat(view);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        DaumPreferenceCompat.onBindViewCompat(this, view);
    }

    @Override
    public DaumPreferenceParams getParams() {
        return this.params;
    }

    @Override
    public void onParamsChangedListener() {
        notifyChanged();
    }

    public static class Builder extends DaumPreferenceCompat.CommonBuilder<Builder, DaumEditTextPreference>  {

        private CharSequence dialogTitle;

        public Builder(Context context) {
            super(context);
        }

        public Builder setDialogTitle(CharSequence dialogTitle) {
            this.dialogTitle = dialogTitle;
            return this;
        }

        public Builder setDialogTitle(int dialogTitleResId) {
            return setDialogTitle(context.getString(dialogTitleResId));
        }

        @Override
        protected DaumEditTextPreference createPreference() {
            DaumEditTextPreference pref = new DaumEditTextPreference(context, params);
            // A null dialog title is passed on as well, since no null check guards this call.
            pref.setDialogTitle(dialogTitle);
            return pref;
        }
    }
}
