/*
 * Builds share links for a fortune result and sends them to a social app, the clipboard or the
 * system chooser. checkShareType turns four summary scores into a result letter from A to D.
 * shareSNS reads a letter from the share info's share type and draws one random image index from 1
 * to 3. It joins the two into a link type such as "C2" and picks a description from the same
 * letter and index. It then records the share, logs the click and routes by button id. Every URL
 * is the share page plus "result" and "sh" query parameters.
 */
package net.daum.android.daum.promotion.sazoo.ui.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.command.share.ShareFacebookCommand;
import net.daum.android.daum.browser.command.share.ShareKakaoStoryCommand;
import net.daum.android.daum.browser.command.share.ShareKakaoTalkCommand;
import net.daum.android.daum.browser.command.share.ShareTwitterCommand;
import net.daum.android.daum.browser.command.share.data.ShareParams;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.fortuneteller.ui.share.FortuneTellerShareInfo;
import net.daum.android.daum.promotion.sazoo.FortuneConstants;
import net.daum.android.daum.promotion.sazoo.Lucky2016Utils;
import net.daum.android.daum.promotion.sazoo.data.ScoreItem;
import net.daum.android.daum.promotion.sazoo.data.SummaryData;
import net.daum.android.framework.util.LogUtils;

public final class SazooShareUtils {
    private static final String SHARE_TITLE_KAKAO_TALK = "적중률 97%, 1만원 운세가 무료!";
    private static final String SHARE_TITLE_DEFAULT = "대국민 신년운세 프로젝트!";

    private static final String SHARE_PROMOTION_CODE = "";

    /**
     * Entry 0 is the fallback. Entries 1 to 12 hold three texts for each letter, in the order A,
     * B, C, D, and are read by getShareDescription.
     */
    private static final String[] DESCRIPTION_ARRAY = {
            "적중률 97%, 신년운세 안 보고는 새해로 못 간다 전해라~"
            , "상위 5% 단언컨대 당신은 올해 가장 운 좋은 사람입니다."
            , "이제 그만 행복할 때도 되었다 전해라~ 드디어 올해는 복이 오네요."
            , "사랑 기운이 장난 아니네요. 솔로라면 올해는 무조건 애인 생긴다 전해라~"
            , "웬열~? 의외의 그 사람이 큰 행운일지 몰라요. 놓치지 말고 꼭 잡으세요!"
            , "올해 당신에겐 뜻 밖의 행운이 계속 되네요. 새해 반갑구만~ 반가워요~!"
            , "아이고 김사장~ 올해 로또 한 번 사보세요. 당첨 확률이 높네요!"
            , "다 극복했다 전해라~ 그동안 찾아온 위기들 올해 깔끔하게 극복하네요!"
            , "계속 당신을 맘고생시켰던 문제가 풀리네요. 캬~ 시원한 한 해 되실 듯!"
            , "힘든 일이 생겨도 올해는 너무 걱정하지 말아요~ 당신의 마니또가 도와주네요."
            , "갈까말까 할까말까 고민이라면 올해는 무조건 GO!!! 운이 따릅니다~"
            , "간절히 원하면 온 우주가 도와준다? 그 우주가 올해는 당신을 돕습니다."
            , "묵묵하고 성실하게 걸어온 당신. 드디어 올해는 빛을 보네요!"
    };

    private static Comparator<ScoreItem> scoreItemComparator = new Comparator<ScoreItem>() {
        @Override
        public int compare(ScoreItem object1, ScoreItem object2) {
            // Sorts in descending order, so the highest score comes first. It returns -1 whenever
            // object1 is not lower, so equal scores also give -1.
            return object1.score < object2.score ? 1 : -1;
        }
    };

