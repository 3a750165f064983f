/*
 * Shares the current page to a chat app through KakaoTalkLink, using the URL, title and image URL.
 * A KakaoParameterException returns false, so the base command sends the plain-text intent
 * instead. The description reaches only that fallback path.
 */
package net.daum.android.daum.browser.command;

import android.content.Context;

import com.kakao.KakaoParameterException;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.share.KakaoTalkLink;
import net.daum.android.daum.tiara.TiaraAppLogUtils;

public class ShareKakaoTalkCommand extends ShareAppCommand {
    public ShareKakaoTalkCommand(Integer commandID, Tab tab) {
        super(commandID, tab, "com.kakao.talk");
    }

    @Override
    protected void sendTiaraEvent(int commandID) {
        super.sendTiaraEvent(commandID);

        String copy = "kakaotalk";
        switch (commandID) {
            case R.id.share_kakao_talk:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(copy);
                break;
            case R.id.cmd_share_dg_kakao_talk:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(copy);
                break;
        }
    }


    @Override
    protected boolean shareWithAppApi(final Context context, final String shareUrl, final String shareTitle, final String shareDesc, final String shareImgUrl) {
        // Only KakaoParameterException is caught; any other exception propagates out of execute
        // before onShareFinished runs.
        try {
            // The Runnable is handed to KakaoTalkLink as a fallback that sends the plain-text
            // intent; when it runs is up to that helper.
            KakaoTalkLink.startKakaoTalk(context, shareUrl, shareTitle, shareImgUrl, new Runnable() {
                @Override
                public void run() {
                    shareWithPackageName(context, shareUrl, shareTitle, shareDesc);
                }
            });
            // 앱 설치 여부는 미리 체크되기 때문에, 앱 실행은 무조건 true 리턴.
            return true;
        } catch (KakaoParameterException e) {
            e.printStackTrace();
        }

        return false;
    }
}
