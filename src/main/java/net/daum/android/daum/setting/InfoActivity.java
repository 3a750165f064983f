/*
 * Shows the installed app version and, when an update is available, the latest version. Its
 * buttons open the update screen, web pages in the default browser, or the license agreement
 * screen. Version data comes from the last data-service result held by the UpdateManager
 * singleton. The update button is enabled only when that manager reports an update.
 */
package net.daum.android.daum.setting;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppActionBarBaseActivity;
import net.daum.android.daum.data.update.UpdateDataServiceResult;
import net.daum.android.daum.update.UpdateManager;
import net.daum.android.daum.update.UpdateManagerUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;

public class InfoActivity extends DaumAppActionBarBaseActivity implements View.OnClickListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		
		findViewById(android.R.id.button2).setOnClickListener(this);
		findViewById(android.R.id.button3).setOnClickListener(this);
		findViewById(R.id.button_visit_cs).setOnClickListener(this);
		findViewById(R.id.logo_gracenote).setOnClickListener(this);

		final TextView textViewCurrentVersion = (TextView)findViewById(android.R.id.text1);
		final TextView textViewLatestVersion = (TextView)findViewById(android.R.id.text2);
		final UpdateManager updateManager = UpdateManager.getInstance();
		final String latestVersion = updateManager.getDataServiceResult().getLatestVersion();
		final String currentVersion = PackageManagerUtils.getPackageVersionName(DaumApplication.getInstance().getPackageName());
		// The latest version is shown only if it is non-null, not "0.0.0", and an update is
		// available; otherwise the installed version is repeated. For example, latest "5.2.0" with
		// an update pending shows 5.2.0, while latest "0.0.0" shows the installed version.
		final String latestVersionToShow = (latestVersion != null && latestVersion.compareTo("0.0.0") != 0 && updateManager.isUpdateAvailable()) ? latestVersion : currentVersion; 
		// text1 receives the latest-version label and text2 the installed-version label.
		textViewCurrentVersion.setText(getString(R.string.setting_latest_version, latestVersionToShow));
		textViewLatestVersion.setText(getString(R.string.setting_current_version, currentVersion));
		
		final View v = findViewById(android.R.id.button1);
		v.setOnClickListener(this);
		// The enabled state is read once here, so it does not change while the screen stays open.
		v.setEnabled(updateManager.isUpdateAvailable());
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret;
        switch (item.getItemId()) {
          case android.R.id.home:
        	  // Here home finishes the activity directly instead of going through onBackPressed.
        	  finish();
        	  ret = true;
        	  break;
          default:
        	  ret = super.onOptionsItemSelected(item);
        	  break;
        }

        return ret;
	}
	
	@Override
	public void onClick(View v) {
		// There is no default branch, so clicks from any other view are ignored.
		switch (v.getId()) {
		case android.R.id.button1:
			// The result is read again at click time, so the URLs come from whatever result the
			// manager holds then.
			final UpdateDataServiceResult dataResult = UpdateManager.getInstance().getDataServiceResult();
			UpdateManagerUtils.starUpdateActivity(this, dataResult.getUpdateWebUrl(), dataResult.getUpdateUrl());
			break;
		case android.R.id.button2:
			ActivityUtils.startDefaultBrowser(this, EnvironmentType.getDaumMobileTopUrl());
			break;
		case android.R.id.button3:
			ActivityUtils.startDefaultBrowser(this, "http://m.portal.example/site?tab=app");
			break;
		case R.id.button_visit_cs:
			ActivityUtils.startDefaultBrowser(this, "http://cs.portal.example/m/ask");
			break;
		case R.id.logo_gracenote:
			ActivityUtils.startActivityByClassName(this, GracenoteEulaActivity.class, null);
			break;
		}
	}

	@Override
	public String getActivityName() {
		return "SETTING_INFO";
	}
}
