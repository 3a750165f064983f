/*
 * Base screen for configuring a home-screen widget; subclasses supply the widget name, the preview
 * content and how a color is applied. onCreate reads the widget id from a configure intent,
 * answers RESULT_CANCELED at once, loads the saved color and, with the default layout, builds the
 * color grid. Picking a color updates the preview and the grid selection, and submit stores the
 * color and theme flags in shared preferences and answers RESULT_OK. Optional tabs are built by
 * setTabContent, and their pages are filled lazily; if the screen stops unsubmitted outside edit
 * mode, the widget id is deleted.
 */
package net.daum.android.daum.widget.configure;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.widget.shortcut.ShortcutItem;
import net.daum.android.framework.util.WidgetUtils;

public abstract class DaumAppWidgetConfigureActivity extends DaumAppBaseActivity implements
View.OnClickListener, AdapterView.OnItemClickListener, TabHost.OnTabChangeListener, TabHost.TabContentFactory {

    public static final String TAG_COLOR_TAB = "colorTab";
    public static final String TAG_LOCATION_TAB = "locationTab";
    protected static final String TAG_SHORTCUT_TAB = "shortcutTab";

    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent has the configure action and carries
     * an id.
     */
    protected int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Color chosen in the picker; it is loaded from preferences in onCreate and saved on submit.
     */
    protected int mAppWidgetColor = Color.WHITE;

    protected int getThemeBgRscId() {
        return 0;
    }
    protected int[] getViewIdList() {
        return null;
    }
    protected int[] getThemeRscIdList() {
        return null;
    }
    protected abstract String getAppWidgetName();

    protected ViewGroup mAppWidgetPreview;

    protected TextView[] mTextViews;
    protected ImageView[] mImageViews;

    /**
     * Compared with getPackageName(): an equal value means the app's own look, and any other value
     * is stored as a theme package by updatePreference.
     */
    protected String mThemePackageName;
    protected ShortcutItem mShortcutItem;

    /**
     * Taken from the "widgetEdit" extra; when true the widget already exists, so its id is never
     * deleted on stop.
     */
    private boolean mEditMode;
    /**
     * Becomes true only after submit, and removeGhostAppWidgetId checks it.
     */
    private boolean mSubmit = false;

    private GridView mColorPickerGrid;
    private ColorPickerAdapter mColorPickerAdapter;

    private GridView mShortcutPickerGrid;
    private ShortcutPickerAdapter mShortcutPickerAdapter;    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null && AppWidgetManager.ACTION_APPWIDGET_CONFIGURE.equals(intent.getAction())) {
            mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            // The cancelled result is set first, so leaving by back or any other path tells the
            // host not to place the widget; onClick replaces it with RESULT_OK.
            setResult(RESULT_CANCELED,new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId));
            mEditMode = intent.getBooleanExtra("widgetEdit", false);
        }
        
        setContentView(getLayoutRscId());
        
        // The key is the subclass's widget name, so each widget type keeps its own color; white is
        // the fallback when nothing is stored.
        mAppWidgetColor = SharedPreferenceUtils.getInt(getAppWidgetName(), Color.WHITE);
        if (mAppWidgetColor == Color.WHITE) {
            mAppWidgetColor = SharedPreferenceUtils.getInt(getAppWidgetName(), Color.WHITE);
        }

        // Subclasses that return a different layout skip this step and get their grid from
        // createTabContent instead.
        if (getLayoutRscId() == R.layout.activity_widget_configure) {
            mColorPickerGrid = (GridView) findViewById(R.id.gridview);
            createColorPicker();
        }

        mAppWidgetPreview = (ViewGroup) findViewById(R.id.widget_preview);
        // Whichever layout getLayoutRscId returns must contain the submit view, or this call fails
        // on a null view.
        findViewById(R.id.submit).setOnClickListener(this);
    }

    protected abstract void setPreviewAppWidgetColor(int colorId);

    protected int getWidgetBgId() {
        return 0;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs before the finish below, so an abandoned new widget loses its id whenever the
        // screen leaves the foreground.
        removeGhostAppWidgetId();
        String mWidgetTypes = getIntent().getStringExtra("widgetType");
        // Only the "widgetType" extra "lock_weather4x1" keeps the activity alive across a stop;
        // every other value finishes it here.
        if( !TextUtils.equals("lock_weather4x1" , mWidgetTypes)) {
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change and scrolls the page back to the top; the layout must contain
        // R.id.scrollview.
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
        scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // When a theme package other than the app's own is set, choosing a color switches it back
        // to the app package, so submit records theme use as off; a null or empty value is left
        // unchanged.
        String defaultPackageName = getPackageName();
        if (!TextUtils.isEmpty(mThemePackageName) && !defaultPackageName.equals(mThemePackageName)) {
            mThemePackageName = getPackageName();
        }

        // Items are the Integer colors from ColorPickerAdapter, so the cast unboxes the chosen
        // ARGB value.
        mAppWidgetColor = (Integer) adapterView.getItemAtPosition(position);
        setPreviewAppWidgetColor(mAppWidgetColor);
        mColorPickerAdapter.setDefaultColor(mAppWidgetColor);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.submit) {
            // Saved under the same key onCreate reads, so the next configure screen for this
            // widget type starts on this color.
            SharedPreferenceUtils.put(getAppWidgetName(), mAppWidgetColor);

            // The adapter exists only after the shortcut tab has been opened; otherwise
            // mShortcutItem keeps its earlier value.
            if (mShortcutPickerAdapter != null) {
                mShortcutItem = (ShortcutItem) mShortcutPickerAdapter.getItem(mShortcutPickerAdapter.getSelectedIndex());
            }

            updatePreference(mThemePackageName);
            // Replaces the cancelled result set in onCreate; mSubmit then stops onStop from
            // deleting the id.
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId));

            mSubmit = true;

            if (!WidgetUtils.isAppWidgetManagerAvailable(this)) {
                // Widget cannot be installed: notify the user and close
                Toast.makeText(this, R.string.appwidget_fail_install_msg, Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }

    @Override
    public View createTabContent(String tag) {
        View rootView = null;

        // A null tag is mapped to an empty string because a switch on a null String throws; any
        // unknown tag returns a null view.
        if (tag == null)
            tag = "";
        // The TabHost asks for each page through this factory; the color and shortcut pages only
        // capture their grid here, and createColorPicker or createShortcutPicker attaches the
        // adapter later.
        switch (tag) {
            case TAG_COLOR_TAB:
                rootView = getLayoutInflater().inflate(R.layout.view_widget_configure_colors, null);
                mColorPickerGrid = (GridView)rootView.findViewById(R.id.gridview);

                break;
            case TAG_LOCATION_TAB:
                rootView = getLayoutInflater().inflate(R.layout.view_widget_configure_location, null);
                break;
            case TAG_SHORTCUT_TAB:
                rootView = getLayoutInflater().inflate(R.layout.view_widget_configure_shortcut, null);
                mShortcutPickerGrid = (GridView)rootView.findViewById(R.id.gridview);
                break;
        }
        return rootView;
    }

    @Override
    public void onTabChanged(String tag) {
        // A tab switch fills the picker lazily; both create methods check for an existing adapter,
        // so they do nothing after the first call.
        if (TAG_COLOR_TAB.equals(tag)) {
            createColorPicker();
            // The preview is repainted with the chosen color only when the app's own package is
            // the active theme.
            if (getPackageName().equals(mThemePackageName)) {
                setPreviewAppWidgetColor(mAppWidgetColor);
            }
        } else if (TAG_SHORTCUT_TAB.equals(tag)) {
            createShortcutPicker();
        }
    }

    protected void createShortcutPicker() {
        // Built once: it loads the fixed shortcut list, attaches it to the grid captured in
        // createTabContent and previews the item at the current selection, which is index 0 at
        // first.
        if (mShortcutPickerAdapter == null) {
            mShortcutPickerAdapter = new ShortcutPickerAdapter();
            mShortcutPickerAdapter.loadShortcutList();
            mShortcutPickerGrid.setAdapter(mShortcutPickerAdapter);
            mShortcutPickerGrid.setOnItemClickListener(mShortcutPickerOnItemClickListener);
            ShortcutItem shortcutItem = (ShortcutItem) mShortcutPickerAdapter.getItem(mShortcutPickerAdapter.getSelectedIndex());
            if (shortcutItem != null) {
                updateShortcutPreview(shortcutItem);
            }
        }
    }

    protected int getLayoutRscId() {
        return R.layout.activity_widget_configure;
    }

    /**
     * mColorPickerGrid must already be set by onCreate or createTabContent; after the first run
     * this method does nothing.
     */
    protected void createColorPicker() {
        if (mColorPickerAdapter == null) {
            ArrayList<Integer> mColorList = new ArrayList<>();
            // ARGB color ints, shown in the grid in this order.
            final int[] colors = {-1, -25701, -14700, -465313, -5580905, -9583127, -4807471, -1415260, -3355444,
                    -2135714, -19345, -7883, -6040241, -11292720, -8494156, -1889642, -6710887, -3407872, -26317,
                    -13312, -7879104, -14643006, -10861174, -3662997, -8882056, -6750208, -39424, -6724096,
                    -15898312, -14388494, -10276721, -8317111, -13421773, -11468800, -3852288, -11459840,
                    -16366822, -16235553, -13627294, -11729124, -16777216, -6737101, -9215145, -10205927,
                    -15095910, -14664564, -14146464, -11927517};
            for (int i : colors) {
                mColorList.add(i);
            }

            mColorPickerAdapter = new ColorPickerAdapter(this, mColorList);
            mColorPickerGrid.setAdapter(mColorPickerAdapter);
            // Marks the saved or current color as selected before any click.
            mColorPickerAdapter.setDefaultColor(mAppWidgetColor);
            mColorPickerGrid.setOnItemClickListener(this);
        }
    }

    public String getAppWidgetCategoryName() {
        return "search";
    }

    /**
     * A new widget that was never submitted still holds the id the host allocated, so the id is
     * deleted here through a host created only for this call.
     */
    protected void removeGhostAppWidgetId() {
        if (!mSubmit && !mEditMode) {
            AppWidgetHost host = new AppWidgetHost(this, 1);
            host.deleteAppWidgetId(mAppWidgetId);
        }
    }

    /**
     * The color tab always comes first; a second tab is added only for a positive string resource
     * id, so an unknown tag gives a color-only TabHost.
     */
    private TabHost getTabHost(String titleTabTag, int titleTabRscId) {
        TabHost tabHost = (TabHost) findViewById(R.id.tabHost);
        tabHost.setup();
        tabHost.addTab(getTabSpec(tabHost, DaumAppWidgetConfigureActivity.TAG_COLOR_TAB, R.string.color));
        if (titleTabRscId > 0) {
            tabHost.addTab(getTabSpec(tabHost, titleTabTag, titleTabRscId));
        }
        return tabHost;
    }

    /**
     * Maps the location and shortcut tags to their tab titles, and any other tag to 0 and no
     * second tab. For example, "shortcutTab" builds color and shortcut tabs and opens the shortcut
     * one, while null builds only the color tab, fills its grid and paints the preview.
     */
    protected void setTabContent(String tag) {
        int titleTabRscId = 0;
        if (TAG_LOCATION_TAB.equals(tag)) {
            titleTabRscId = R.string.configure_location;
        } else if (TAG_SHORTCUT_TAB.equals(tag)) {
            titleTabRscId = R.string.configure_shortcut;
        }

        TabHost tabHost = getTabHost(tag, titleTabRscId);
        tabHost.setOnTabChangedListener(this);
        tabHost.setFocusable(false);

        // Any tag except location or shortcut becomes the color tab, which is filled here directly
        // because it is already the current tab after addTab, so selecting it raises no tab
        // change.
        tag = setDefaultTabByTheme(tag);
        if (TAG_COLOR_TAB.equals(tag)) {
            createColorPicker();
            setPreviewAppWidgetColor(mAppWidgetColor);
        }

        tabHost.setCurrentTabByTag(tag);
    }

    private TabHost.TabSpec getTabSpec(TabHost tabHost, String tag, int indicatorRscId) {
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag);
        tabSpec.setIndicator(getTabIndicatorView(indicatorRscId));
        // This activity is the content factory, so createTabContent inflates the page on demand.
        tabSpec.setContent(this);
        return tabSpec;
    }

    private View getTabIndicatorView(int titleRscId) {
        View v = getLayoutInflater().inflate(R.layout.view_widget_tab_indicator, null);
        ((TextView) v.findViewById(R.id.page_indicator)).setText(titleRscId);
        return v;
    }

    private static String setDefaultTabByTheme(String tag) {
        if (!TAG_LOCATION_TAB.equals(tag) && !TAG_SHORTCUT_TAB.equals(tag)) {
            tag = TAG_COLOR_TAB;
        }
        return tag;
    }

    /**
     * With the app's own package, themeUse_<name> is set to false and the theme key is cleared;
     * with any other value, including null, themeUse_<name> is set to true and that value is
     * stored. For example, "search4x1" with a null package writes themeUse_search4x1 = true and
     * themePkgName.search4x1 = null.
     */
    protected void updatePreference(String themePackageName) {
        String defaultPackageName = getPackageName();
        if (defaultPackageName.equals(themePackageName)) {
            SharedPreferenceUtils.put("themeUse_" + getAppWidgetName(), false);
            if (!TextUtils.isEmpty(getWidgetThemeKey())) {
                SharedPreferenceUtils.put(getWidgetThemeKey(), null);
            }
        } else {
            SharedPreferenceUtils.put("themeUse_" + getAppWidgetName(), true);
            if (!TextUtils.isEmpty(getWidgetThemeKey())) {
                SharedPreferenceUtils.put(getWidgetThemeKey(), themePackageName);
            }
        }
    }

    /**
     * A null or empty key keeps updatePreference from writing a theme package entry.
     */
    protected String getWidgetThemeKey() {
        return null;
    }

    protected void sendTiaraClickTracker(String activityName, String eventName) {
    }

    protected void updateShortcutPreview(ShortcutItem shortcutItem) {

    }

    protected int getThemeRscStrId() {
        return 0;
    }

    /**
     * Moves the selection highlight to the tapped shortcut and refreshes the preview; the chosen
     * item is read from the adapter only on submit.
     */
    private AdapterView.OnItemClickListener mShortcutPickerOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mShortcutPickerAdapter != null) {
                mShortcutPickerAdapter.setSelectedIndex(position);
                ShortcutItem shortcutItem = (ShortcutItem) mShortcutPickerAdapter.getItem(position);
                if (shortcutItem != null) {
                    updateShortcutPreview(shortcutItem);
                }
            }
        }
    };
}
