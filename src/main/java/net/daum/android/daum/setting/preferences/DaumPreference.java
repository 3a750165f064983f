/*
 * Plain preference row that carries a DaumPreferenceParams object with a description and a
 * title-right stub, and redraws on changes. Every constructor makes this preference the listener
 * of its params, so a params change calls notifyChanged() and the next bind draws the values
 * through DaumPreferenceCompat. Two builders create it. PushBuilder sets an on/off description
 * from the push flag when the login check passes or is ignored. The general Builder adds nothing
 * beyond the common builder.
 */
package net.daum.android.daum.setting.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.LoginManager;

public class DaumPreference extends Preference implements DaumPreferenceImpl, DaumPreferenceParams.OnParamsChangedListener {

    private final DaumPreferenceParams params;

    /**
     * Used only by the builders. It shares the builder's params object and registers the listener
     * through init().
     */
    private DaumPreference(Context context, DaumPreferenceParams params) {
        super(context);
        this.params = params;
        init();
    }
    
    public DaumPreference(Context context) {
        super(context);
        params = new DaumPreferenceParams();
        init();
    }

    public DaumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        params = new DaumPreferenceParams();
        init();
    }

    public DaumPreference(Context context, AttributeSet attrs, int defStyle) {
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

    /**
     * For PushPreference
     */
    public static class PushBuilder extends DaumPreferenceCompat.CommonBuilder<PushBuilder, DaumPreference> {

        private boolean isPushEnable;
        private boolean ignoreLoginStatus;

        public PushBuilder(Context context) {
            super(context);
        }

        public PushBuilder setPushEnable(boolean isPushEnable) {
            this.isPushEnable = isPushEnable;
            return this;
        }

        public PushBuilder setIgnoreLoginStatus(boolean ignoreLoginStatus) {
            this.ignoreLoginStatus = ignoreLoginStatus;
            return this;
        }

        @Override
        protected DaumPreference createPreference() {
            DaumPreference pref = new DaumPreference(context, params);
            // The description is set only when auto-login is in progress or the login check is
            // ignored. Otherwise it stays empty, and build() then picks the arrow widget instead
            // of the description widget.
            if (LoginManager.getInstance().isAutoLoggingIn() || ignoreLoginStatus) {
                if (isPushEnable) {
                    // This sets the builder's params, which the preference already shares, so the
                    // description reaches it. build() checks the description after
                    // createPreference returns, so the description widget is chosen.
                    setDescription(R.string.on_en);
                } else {
                    setDescription(R.string.off_en);
                }
            }
            return pref;
        }
    }

    /**
     * General Builder
     */
    public static class Builder extends DaumPreferenceCompat.CommonBuilder<Builder, DaumPreference> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected DaumPreference createPreference() {
            // All settings come from the common build() steps that run after this returns.
            DaumPreference pref = new DaumPreference(context, params);
            return pref;
        }
    }
}
