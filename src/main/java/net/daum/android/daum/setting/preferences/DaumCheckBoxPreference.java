/*
 * Checkbox preference that carries a DaumPreferenceParams object with a description and a
 * title-right stub layout, and redraws itself when those values change. Every constructor
 * registers this preference as the listener of its params, so a params change calls
 * notifyChanged(), and onBindView then hands the params to DaumPreferenceCompat to draw them. The
 * Builder creates the preference around the builder's own params object. It sets the checked state
 * and the on/off summaries, and asks for the checkbox widget layout.
 */
package net.daum.android.daum.setting.preferences;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.daum.R;

public class DaumCheckBoxPreference extends CheckBoxPreference implements DaumPreferenceImpl, DaumPreferenceParams.OnParamsChangedListener {

    private final DaumPreferenceParams params;

    /**
     * Used only by the Builder. It keeps the builder's params object instead of making a new one,
     * so a description set on the builder, even after build(), lands on this preference and
     * triggers a redraw.
     */
    private DaumCheckBoxPreference(Context context, DaumPreferenceParams params) {
        super(context);
        this.params = params;
        this.params.setOnParamsChangedListener(this);
    }

    public DaumCheckBoxPreference(Context context) {
        super(context);
        params = new DaumPreferenceParams();
        init();
    }

    public DaumCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        params = new DaumPreferenceParams();
        init();
    }

    public DaumCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        params = new DaumPreferenceParams();
        init();
    }

    private void init() {
        params.setOnParamsChangedListener(this);
    }

    /**
     * DaumPreferenceCompat currently returns the view unchanged.
     */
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

    public static class Builder extends DaumPreferenceCompat.CommonBuilder<Builder, DaumCheckBoxPreference>  {

        private CharSequence summaryOn;
        private CharSequence summaryOff;
        private boolean checked;

        public Builder(Context context) {
            super(context);
        }

        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder setSummaryOff(CharSequence summary) {
            this.summaryOff = summary;
            return this;
        }

        public Builder setSummaryOff(int summaryResId) {
            return setSummaryOff(context.getString(summaryResId));
        }

        public Builder setSummaryOn(CharSequence summary) {
            this.summaryOn = summary;
            return this;
        }

        public Builder setSummaryOn(int summaryResId) {
            return setSummaryOn(context.getString(summaryResId));
        }

        @Override
        protected DaumCheckBoxPreference createPreference() {
            DaumCheckBoxPreference pref = new DaumCheckBoxPreference(context, params);
            pref.setChecked(checked);
            pref.setSummaryOff(summaryOff);
            pref.setSummaryOn(summaryOn);
            // This calls the builder's own setter, not the preference's. It stores the checkbox
            // layout in a builder field that build() applies after createPreference returns, which
            // overrides build()'s default choice of arrow or description widget.
            setWidgetLayoutResource(R.layout.preference_widget_checkbox);

            return pref;
        }
    }
}
