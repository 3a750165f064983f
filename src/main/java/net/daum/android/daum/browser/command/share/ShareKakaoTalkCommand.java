/*
 * Shares a link to com.kakao.talk through KakaoTalkLink, passing the URL, title, image URL and
 * button text. A Runnable that sends the plain-text package intent is handed to KakaoTalkLink as a
 * fallback, and KakaoTalkLink decides when it runs. Only a KakaoParameterException makes the app
 * route report failure. There is no web route, so a missing app leads execute to Google Play.
 */
package net.daum.android.daum.browser.command.share;

import android.content.Context;

import com.kakao.util.KakaoParameterException;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.command.share.data.ShareParams;
import net.daum.android.daum.share.KakaoTalkLink;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.util.LogUtils;

public class ShareKakaoTalkCommand extends ShareAppCommand {
    
    private final String TIARA_SERVICE_NAME = "kakaotalk";
    
    public ShareKakaoTalkCommand(Integer commandID, ShareParams shareParams) {
        super(commandID, shareParams, "com.kakao.talk");
    }
    
    @Override
    protected void sendTiaraEvent(int commandID) {
        // The base event comes first; only the toolbar ID and the other share ID add the
        // per-service event.
        super.sendTiaraEvent(commandID);
        
        switch (commandID) {
            case R.id.share_kakao_talk:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(TIARA_SERVICE_NAME);
                break;
            case R.id.cmd_share_dg_kakao_talk:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(TIARA_SERVICE_NAME);
                break;
            default:
                break;
        }
    }
    
    @Override
    protected boolean shareWithAppApi(Context context, ShareParams shareParams) {
        try {
            KakaoTalkLink.startKakaoTalk(context,
                    shareParams.getUrl(),
                    shareParams.getTitle(),
                    shareParams.getImageUrl(),
                    shareParams.getButtonText(),
                    new Runnable() {
                        @Override
                        public void run() {
                            shareWithPackageName(context, shareParams);
                        }
                    });
            return true;
        } catch (KakaoParameterException keException) {
            LogUtils.error(null, keException);
            return false;
        }
    }
    
    @Override
    protected boolean shareWithWeb(Context context, ShareParams shareParams) {
        return false;
    }
}
