/*
 * Single-choice list dialog preference whose chosen entry's label is mirrored into its
 * DaumPreferenceParams description. The row therefore shows the current choice through
 * DaumPreferenceCompat's description view. The setValue override writes the label, and the params
 * listener calls notifyChanged() so the row rebinds. The dialog cannot be closed by touching
 * outside it. The Builder fills in entries, entry values, the title and an optional starting
 * value, and asks for the description widget layout.
 */
package net.daum.android.daum.setting.preferences;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.daum.R;

/**
 * a single-choice, Daum widget styled list Dialog.
 */
public class DaumListPreference extends ListPreference implements DaumPreferenceImpl, DaumPreferenceParams.OnParamsChangedListener {

    private final DaumPreferenceParams params;

    /**
     * Used only by the Builder. It keeps the builder's params object, so the description set
     * through setValue is the same object the builder reads in build().
     */
    private DaumListPreference(Context context, DaumPreferenceParams params) {
        super(context);
        this.params = params;
        this.params.setOnParamsChangedListener(this);
    }

    public DaumListPreference(Context context) {
        super(context);
        params = new DaumPreferenceParams();
        init();
    }

    public DaumListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    @Override
    protected void showDialog(Bundle state) {
        super.showDialog(state);
        // getDialog() is non-null only after super.showDialog() has created the dialog, so this
        // call must come second.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void setValue(String value){
        // getEntry() finds the label at the index of this value in the entry values. For example,
        // with entries {"Small","Large"}, entry values {"s","l"} and setValue("l"), the
        // description becomes "Large". If the value is not among the entry values, getEntry()
        // returns null and the description is cleared.
        super.setValue(value);
        params.setDescription(getEntry());
    }

    public static class Builder extends DaumPreferenceCompat.CommonBuilder<Builder, DaumListPreference>  {

        private CharSequence dialogTitle;
        private CharSequence[] entries;
        private CharSequence[] entryValues;
        private String value;
        private Resources resources;

        public Builder(Context context) {
            super(context);
            // Kept so the resource overloads can load text arrays.
            resources = context.getResources();
        }

        public Builder setEntries(CharSequence[] entries) {
            this.entries = entries;
            return this;
        }

        public Builder setEntries(int entriesResId) {
            return setEntries(resources.getTextArray(entriesResId));
        }
        public Builder setEntryValues(CharSequence[] entryValues) {
            this.entryValues = entryValues;
            return this;
        }

        public Builder setEntryValues(int entryValuesResId) {
            return setEntryValues(resources.getTextArray(entryValuesResId));
        }


        public Builder setDialogTitle(CharSequence dialogTitle) {
            this.dialogTitle = dialogTitle;
            return this;
        }

        public Builder setDialogTitle(int dialogTitleResId) {
            return setDialogTitle(context.getString(dialogTitleResId));
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        protected DaumListPreference createPreference() {
            DaumListPreference pref = new DaumListPreference(context, params);
            pref.setEntries(entries);
            pref.setEntryValues(entryValues);
            pref.setDialogTitle(dialogTitle);
            // The entries and entry values must already be set, because setValue looks up the
            // entry label through them. A null value is skipped and the preference stays unset.
            if (value != null) {
                pref.setValue(value);
            }
            // Builder field read by build() after this method returns. It replaces the default
            // choice, so a list row always shows the description widget, even before any value is
            // chosen.
            setWidgetLayoutResource(R.layout.preference_widget_description_blue);

            return pref;
        }
    }
}