    /**
     * itemInfo must be non-null, and its share type and share source must be non-null.
     * getTypeIndex, getShareLinkType and getTiaraDpath all dereference them.
     */
    public static void shareSNS(int buttonId, Context context, FortuneTellerShareInfo itemInfo) {
        // Drawn once per call, so the link type and the description use the same image variant.
        int imageIndex = getImageIndex();
        String type = itemInfo.getShareType();
        String shareType = getShareLinkType(type, imageIndex);
        String sharePage = itemInfo.getShareUrl();

        ShareParams shareParams = new ShareParams();
        shareParams.setImageUrl(itemInfo.getShareImageUrl());
        shareParams.setDescription(getShareDescription(getTypeIndex(type), imageIndex));
        shareParams.setPromotionCode(SHARE_PROMOTION_CODE);

        // Runs before the switch, so any buttonId marks the promotion as shared, even one that
        // matches no case.
        PromotionPreferenceUtils.putPromotionShared("promotion.lucky2016", true);

        // Also runs for every buttonId. An unmatched id yields an empty dpath, and nothing is
        // sent.
        sendTiaraLog(buttonId, itemInfo.getShareSource());

        switch (buttonId) {
            case R.id.button_share_kakao_talk:
                shareParams.setTitle(SHARE_TITLE_KAKAO_TALK);
                shareParams.setUrl(getShareUrl(sharePage, shareType, FortuneConstants.SHARE_APP_ACTION[1]));
                shareParams.setButtonText(context.getResources().getString(R.string.sazoo_share_button_text));
                // KakaoTalk is the only target that also gets a button label from resources.
                new ShareKakaoTalkCommand(R.id.promotion_share_kakao_talk, shareParams).execute(context, null);
                break;
            case R.id.button_share_kakao_story:
                shareParams.setTitle(SHARE_TITLE_DEFAULT);
                shareParams.setUrl(getShareUrl(sharePage, shareType, FortuneConstants.SHARE_APP_ACTION[2]));
                new ShareKakaoStoryCommand(R.id.promotion_share_kakao_story, shareParams).execute(context, null);
                break;
            case R.id.button_share_facebook:
                shareParams.setTitle(SHARE_TITLE_DEFAULT);
                shareParams.setUrl(getShareUrl(sharePage, shareType, FortuneConstants.SHARE_APP_ACTION[3]));
                new ShareFacebookCommand(R.id.promotion_share_facebook, shareParams).execute(context, null);
                break;
            case R.id.button_share_twitter:
                shareParams.setTitle(SHARE_TITLE_DEFAULT);
                shareParams.setUrl(getShareUrl(sharePage, shareType, FortuneConstants.SHARE_APP_ACTION[4]));
                new ShareTwitterCommand(R.id.promotion_share_twitter, shareParams).execute(context, null);
                break;
            case R.id.button_copy_url:
                shareParams.setTitle(SHARE_TITLE_DEFAULT);

                // This branch does not set a URL on shareParams. The built link goes straight to
                // the clipboard, and a toast confirms the copy.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(getShareUrl(sharePage, shareType, FortuneConstants.SHARE_APP_ACTION[6]));
                Toast.makeText(context, R.string.url_copied, Toast.LENGTH_SHORT).show();
                break;
            case R.id.button_share_more:
                shareParams.setTitle(SHARE_TITLE_DEFAULT);
                shareParams.setUrl(getShareUrl(sharePage, shareType, FortuneConstants.SHARE_APP_ACTION[7]));
                // Passes the URL and title set just above, so those setters must run first.
                showSystemChooserDialog(context, shareParams.getUrl(), shareParams.getTitle());
                break;
            default:
                break;
        }
    }

