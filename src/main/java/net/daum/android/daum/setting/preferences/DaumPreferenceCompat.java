/*
 * Shared helpers used by the Daum preference classes and their builders. onBindViewCompat runs on
 * every bind: it gives the title an accessibility description, then shows or hides the description
 * view and the title-right stub from the row's params. CommonBuilder collects the standard
 * Preference properties plus a description. build() first calls the subclass's createPreference,
 * then applies the layouts and every property that was set.
 */
package net.daum.android.daum.setting.preferences;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import net.daum.android.daum.R;

public final class DaumPreferenceCompat {

    /**
     * Hook applied by each preference's onCreateView; it currently returns the view unchanged.
     */
    static View onCreateViewCompat(View view) {
        return view;
    }

    static void onBindViewCompat(DaumPreferenceImpl preferenceImpl, View view) {
        TextView titleView = (TextView) view.findViewById(android.R.id.title);
        if (titleView != null) {
            CharSequence title = titleView.getText();
            // The content description is formatted from R.string.desc_preference_title and the
            // visible title. Rows with an empty title get none.
            if (!TextUtils.isEmpty(title)) {
                titleView.setContentDescription(view.getContext().getString(R.string.desc_preference_title, title));
            }
        }

        DaumPreferenceParams params = preferenceImpl.getParams();
        if (params != null) {
            TextView descView = (TextView) view.findViewById(R.id.description);
            if (descView != null) {
                // A null or empty description hides the view with GONE, so it takes no space.
                if (!TextUtils.isEmpty(params.getDescription())) {
                    descView.setText(params.getDescription());
                    descView.setVisibility(View.VISIBLE);
                } else {
                    descView.setVisibility(View.GONE);
                }
            }

            ViewStub titleRightViewStub = (ViewStub) view.findViewById(R.id.titleRightViewStub);
            // Once setVisibility(VISIBLE) inflates a ViewStub, the stub leaves the hierarchy. On
            // later binds of the same view this lookup returns null, and the layout id can no
            // longer be changed for that view.
            if (titleRightViewStub != null) {
                // Zero, the default, or any negative id means no stub content, and the stub is
                // hidden.
                if (params.getTitleRightViewStubLayoutResId() > 0) {
                    titleRightViewStub.setLayoutResource(params.getTitleRightViewStubLayoutResId());
                    titleRightViewStub.setVisibility(View.VISIBLE);
                } else {
                    titleRightViewStub.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * T is the concrete builder type, so the setters can return (T) this for chaining. This relies
     * on each subclass declaring itself as T, as the Daum builders do.
     */
    public static abstract class CommonBuilder<T extends CommonBuilder, P extends Preference> {
        /**
         * Real resource ids are positive, so -1 marks a layout that was never set and lets build()
         * apply its own default.
         */
        private static final int NOT_SET = -1;
        protected final Context context;

        /**
         * Created here and passed into the preference by createPreference. Later calls to
         * setDescription on this builder change the built preference too, and fire its redraw
         * listener.
         */
        protected DaumPreferenceParams params;

        protected int layoutResource = NOT_SET;
        protected Intent intent;
        protected String key;
        protected Preference.OnPreferenceClickListener onPreferenceClickListener;
        protected Preference.OnPreferenceChangeListener onPreferenceChangeListener;
        protected CharSequence title;
        protected CharSequence summary;
        protected int widgetLayoutResource = NOT_SET;
        protected Object defaultValue;

        public CommonBuilder(Context context) {
            this.context = context;
            params = new DaumPreferenceParams();
        }

        public T setLayoutResource(int layoutResource) {
            this.layoutResource = layoutResource;
            return (T) this;
        }

        public T setIntent(Intent intent) {
            this.intent = intent;
            return (T) this;
        }

        public T setKey(String key) {
            this.key = key;
            return (T) this;
        }

        public T setOnPreferenceClickListener(Preference.OnPreferenceClickListener onPreferenceClickListener) {
            this.onPreferenceClickListener = onPreferenceClickListener;
            return (T) this;
        }

        public T setOnPreferenceChangeListener(Preference.OnPreferenceChangeListener onPreferenceChangeListener) {
            this.onPreferenceChangeListener = onPreferenceChangeListener;
            return (T) this;
        }

        public T setTitle(CharSequence title) {
            this.title = title;
            return (T) this;
        }

        public T setTitle(int titleResId) {
            return setTitle(context.getString(titleResId));
        }

        public T setSummary(CharSequence summary) {
            this.summary = summary;
            return (T) this;
        }

        public T setSummary(int summaryResId) {
            return setSummary(context.getString(summaryResId));
        }

        public T setWidgetLayoutResource(int widgetLayoutResource) {
            this.widgetLayoutResource = widgetLayoutResource;
            return (T) this;
        }

        public T setDescription(CharSequence description) {
            params.setDescription(description);
            return (T) this;
        }

        public T setDescription(int descriptionResId) {
            return setDescription(context.getString(descriptionResId));
        }

        public T setDefaultValue(Object defaultValue) {
            this.defaultValue = defaultValue;
            return (T) this;
        }

        /**
         * createPreference runs first, so a subclass can still change builder fields it reads
         * here, such as the widget layout or the description.
         */
        public P build() {
            P preference = createPreference();

            if (layoutResource != NOT_SET) {
                preference.setLayoutResource(layoutResource);
            }
            else {
                preference.setLayoutResource(R.layout.preference_layout);
            }

            if (widgetLayoutResource != NOT_SET) {
                preference.setWidgetLayoutResource(widgetLayoutResource);
            }
            else {
                // Picks the widget from the description. For example, a description of "On" gives
                // the blue description widget, and no description gives the next-arrow widget.
                if (!TextUtils.isEmpty(params.getDescription())) {
                    preference.setWidgetLayoutResource(R.layout.preference_widget_description_blue);
                } else {
                    preference.setWidgetLayoutResource(R.layout.preference_widget_next_arrow);
                }
            }

            // Null fields are skipped, so the preference keeps its own defaults, and the builder
            // has no way to reset a value to null.
            if (intent != null) {
                preference.setIntent(intent);
            }
            if (key != null) {
                preference.setKey(key);
            }
            if (onPreferenceClickListener != null) {
                preference.setOnPreferenceClickListener(onPreferenceClickListener);
            }
            if (onPreferenceChangeListener != null) {
                preference.setOnPreferenceChangeListener(onPreferenceChangeListener);
            }
            if (title != null) {
                preference.setTitle(title);
            }
            if (summary != null) {
                preference.setSummary(summary);
            }
            if (defaultValue != null) {
                preference.setDefaultValue(defaultValue);
            }

            return preference;
        }

        /**
         * Subclasses create the preference here, around this builder's params object, before the
         * common settings are applied.
         */
        protected abstract P createPreference();
    }

}
