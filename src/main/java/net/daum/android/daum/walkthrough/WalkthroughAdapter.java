/*
 * Supplies fragments to a view pager. Each page is a fresh WalkthroughFragment whose view is
 * inflated from fragment_walkthrough.
 */
package net.daum.android.daum.walkthrough;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.daum.R;

public class WalkthroughAdapter extends FragmentStatePagerAdapter {
	public WalkthroughAdapter(Context context, FragmentManager fm) {
		super(fm);
	}

	/**
	 * The position is ignored: every page gets a new, identical fragment.
	 */
	@Override
	public Fragment getItem(int position) {
		return WalkthroughFragment.newInstance();
	}

	@Override
	public int getCount() {
		//TODO 페이지 갯수!
		return 0;
	}

	public View getContentView(int position) {
		return null;
	}
	
	public static class WalkthroughFragment extends Fragment {
		public static WalkthroughFragment newInstance() {
			return new WalkthroughFragment();
		}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// attachToRoot is false because the fragment's host adds the returned view to the
			// container itself.
			View v = inflater.inflate(R.layout.fragment_walkthrough, container, false);
			
			return v;
		}
	}
}
