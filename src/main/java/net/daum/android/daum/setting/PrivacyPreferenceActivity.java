/*
 * Builds the privacy settings screen from an XML resource and wires two of its entries. The
 * download path entry, after storage permission is granted, opens a file browser and saves the
 * folder it returns. A change to the save-search-keyword entry flags the browser controller to
 * reload on resume. The download manager entry is removed when no activity handles the system's
 * view-downloads intent.
 */
package net.daum.android.daum.setting;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppPreferenceBaseActivity;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.fileexplore.FileExploreActivity;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionManager;
import net.daum.android.framework.permission.PermissionUtils;

public class PrivacyPreferenceActivity extends DaumAppPreferenceBaseActivity
											implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
	/**
	 * Matches the file browser launch with its result in onActivityResult.
	 */
	private final static int REQUEST_DOWNLOAD_PATH = 100;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must precede super.onCreate so the custom title can be installed afterwards.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_title_like_action_bar);
		((ImageView) findViewById(R.id.up)).setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
		((TextView) findViewById(android.R.id.text1)).setText(R.string.setting_privacy);
		findViewById(R.id.up).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		addPreferencesFromResource(R.xml.preference_privacy);
		
		// show path of download
		PreferenceScreen root = getPreferenceScreen();
		// These keys must exist in preference_privacy, because the results of findPreference are
		// used without a null check.
		Preference downloadPref = root.findPreference("setting.downloadpath");
		// Without storage permission, the summary shows a needs-permission message instead of the
		// stored path.
		if(PermissionUtils.hasPermissions(PermissionUtils.STORAGE)){
			downloadPref.setSummary(SharedPreferenceUtils.getDownloadPath());	
		}else{
			downloadPref.setSummary(getString(R.string.need_permission, "저장"));
		}
		downloadPref.setOnPreferenceClickListener(this);
		
		Preference saveKeywordPref = root.findPreference("setting.save.search.keyword");
		saveKeywordPref.setOnPreferenceChangeListener(this);
		
		getListView().setSelector(R.drawable.background_preference_light_selector);
		
		//downloadmanager가 없는 단말에선 downloadmanager uri를 제거
		final Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
		// With flags 0, every matching activity is listed. A null or empty list means no downloads
		// screen exists, so the entry is removed.
		final List<ResolveInfo> resolvedList = getPackageManager().queryIntentActivities(intent, 0);
		if (null == resolvedList || resolvedList.isEmpty())
			root.removePreference(findPreference("setting.download.manager"));
	}

	@Override
	public String getActivityName() {
		return "SETTING_PRIVACY";
	}	

	@Override
	public boolean onPreferenceClick(Preference preference) {
		final String key = preference.getKey();
		boolean isConsumed = false;
		
		if ( "setting.downloadpath".equals( key ) ) {			
			// The permission request completes asynchronously. The file browser opens only in
			// onGranted, and a denial leaves the path and summary unchanged.
			PermissionManager.getInstance().requestPermission(this, PermissionUtils.STORAGE, "저장", new PermissionListener() {
				@Override
				public void onGranted() {
					Intent data = new Intent(PrivacyPreferenceActivity.this, FileExploreActivity.class);
					startActivityForResult(data, REQUEST_DOWNLOAD_PATH);				
				}

				@Override
				public void onDenied() {
				}
			});
			
			// Only the download path entry reports its click as handled; any other key returns
			// false.
			isConsumed = true;
		}
		
		return isConsumed;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ( requestCode == REQUEST_DOWNLOAD_PATH ) {
			Preference downloadPathPref = findPreference("setting.downloadpath");
			// On RESULT_OK, a non-empty "path" extra is saved and shown, and an empty or missing
			// one changes nothing. Any other result re-shows the stored path in the summary.
			if ( resultCode == Activity.RESULT_OK ) {						
				String selectedPath = data.getStringExtra("path");
				if ( !TextUtils.isEmpty( selectedPath ) ) {
					SharedPreferenceUtils.setDownloadPath( selectedPath );
					downloadPathPref.setSummary(selectedPath);
				}
			} else {
				downloadPathPref.setSummary( SharedPreferenceUtils.getDownloadPath() );
			}
		}
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		final String key = preference.getKey();
		boolean isConsumed = false;
		if ( "setting.save.search.keyword".equals( key ) ) {
			// Returning true lets the new value be stored. Only this entry has the change
			// listener, so the false branch is not reached from this screen.
			ControllerManager.getInstance().setReloadWhenResume(true);
			isConsumed = true;
		}
		return isConsumed;
	}
}
