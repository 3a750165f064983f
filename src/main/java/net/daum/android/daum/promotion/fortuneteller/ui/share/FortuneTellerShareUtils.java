/*
 * Builds and sends shares of a fortune result to the target chosen by button id. shareSNS picks a
 * random image variant from one to three and combines it with the result type into a link code
 * such as "B2". It then looks up a matching description, records in promotion preferences that a
 * share happened, logs the click and fills ShareParams differently for each target. checkShareType
 * separately derives the result type letter from the highest of four summary scores.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.share;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.fortuneteller.FortuneConstants;
import net.daum.android.daum.promotion.fortuneteller.FortuneTiaraLog;
import net.daum.android.daum.promotion.fortuneteller.data.ScoreItem;
import net.daum.android.daum.promotion.fortuneteller.data.SummaryData;
import net.daum.android.daum.share.ShareFacebook;
import net.daum.android.daum.share.ShareKakaoStory;
import net.daum.android.daum.share.ShareKakaoTalk;
import net.daum.android.daum.share.ShareParams;
import net.daum.android.daum.share.ShareTwitter;
import net.daum.android.daum.share.ShareUtils;

public final class FortuneTellerShareUtils {
    private static final String SHARE_PROMOTION_CODE = "";

    private static final String SHARE_TITLE_DEFAULT = "신년 운세 무료로 보시개!";
    private static final String SHARE_SUB_TITLE = "2018년 황금 개띠해 신년 운세 무료!";
    private static final String SHARE_TITLE_KAKAO_TALK = "적중률 98%, 신년 운세 무료로 보시개!";

    /**
     * Returns early with a toast when the share URL is empty, before anything is recorded or
     * logged. One random image index drives both the link code and the description, so the shared
     * link and the description come from the same variant.
     */
    public static void shareSNS(int buttonId, Context context, FortuneTellerShareInfo info) {
        int imageIndex = getImageIndex();
        String type = info.getShareType();
        String linkType = getShareLinkType(type, imageIndex);
        String linkUrl = info.getShareUrl();

        if (TextUtils.isEmpty(linkUrl)) {
            Toast.makeText(context, R.string.fortune_share_invalid_url, Toast.LENGTH_SHORT).show();
            return;
        }

        ShareParams shareParams = new ShareParams();

        shareParams.setImageUrl(info.getShareImageUrl());
        shareParams.setDescription(getShareDescription(getTypeIndex(type), imageIndex));

        // The shared flag is set as soon as the URL is known to be present, even for a button id
        // that falls to the default case and shares nothing.
        PromotionPreferenceUtils.putPromotionShared("promotion.lucky2018", true);
        sendTiaraLog(buttonId, info.getShareSource());

        // Each target passes its own SHARE_APP_ACTION entry as the sh parameter: index 1 for talk,
        // 2 for story, 3 for facebook, 4 for twitter, 5 for copy and 6 for the system chooser.
        switch (buttonId) {
            case R.id.button_share_kakao_talk:
                shareParams.setTitle(SHARE_TITLE_KAKAO_TALK);
                // This target drops the description set above and carries a title and an action
                // button label instead.
                shareParams.setDescription(null);
                shareParams.setUrl(getShareUrl(linkUrl, linkType, FortuneConstants.SHARE_APP_ACTION[1]));
                shareParams.setAction(context.getResources().getString(R.string.fortune_teller_share_button_text));
                new ShareKakaoTalk().share(context, shareParams);
                break;
            case R.id.button_share_kakao_story:
                shareParams.setTitle(SHARE_SUB_TITLE);
                // The default title travels in the URL field, on its own line ahead of the link.
                shareParams.setUrl(SHARE_TITLE_DEFAULT + "\n" + getShareUrl(linkUrl, linkType, FortuneConstants.SHARE_APP_ACTION[2]));
                new ShareKakaoStory().share(context, shareParams);
                break;
            case R.id.button_share_facebook:
                shareParams.setTitle(SHARE_TITLE_DEFAULT);
                shareParams.setUrl(getShareUrl(linkUrl, linkType, FortuneConstants.SHARE_APP_ACTION[3]));
                new ShareFacebook().setWithAppOnly(true).share(context, shareParams);
                break;
            case R.id.button_share_twitter:
                shareParams.setTitle(SHARE_TITLE_DEFAULT);
                shareParams.setUrl(getShareUrl(linkUrl, linkType, FortuneConstants.SHARE_APP_ACTION[4]));
                new ShareTwitter().setWithAppOnly(true).share(context, shareParams);
                break;
            case R.id.button_share_more: {
                shareParams.setTitle(SHARE_SUB_TITLE);
                shareParams.setUrl(getShareUrl(linkUrl, linkType, FortuneConstants.SHARE_APP_ACTION[6]));
                ShareUtils.showSystemChooserDialog(context, shareParams);
                break;
            }
            case R.id.button_copy_url: {
                shareParams.setTitle(SHARE_TITLE_DEFAULT);
                // getSystemService returns the content ClipboardManager, which extends this
                // deprecated text ClipboardManager, so the cast holds.
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                clipboardManager.setText(getShareUrl(linkUrl, linkType, FortuneConstants.SHARE_APP_ACTION[5]));
                Toast.makeText(context, R.string.url_copied, Toast.LENGTH_SHORT).show();

                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns 1, 2 or 3 and never 0, so entry 0 of DESCRIPTION_ARRAY is never reached through the
     * index formula.
     */
    private static int getImageIndex() {
        return new Random().nextInt(3) + 1;
    }

    /**
     * Maps the letters A to D, in either case, to 0 to 3; any other value falls back to 0, the
     * same as A.
     */
    private static int getTypeIndex(String type) {
        int scoreIndex = 0;

        switch (type.toUpperCase()) {
            case "A":
                scoreIndex = 0;
                break;
            case "B":
                scoreIndex = 1;
                break;
            case "C":
                scoreIndex = 2;
                break;
            case "D":
                scoreIndex = 3;
                break;
            default:
                scoreIndex = 0;
                break;
        }

        return scoreIndex;
    }

    /**
     * Uppercases the type and appends the image index, so "b" with 2 gives "B2".
     */
    private static String getShareLinkType(String type, int imageIndex) {
        return type.toUpperCase() + Integer.toString(imageIndex);
    }

    /**
     * Three descriptions per type follow the general entry at index 0, so the index is typeIndex *
     * 3 + imageIndex. For type C (2) and image 2 that is 2 * 3 + 2 = 8. With 13 entries, every
     * typeIndex from 0 to 3 and imageIndex from 1 to 3 lands between 1 and 12.
     */
    private static String getShareDescription(int typeIndex, int imageIndex) {
        String shareDescription = DESCRIPTION_ARRAY[0];

        if (DESCRIPTION_ARRAY.length > imageIndex) {
            int arrayIndex = typeIndex * 3 + imageIndex;
            shareDescription = DESCRIPTION_ARRAY[arrayIndex];
        }

        return shareDescription;
    }

    /**
     * Returns the letter of the highest of four scores: total is A, luck is B, risk overcoming is
     * C and hope achievement is D. A null summary gives "A". For scores 70, 85, 60 and 80 the sort
     * puts B first, so "B" is returned.
     */
    public static String checkShareType(SummaryData summaryData) {
        String shareType = "A";

        if (summaryData != null) {
            List<ScoreItem> scoreItemList = new ArrayList<>();
            scoreItemList.add(new ScoreItem(summaryData.getTotalScore(), "A"));
            scoreItemList.add(new ScoreItem(summaryData.getLuckScore(), "B"));
            scoreItemList.add(new ScoreItem(summaryData.getRiskOvercomScore(), "C"));
            scoreItemList.add(new ScoreItem(summaryData.getHopeAchievementScore(), "D"));

            // The comparator puts higher scores first, so element 0 holds the maximum.
            Collections.sort(scoreItemList, scoreItemComparator);

            shareType = scoreItemList.get(0).type;
        }

        return shareType;
    }

    /**
     * For a base link, linkType "B2" and an action value, the result is the base followed by
     * "?result=B2&sh=" and the action value.
     */
    private static String getShareUrl(String shareUrl, String linkType, String shareType) {
        return shareUrl + "?result=" + linkType + "&sh=" + shareType;
    }

    /**
     * Orders items by score, highest first.
     */
    private static Comparator<ScoreItem> scoreItemComparator = new Comparator<ScoreItem>() {
        @Override
        public int compare(ScoreItem o1, ScoreItem o2) {
            return (o1.score < o2.score) ? 1 : -1;
        }
    };

    /**
     * Only the six share buttons map to a non-empty path, so any other id logs nothing.
     */
    private static void sendTiaraLog(int buttonId, FortuneTellerShareInfo.ShareSource source) {
        String dpath = getTiaraDpath(buttonId, source);

        if (!TextUtils.isEmpty(dpath)) {
            FortuneTiaraLog.Result.sendClickEvent("share", dpath);
        }
    }

    private static String getTiaraDpath(int buttonId, FortuneTellerShareInfo.ShareSource source) {
        String dpath = "";

        switch (buttonId) {
            case R.id.button_share_kakao_story:
                dpath = "kakaostory";
                break;
            case R.id.button_share_kakao_talk:
                dpath = "kakaotalk";
                break;
            case R.id.button_share_facebook:
                dpath = "facebook";
                break;
            case R.id.button_share_twitter:
                dpath = "twitter";
                break;
            case R.id.button_copy_url:
                dpath = "url";
                break;
            case R.id.button_share_more:
                dpath = "etc";
                break;
            default:
                break;
        }

        return dpath;
    }

    /**
     * Index 0 is the general fallback line. Indices 1 to 12 form groups of three, one group for
     * each result type A to D, in image index order 1 to 3.
     */
    private static final String[] DESCRIPTION_ARRAY = {
            "2018년 황금 개띠해 신년 운세 무료!",
            "올해는 \'황금 개띠\'의 해! 황금 개의 기운이 마구 솟구치는 것을 느껴보시개!",
            "당신 주변에 모이는 기운이 어마어마하네요. 물 들어올 때 노 저으시개!",
            "어디를 가도, 누구를 만나도, 운수 형통. 만사형통. 통통통!",
            "눈 크게 뜨고 주변을 둘러보시개! 예상치 못한 횡재운이 가득하다네.",
            "앗! 운명의 사랑이 다가오고 있다네. 솔로라면 꼭 잡으시개!",
            "아직도 로또 안 샀나요? 당첨의 기운이 느껴지네요. 도전해보시개!",
            "괜찮아. 이제 정말 괜찮아요. 그동안 너무 고생했죠? 올해는 다 해결된답니다.",
            "똥차 가고 고급차여 어서 오라이~! 당신을 힘들게 하는 사람이 사라지네요.",
            "걱정마시개. 고난 끝에 빛을 보는 형국이니, 결국 이루어낼 것이네!",
            "올해 당신이 여러 번 말하는 것은 다 이루어진답니다! 비비디 바비디 부",
            "치킨 배달, 택배 아저씨보다 더 고대하던 소식이 찾아온다네. 화이팅하시개!",
            "꿈은 이루어진다★ 오랫동안 마음에 품었던 일들이 이루어진답니다."
    };
}
