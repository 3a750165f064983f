/*
 * Shows a one-time update walkthrough on top of the activity as one step in a chain of filters.
 * processChainFilter reads the stored walkthrough version from shared preferences; if it is
 * already at VER_5 it hands control straight back to the handler. Otherwise it builds a
 * WalkthroughView backed by a four-page UpdateWalkthroughAdapter and adds it over the activity's
 * content frame. Both the start button and the runnable given to setOnSwipeOutEnd lead to finish,
 * which stores the version, removes the overlay, resumes the chain and notifies observers. A back
 * press while this filter is active finishes the activity.
 */
package net.daum.android.daum.chain;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.daum.android.daum.R;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.walkthrough.UpdateWalkthroughView;
import net.daum.android.daum.walkthrough.UpdateWalkthroughView01;
import net.daum.android.daum.walkthrough.UpdateWalkthroughView02;
import net.daum.android.daum.walkthrough.WalkthroughAdapter;
import net.daum.android.daum.walkthrough.WalkthroughView;
import net.daum.android.framework.pattern.ChainFilter;
import net.daum.android.framework.pattern.ChainFilterHandler;
import net.daum.android.framework.util.ObserverManager;

/**
 * Walkthrough 화면 추가
 */
public class WalkthroughChainFilter implements ChainFilter {

	/**
	 * Version value written once the walkthrough is done; any stored value of 1 or more skips the
	 * walkthrough on later runs.
	 */
	private static final int VER_5 = 1;
	/**
	 * Kept so finish can remove the same overlay it added; it is assigned only on the path that
	 * shows the walkthrough.
	 */
	private WalkthroughView walkthroughView;

	@SuppressWarnings("deprecation")
	@Override
	public void processChainFilter(final AppCompatActivity baseActivity, final ChainFilterHandler filterHandler) {
		// A finishing activity gets no overlay, and the chain is not continued.
		if (baseActivity.isFinishing()) {
			return;
		}

		// On a first run the key is missing, so the default 0 is read; 0 < 1 and the walkthrough
		// is shown.
		int version = SharedPreferenceUtils.getInt("setting.init.update_walk_through_ver", 0);
		if (version >= VER_5) {
			// Already seen, so the next filter runs at once.
			filterHandler.processChainFilters();
		} else {
			// The adapter passes this listener to both page views, so the start button on any page
			// ends the walkthrough.
			UpdateWalkthroughView.OnViewClickListener l = new UpdateWalkthroughView.OnViewClickListener() {

				@Override
				public void onStartButtonClick(View view) {
					finish(baseActivity, filterHandler);
				}
			};

			UpdateWalkthroughAdapter adapter
					= new UpdateWalkthroughAdapter(baseActivity, baseActivity.getSupportFragmentManager(), l);
			// The android.R.id.content frame holds the activity layout; adding the overlay as its
			// last child draws it above everything else.
			FrameLayout frameLayout = (FrameLayout)baseActivity.getWindow().getDecorView().findViewById(android.R.id.content);
			walkthroughView = (WalkthroughView)View.inflate(baseActivity, R.layout.view_walkthrough, null);
			walkthroughView.setViewPagerAdapter(adapter);
			walkthroughView.setOnSwipeOutEnd(new Runnable() {
				@Override
				public void run() {
					finish(baseActivity, filterHandler);
				}
			});
			walkthroughView.requestFocus();
			// reside in FrameLayout
			frameLayout.addView(walkthroughView);
		}
	}

	@Override
	public boolean onBackPressed(AppCompatActivity activity) {
		activity.finish();
		return true;
	}

	/**
	 * The order matters: the version is saved first so a later launch skips the walkthrough, the
	 * overlay is removed before the chain resumes, and observers are notified last with the code
	 * 1604.
	 */
	public void finish(Activity baseActivity, ChainFilterHandler filterHandler) {
		SharedPreferenceUtils.put("setting.init.update_walk_through_ver", VER_5);
		FrameLayout frameLayout = (FrameLayout)baseActivity.getWindow().getDecorView().findViewById(android.R.id.content);
		frameLayout.removeView(walkthroughView);
		filterHandler.processChainFilters();
		ObserverManager.getInstance().notifyObservers(1604);
	}

	/**
	 * Serves four pages from only two view instances; positions 1 to 3 share the second view and
	 * differ only in the value passed to setPage.
	 */
	private static class UpdateWalkthroughAdapter extends WalkthroughAdapter {

		private static final int PAGE_COUNT = 4;
		private UpdateWalkthroughView01 updateWalkthroughView01;
		private UpdateWalkthroughView02 updateWalkthroughView02;

		public UpdateWalkthroughAdapter(Context context, FragmentManager fm, UpdateWalkthroughView.OnViewClickListener listener) {
			super(context, fm);

			// One LayoutParams instance fills the page and is shared by both views.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);

			updateWalkthroughView01 = (UpdateWalkthroughView01)View.inflate(context, R.layout.view_update_walkthrough_01, null);
			updateWalkthroughView01.setLayoutParams(layoutParams);
			updateWalkthroughView01.setOnViewClickListener(listener);

			updateWalkthroughView02 = (UpdateWalkthroughView02)View.inflate(context, R.layout.view_update_walkthrough_02, null);
			updateWalkthroughView02.setLayoutParams(layoutParams);
			updateWalkthroughView02.setOnViewClickListener(listener);

		}

		@Override
		public View getContentView(int position) {
			View view = null;
			if (position == 0) {
				view = updateWalkthroughView01;
			} else if (position == 1) {
				updateWalkthroughView02.setPage(2000);
				view = updateWalkthroughView02;
			} else if (position == 2) {
				updateWalkthroughView02.setPage(3000);
				view = updateWalkthroughView02;
			} else if (position == 3) {
				updateWalkthroughView02.setPage(4000);
				view = updateWalkthroughView02;
			}
			return view;
		}

		@Override
		public int getCount() {
			// Must match the four positions handled in getContentView.
			return PAGE_COUNT;
		}
	}
}
