/*
 * Starts one of several search modes from the browser header, chosen by the command ID this
 * command was built with. Each branch first sends a click log event with the "header" category
 * through the Tiara log utility. It then either starts an in-app capture or recognition activity,
 * or hands off to an external dictionary app through DaumServiceUtil. For that hand-off it passes
 * a deep link, a store link and a service key. The host activity used by every branch comes from
 * the tab's browser view context.
 */
package net.daum.android.daum.browser.command;

import android.os.Bundle;

import net.daum.android.daum.R;
import net.daum.android.daum.barcode.CodeSearchUtils;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.image.ImageSearchParams;
import net.daum.android.daum.image.ImageSearchUtils;
import net.daum.android.daum.music.MusicSearchParams;
import net.daum.android.daum.music.MusicSearchUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.DaumServiceUtil;
import net.daum.android.daum.voice.VoiceSearchParams;
import net.daum.android.daum.voice.VoiceSearchUtils;
import net.daum.mf.tiara.TiaraActionBarBaseActivity;

public class OpenSpecialSearchCommand extends BaseCommand {

    /**
     * Service key passed with both dictionary deep links, so the hanja and Japanese branches share
     * it.
     */
    private static final String DAUM_DIC_SERVICE_KEY = "dicApp";

    public OpenSpecialSearchCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        
        // The browser view's context must be a TiaraActionBarBaseActivity, because both the log
        // calls and the launchers take it. Any other context type throws ClassCastException here.
        TiaraActionBarBaseActivity activity = (TiaraActionBarBaseActivity) tab.getBrowserView().getContext();
        Bundle extras = new Bundle();
        // commandID is the ID given to the constructor. An ID with no matching case falls to
        // default, which does nothing and sends no log event.
        switch (commandID) {
            case R.id.voice_search:
                TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search voice_btn");

                // The voice, music and image branches each fill a params object with the same
                // callMode value and a different daParam string before starting the matching
                // launcher.
                VoiceSearchParams voiceSearchParams = new VoiceSearchParams();
                voiceSearchParams.callMode = 32;
                voiceSearchParams.daParam = "NVF";

                VoiceSearchUtils.startVoiceSearchActivity(activity, voiceSearchParams);
                break;

            case R.id.music_search:
                TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search music");

                MusicSearchParams musicSearchParams = new MusicSearchParams();
                musicSearchParams.callMode = 32;
                musicSearchParams.daParam = "NVG";

                MusicSearchUtils.startMusicSearchActivity(activity, musicSearchParams);
                break;

            case R.id.object_search:
                TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search object");

                ImageSearchParams imageSearchParams = new ImageSearchParams();
                imageSearchParams.callMode = 32;
                imageSearchParams.daParam = "NVE";

                ImageSearchUtils.startImageSearchCaptureActivity(activity, imageSearchParams);
                break;

            case R.id.search_header_hanja:
                TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search hanja");
                // The deep link asks the dictionary app for OCR with the hanja dictionary. The
                // store link and service key go to DaumServiceUtil alongside it.
                DaumServiceUtil.launchAppIfNotNeedAppCenter(activity,
                        "daummldapp://openocr?dic=hanja&seamless=true",
                        "market://details?id=net.daum.android.dictionary",
                        DAUM_DIC_SERVICE_KEY);
                break;

            case R.id.search_header_japanese:
                TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search code");
                // Same hand-off as the hanja branch, except that the deep link selects the
                // Japanese dictionary.
                DaumServiceUtil.launchAppIfNotNeedAppCenter(activity,
                        "daummldapp://openocr?dic=jp&seamless=true",
                        "market://details?id=net.daum.android.dictionary",
                        DAUM_DIC_SERVICE_KEY);
                break;

            case R.id.code_search:
                TiaraAppLogUtils.sendTiaraClickTracker(activity, "header", "pattern_search code");
                // The barcode launcher takes the same call mode value, 32, as a plain argument
                // rather than in a params object.
                CodeSearchUtils.startBarcodeCaptureActivity(activity, 32);
                break;

            default:
        }
    }

}
