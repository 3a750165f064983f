/*
 * Shows a license agreement text in a scrollable TextView, with the title taken from a string
 * resource and the action bar home item acting as back.
 */
package net.daum.android.daum.setting;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppActionBarBaseActivity;

public class GracenoteEulaActivity extends DaumAppActionBarBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_gracenote_eula);
		
		final TextView textView = (TextView)findViewById(android.R.id.text1);
		// Without a movement method, text longer than the view could not be scrolled by touch.
		textView.setMovementMethod(new ScrollingMovementMethod());
		
		setTitle(R.string.gracenote_eula_title);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret;
        switch (item.getItemId()) {
          // The home item behaves like back; every other item falls through to the base class.
          case android.R.id.home:
        	onBackPressed();
        	ret = true;
        	break;
          default:
        	  ret = super.onOptionsItemSelected(item);
        	  break;
        }

        return ret;
	}
	
	@Override
	public String getActivityName() {
		return "SETTING_GRACE_NOTE_EULA";
	}
}
