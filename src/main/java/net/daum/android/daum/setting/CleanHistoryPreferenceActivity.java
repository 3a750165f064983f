/*
 * Lets the user pick which kinds of browsing data to wipe (page history, cache, open tabs, recent
 * search queries) with four checkboxes and a delete button set as the list footer. Pressing the
 * button clears the cache and web storage at once on the calling thread. It then starts a
 * background task that clears the other checked kinds while a loading indicator shows, and
 * afterwards notifies observers and finishes the activity. The four checkbox fields are created in
 * createPreferenceScreen and read by every later step, so onCreate must build the screen before
 * any listener can fire.
 */
package net.daum.android.daum.setting;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.Window;
import android.webkit.WebIconDatabase;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppPreferenceBaseActivity;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.browser.persistent.RecoveryManager;
import net.daum.android.daum.browser.persistent.SnapshotFileUtils;
import net.daum.android.daum.provider.SearchHistoryProviderUtils;
import net.daum.android.daum.setting.preferences.DaumCheckBoxPreference;
import net.daum.android.framework.util.ObserverManager;
import net.daum.android.framework.widget.LoadingIndicatorManager;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CleanHistoryPreferenceActivity extends DaumAppPreferenceBaseActivity implements Preference.OnPreferenceClickListener, View.OnClickListener {
	private CheckBoxPreference _checkTabPref;
	private CheckBoxPreference _checkHistoryPref;
	private CheckBoxPreference _checkCachePref;
	private CheckBoxPreference _checkSearchPref;
	private Button _deleteBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The custom title feature has to be requested before super.onCreate sets up the window;
		// the title layout itself is installed later through setFeatureInt.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setPreferenceScreen(createPreferenceScreen());
		// Inflated with no parent so it can be attached as a list footer; onClick recognises it
		// only by the id preference_button, which this layout must carry.
		_deleteBtn = (Button) getLayoutInflater().inflate(R.layout.preference_button, null);
		_deleteBtn.setText(R.string.do_delete);
		_deleteBtn.setOnClickListener(this);
		
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_title_like_action_bar);
		((ImageView) findViewById(R.id.up)).setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
		((TextView) findViewById(android.R.id.text1)).setText(R.string.setting_clean_history);
		findViewById(R.id.up).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// From Honeycomb on, the activity's own footer call is used; on older releases the button
		// is added to the ListView directly.
		if (Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT) {
			setListFooter(_deleteBtn);
		} else {
			final ListView listView = getListView();
			listView.addFooterView(_deleteBtn);
		}
		
		getListView().setSelector(R.drawable.background_preference_light_selector);
	}

	private PreferenceScreen createPreferenceScreen() {
		final PreferenceManager manager = getPreferenceManager();
		final PreferenceScreen root = manager.createPreferenceScreen(this);

		// History and cache start checked by default; tabs and search queries start unchecked.
		_checkHistoryPref = new DaumCheckBoxPreference.Builder(this)
			.setTitle(R.string.setting_clean_page_and_history)
			.setOnPreferenceClickListener(this)
			.setDefaultValue(true)
			.build();
		root.addPreference(_checkHistoryPref);
		_checkCachePref = new DaumCheckBoxPreference.Builder(this)
			.setTitle(R.string.cache)
			.setOnPreferenceClickListener(this)
			.setDefaultValue(true)
			.build();
		root.addPreference(_checkCachePref);
		_checkTabPref = new DaumCheckBoxPreference.Builder(this)
			.setTitle(R.string.setting_clean_browser_tabs)
			.setOnPreferenceClickListener(this)
			.build();
		root.addPreference(_checkTabPref);
		_checkSearchPref = new DaumCheckBoxPreference.Builder(this)
			.setTitle(R.string.setting_clean_recent_search_query)
			.setOnPreferenceClickListener(this)
			.build();
		root.addPreference(_checkSearchPref);
		
		return root;
	}

	@Override
	public void onClick(View v) {
		// Only the delete button is routed here, because the up arrow has its own listener.
		if (v.getId()==R.id.preference_button) {
			onClickDelete();
		}
	}

	private void onClickDelete() {
		// Cache and web storage are cleared here, before the task starts, because clearCache
		// constructs a WebView, which must happen on the UI thread.
		if (_checkCachePref.isChecked()) {
			clearCache();
			WebStorage.getInstance().deleteAllData();
		}
		
		// The task holds the activity only weakly, so if the activity has been collected, nothing
		// more is cleared and finish is not called.
		new DeleteHistoryAsyncTask(this).execute();
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// This is re-evaluated on every checkbox click. For example, unchecking the last checked
		// box leaves all four false and disables the button. Returning false does not mark the
		// click as handled.
		final boolean isAnyChecked = _checkCachePref.isChecked() || _checkHistoryPref.isChecked() || _checkSearchPref.isChecked() || _checkTabPref.isChecked();
		_deleteBtn.setEnabled(isAnyChecked);
		return false;
	}

	@SuppressWarnings("deprecation")
	private void clearCache() {
		// Removes stored site icons and empties the WebView cache, including disk files because of
		// the true argument, through a throwaway WebView.
		WebIconDatabase.getInstance().removeAllIcons();
		new WebView(this).clearCache(true);
	}
	
	/**
	 * Called from the task's background thread; each kind is cleared only if its box is checked.
	 */
	private void clearAllBrowserData() {
		if (_checkHistoryPref.isChecked())
			BrowserProviderUtils.clearHistory();
		if (_checkSearchPref.isChecked())
			SearchHistoryProviderUtils.deleteAllHistoryKeyword();
		// Clearing tabs deletes the saved recovery state and the thumbnail files, and drops the
		// current tab reference.
		if (_checkTabPref.isChecked()) {
			RecoveryManager.getInstance().deleteRecoveryStateFile();
			SnapshotFileUtils.deleteDirectoryFiles("browser_thumbnail");
			ControllerManager.getInstance().setCurrentTab(null);
		}
	}
	
	/**
	 * Runs on the main thread after clearing. The tab case is tested first, so with both tabs and
	 * history checked only the tab notification is sent, and with neither checked no notification
	 * is sent.
	 */
	private void finishAfterClear() {
		// notify that all tabs were closed, or otherwise that history was cleared
		if(_checkTabPref.isChecked()){
			ObserverManager.getInstance().notifyObservers(1601);
		}else if(_checkHistoryPref.isChecked()){
			ObserverManager.getInstance().notifyObservers(1051);
		}
		finish();
	}
	
	/**
	 * Static, with a weak reference, so a pending task does not keep a finished activity alive.
	 */
	private static class DeleteHistoryAsyncTask extends AsyncTask<Void, Void, Boolean> {
		private final WeakReference<CleanHistoryPreferenceActivity> pageReference;
		
		public DeleteHistoryAsyncTask(CleanHistoryPreferenceActivity page) {
			this.pageReference = new WeakReference<CleanHistoryPreferenceActivity>(page);
		}
		
		@Override
		protected void onPreExecute() {
			CleanHistoryPreferenceActivity page = pageReference.get();
			if (page != null)
				LoadingIndicatorManager.getInstance().startLoadingIndicator(page, null, page.getString(R.string.deleting), false, null);
		}
		
		@Override
		protected Boolean doInBackground(Void... params) {
			final CleanHistoryPreferenceActivity page = pageReference.get();
			boolean ret = false;
			// Returns false when the activity is already gone; onPostExecute does not read the
			// result.
			if (page != null) {
				page.clearAllBrowserData();
				ret = true;
			}
			
			return ret;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			final CleanHistoryPreferenceActivity page = pageReference.get();
			// The indicator is stopped before finishing; if the activity is gone, neither step
			// happens.
			if (page != null) {
				LoadingIndicatorManager.getInstance().stopLoadingIndicator(page);
				page.finishAfterClear();
			}
		}
	}

	@Override
	public String getActivityName() {
		return "SETTING_CLEAN_HISTORY";
	}
}
