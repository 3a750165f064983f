/*
 * Sends each header search button to its search feature. Each recognised command ID first sends a
 * click tracking event, then starts the voice, music, image, barcode or dictionary OCR flow from
 * the tab's activity. That activity is the browser view's context, so the context must be a
 * TiaraActionBarBaseActivity or the cast fails. An unrecognised ID does nothing and still returns
 * true; only a failed base check returns false.
 */
package net.daum.android.daum.browser.command.browser;

import net.daum.android.daum.R;
import net.daum.android.daum.barcode.CodeSearchUtils;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.image.ImageSearchParams;
import net.daum.android.daum.image.ImageSearchUtils;
import net.daum.android.daum.music.MusicSearchParams;
import net.daum.android.daum.music.MusicSearchUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.DaumServiceUtil;
import net.daum.android.daum.voice.VoiceSearchParams;
import net.daum.android.daum.voice.VoiceSearchUtils;
import net.daum.mf.tiara.TiaraActionBarBaseActivity;

/**
 * 검색과 관련된 Intent 진입을 시작하는 Command
 */
public class OpenSpecialSearchCommand extends BrowserCommand {

	/**
	 * Service key passed with both dictionary OCR launches, the hanja one and the Japanese one.
	 */
	private final static String DAUM_DIC_SERVICE_KEY = "dicApp";

	public OpenSpecialSearchCommand(Integer commandID, Tab tab) {
		super(commandID, tab);
	}

	@Override
	public boolean execute(Object param) {
		boolean result = true;

		if (!super.execute(param)) {
			return false;
		}

		TiaraActionBarBaseActivity activity = (TiaraActionBarBaseActivity) tab.getBrowserView().getContext();
		// Every branch passes the same call mode, 32; the voice, music and image branches also set
		// their own daParam code on their params object.
		switch (commandID) {
			case R.id.voice_search:
				TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search voice_btn");
				VoiceSearchParams voiceParams = new VoiceSearchParams();
				voiceParams.callMode = 32;
				voiceParams.daParam = "NVF";
				VoiceSearchUtils.startVoiceSearchActivity(activity, voiceParams);
				break;
			case R.id.music_search:
				TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search music");
				MusicSearchParams musicParams = new MusicSearchParams();
				musicParams.callMode = 32;
				musicParams.daParam = "NVG";
				MusicSearchUtils.startMusicSearchActivity(activity, musicParams);
				break;
			case R.id.object_search:
				TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search object");
				ImageSearchParams imageParams = new ImageSearchParams();
				imageParams.callMode = 32;
				imageParams.daParam = "NVE";
				ImageSearchUtils.startImageSearchCaptureActivity(activity, imageParams);
				break;
			case R.id.code_search:
				TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search code");
				CodeSearchUtils.startBarcodeCaptureActivity(activity, 32);
				break;
			case R.id.search_header_hanja:
				TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search hanja");
				// Passes three values to DaumServiceUtil.launchAppIfNotNeedAppCenter: the
				// dictionary app's OCR deep link for hanja, the app's market listing URI and the
				// service key.
				DaumServiceUtil.launchAppIfNotNeedAppCenter(activity,
							"daummldapp://openocr?dic=hanja&seamless=true",
							"market://details?id=net.daum.android.dictionary",
							DAUM_DIC_SERVICE_KEY);
				break;
			// Same launch as the hanja case, except the deep link uses dic=jp.
			case R.id.search_header_japanese:
				TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search code");
				DaumServiceUtil.launchAppIfNotNeedAppCenter(activity,
						"daummldapp://openocr?dic=jp&seamless=true",
						"market://details?id=net.daum.android.dictionary",
						DAUM_DIC_SERVICE_KEY);
				break;
			default:
				break;
		}
		return result;
	}

}
