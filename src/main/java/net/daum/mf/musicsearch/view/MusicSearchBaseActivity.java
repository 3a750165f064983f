/*
 * Hosts a music search fragment in a full-screen, keep-screen-on activity. It forwards the
 * fragment's listener callbacks to protected hooks that do nothing by default, so subclasses
 * override only the ones they need. The fragment lives under a fixed tag, and back and finish
 * events go to whatever fragment holds that tag.
 */
package net.daum.mf.musicsearch.view;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Window;
import android.view.WindowManager;

import net.daum.mf.musicsearch.MusicSearchClientResult;
import net.daum.mf.musicsearch.R;
import net.daum.mf.tiara.TiaraFragmentBaseActivity;

/**
 * 앱에 포함하여 음악검색 기능을 수행해야하는 경우, 이 클래스를 활용하여 제공되는 레이아웃에 listener를 등록해주면 간단히 연동이 가능하다.
 */
public class MusicSearchBaseActivity extends TiaraFragmentBaseActivity {
	/**
	 * Set only when this activity's onCreate creates the fragment; if the fragment manager already
	 * holds one, this stays null.
	 */
	private MusicSearchBaseFragment musicSearchFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before content is set, so this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.mf_activity_music_search);
		// Checking the tag first keeps a restored activity from stacking a second fragment.
		if (getSupportFragmentManager().findFragmentByTag("MusicSearchBaseFragment") == null) {
			musicSearchFragment = new MusicSearchBaseFragment();
			musicSearchFragment.setOnMusicSearchListener(onMusicSearchListener);
			getSupportFragmentManager().beginTransaction().add(R.id.music_search_container, musicSearchFragment, "MusicSearchBaseFragment").commit();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// activity가 back 처리되는 경우, 리스너의 해당 이벤트를 호출해준다.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("MusicSearchBaseFragment");
		if (fragment != null) {
			((MusicSearchBaseFragment) fragment).onBackPressed();
		}
		super.onBackPressed();
	}
	
	@Override
	public void finish() {
		// The activity finishes first, and the fragment is then told through its own finish.
		super.finish();
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("MusicSearchBaseFragment");
		if (fragment != null) {
			((MusicSearchBaseFragment) fragment).finish();
		}
	}

	/**
	 * initialize
	 * @param serviceName 음악검색 요청시 사용할 서비스 이름
	 * @param showHistoryButton 최근 검색 버튼 활성화
	 */
	protected void initialize(String serviceName, boolean showHistoryButton) {
		// When the fragment was restored rather than created here, the field is null and the
		// settings are not passed on.
		if (musicSearchFragment != null) {
			musicSearchFragment.initialize(serviceName, showHistoryButton);
		}
	}

	protected void onMusicSearchSuccess(MusicSearchClientResult result) { };
	protected void onMusicSearchError(int errorCode) {};
	protected void onClickDaumLogoButton() {};
	protected void onClickHistoryButton() {};
	protected void onClickCloseButton() {};
	protected void onClickStartButton() {};
	protected void onClickStopButton() {};
	protected void onClickRetryButton() {};
	protected void onClickOutsideView() {};


	/**
	 * Each callback calls the same-named hook on this activity. The field is initialized at
	 * construction, so it is ready when onCreate hands it to the fragment.
	 */
	protected MusicSearchBaseFragment.OnMusicSearchListener onMusicSearchListener = new MusicSearchBaseFragment.OnMusicSearchListener() {
		@Override
		public void onMusicSearchSuccess(MusicSearchClientResult result) {
			MusicSearchBaseActivity.this.onMusicSearchSuccess(result);
		}
		
		@Override
		public void onMusicSearchError(int errorReason) {
			MusicSearchBaseActivity.this.onMusicSearchError(errorReason);
		}
		
		@Override
		public void onClickDaumLogoButton() {
			MusicSearchBaseActivity.this.onClickDaumLogoButton();
		}
		
		@Override
		public void onClickHistoryButton() {
			MusicSearchBaseActivity.this.onClickHistoryButton();
		}
		
		@Override
		public void onClickCloseButton() {
			MusicSearchBaseActivity.this.onClickCloseButton();
		}

		@Override
		public void onClickStartButton() {
			MusicSearchBaseActivity.this.onClickStartButton();
		}

		@Override
		public void onClickStopButton() {
			MusicSearchBaseActivity.this.onClickStopButton();
		}

		@Override
		public void onClickRetryButton() {
			MusicSearchBaseActivity.this.onClickRetryButton();
		}

		@Override
		public void onClickOutsideView() {
			MusicSearchBaseActivity.this.onClickOutsideView();
		}
	};
}