    /**
     * Sends the URL as plain text with the title as subject. If no activity can handle the
     * chooser, the exception is logged and the tap does nothing.
     */
    private static void showSystemChooserDialog(Context context, String url, String title) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            Intent chooser = Intent.createChooser(intent, context.getString(R.string.choose_share_app));
            chooser.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            chooser.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            LogUtils.error(null, e);
        }
    }

    private static int getImageIndex() {
        Random random = new Random();
        // nextInt(3) gives 0 to 2, so the result is 1 to 3.
        return random.nextInt(3) + 1;
    }

    /**
     * The match ignores case. Any letter other than A to D maps to 0, the same as "A".
     */
    private static int getTypeIndex(String shareType) {
        String type = shareType.toUpperCase();
        int index = 0;
        switch (type) {
            case "A":
                index = 0;
                break;
            case "B":
                index = 1;
                break;
            case "C":
                index = 2;
                break;
            case "D":
                index = 3;
                break;
        }

        return index;
    }

    private static String getShareLinkType(String shareType, int imageIndex){
        // For example, ("b", 2) gives "B2".
        return shareType.toUpperCase() + Integer.toString(imageIndex);
    }

    private static String getShareDescription(int type, int index) {
        String description = DESCRIPTION_ARRAY[0];

        // three descriptions per share type follow the first entry
        if(DESCRIPTION_ARRAY.length > index) {
            // The index runs from 1 to 3 and the type from 0 to 3, so the position runs from 1 to
            // 12. For example, type "C" (2) with image 3 reads entry 2*3+3 = 9.
            description = DESCRIPTION_ARRAY[type * 3 + index];
        }

        return description;
    }

    /**
     * A null summary gives "A". Otherwise each score is tagged with its letter, and the letter
     * with the top score wins.
     */
    public static String checkShareType(SummaryData data) {
        String shareType = "A";
        if (data != null) {
            List<ScoreItem> scoreList = new ArrayList<>();
            scoreList.add(new ScoreItem(data.getTotalScore(), "A"));
            scoreList.add(new ScoreItem(data.getLuckScore(), "B"));
            scoreList.add(new ScoreItem(data.getRiskOvercomScore(), "C"));
            scoreList.add(new ScoreItem(data.getHopeAchievementScore(), "D"));

            // After sorting, the first item holds the largest score.
            Collections.sort(scoreList, scoreItemComparator);

            ScoreItem result = scoreList.get(0);
            shareType = result.type;
        }

        return shareType;
    }

    private static String getShareUrl(String shareUrl, String shareType, String shareApp) {
        // For example, page "P", type "B2" and app action X give "P?result=B2&sh=X". The parts are
        // concatenated as is.
        return shareUrl + "?result=" + shareType + "&sh=" + shareApp;
    }

    private static void sendTiaraLog(int buttonId, FortuneTellerShareInfo.ShareSource shareSource) {
        String dPath = getTiaraDpath(buttonId, shareSource);

        // An empty dpath means the button or the source was not recognized, so no click event is
        // sent.
        if (!TextUtils.isEmpty(dPath)) {
            Lucky2016Utils.sendTiaraClickEvent(dPath);
        }
    }

    /**
     * Builds "share" plus a target word and a source word. For example, twitter from
     * TOOLBAR_SHARE_BUTTON gives "share twitter click_popup".
     */
    private static String getTiaraDpath(int buttonId, FortuneTellerShareInfo.ShareSource shareSource) {
        String[] shareIdPath = {" talk", " story", " twitter", " facebook", " url", " system"};
        String[] sourcePath = {" page", " click_popup", " close_popup"};

        String dPathResult = "";
        String shareId = "";
        String sourceId = "";
        switch (buttonId) {
            case R.id.button_share_kakao_talk:
                shareId = shareIdPath[0];
                break;
            case R.id.button_share_kakao_story:
                shareId = shareIdPath[1];
                break;
            case R.id.button_share_twitter:
                shareId = shareIdPath[2];
                break;
            case R.id.button_share_facebook:
                shareId = shareIdPath[3];
                break;
            case R.id.button_copy_url:
                shareId = shareIdPath[4];
                break;
            case R.id.button_share_more:
                shareId = shareIdPath[5];
                break;
        }

        // A switch on a null enum throws NullPointerException, so shareSource must be non-null
        // here.
        switch (shareSource) {
            case RESULT_TAB:
                sourceId = sourcePath[0];
                break;
            case TOOLBAR_SHARE_BUTTON:
                sourceId = sourcePath[1];
                break;
            case TOOLBAR_CLOSE_BUTTON:
                sourceId = sourcePath[2];
                break;
        }

        // Both parts must match. Otherwise the result stays "".
        if (!TextUtils.isEmpty(sourceId) && !TextUtils.isEmpty(shareId)) {
            dPathResult = "share" + shareId + sourceId;
        }
        return dPathResult;
    }
}
