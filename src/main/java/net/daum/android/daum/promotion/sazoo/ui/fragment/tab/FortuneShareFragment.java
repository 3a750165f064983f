/*
 * Builds the share tab. onCreate reads the FortuneResult and its total-fortune summary from the
 * arguments. onViewCreated wires share buttons, a powered-by link and four recommended-channel
 * tiles to one click listener, then fills the tiles. onUpdate refills the tiles. Share buttons
 * build a FortuneTellerShareInfo and pass it with the clicked id to SazooShareUtils. Links go
 * through goLink: a close confirmation appears once, controlled by a stored preference. After
 * that, opening a link logs channel clicks, opens a browser intent in the home activity and
 * finishes the current activity.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment.tab;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.sazoo.Lucky2016Utils;
import net.daum.android.daum.promotion.fortuneteller.data.ChannelData;
import net.daum.android.daum.promotion.sazoo.data.FortuneResult;
import net.daum.android.daum.promotion.sazoo.data.SummaryData;
import net.daum.android.daum.promotion.fortuneteller.ui.share.FortuneTellerShareInfo;
import net.daum.android.daum.promotion.sazoo.ui.share.SazooSendMailDialog;
import net.daum.android.daum.promotion.sazoo.ui.share.SazooShareUtils;
import net.daum.android.daum.promotion.sazoo.ui.widget.FortuneChannelItemView;
import net.daum.android.daum.util.ActivityUtils;

/**
 * 사조 패치 - 공유하기
 */
public class FortuneShareFragment extends Fragment implements Updatable {

    private FortuneResult fortuneResult;
    /**
     * Stays null when the result is missing; it is used only to choose the share type.
     */
    private SummaryData summaryData;
    private View channelLayout;
    private View channelLine1;
    private View channelLine2;
    /**
     * Four fixed slots, two per row: slots 0 and 1 sit in channelLine1, slots 2 and 3 in
     * channelLine2.
     */
    private FortuneChannelItemView channelItems[];
    private final String URL_SAZOO_COM = "http://i.sazoo.com/run/main/zenlenex.php";

    public FortuneShareFragment() {
    }

    @SuppressWarnings("unused")
    public static FortuneShareFragment newInstance(Bundle args) {
        FortuneShareFragment fragment = new FortuneShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if(bundle != null) {
            fortuneResult = bundle.getParcelable("promotion.unse.result");
            if(fortuneResult != null) {
                summaryData = fortuneResult.getTotalFortuneTab();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sazoo_result_tab_4, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This view is not null-checked, unlike the buttons below, so the layout must contain it.
        view.findViewById(R.id.link_powered_by_sazoo_com).setOnClickListener(onClickListener);

        // initButtonListener skips any id the layout lacks.
        initButtonListener(view, R.id.button_send_mail);
        initButtonListener(view, R.id.button_share_kakao_talk);
        initButtonListener(view, R.id.button_share_kakao_story);
        initButtonListener(view, R.id.button_share_facebook);
        initButtonListener(view, R.id.button_share_twitter);
        initButtonListener(view, R.id.button_copy_url);
        initButtonListener(view, R.id.button_share_more);
        channelLayout = view.findViewById(R.id.channel_layout);
        channelLine1 = view.findViewById(R.id.channel_line_1);
        channelLine2 = view.findViewById(R.id.channel_line_2);

        // The fixed order maps channel_1 to channel_4 onto data indices 0 to 3.
        channelItems = new FortuneChannelItemView[4];
        channelItems[0] = (FortuneChannelItemView) channelLine1.findViewById(R.id.channel_1);
        channelItems[1] = (FortuneChannelItemView) channelLine1.findViewById(R.id.channel_2);
        channelItems[2] = (FortuneChannelItemView) channelLine2.findViewById(R.id.channel_3);
        channelItems[3] = (FortuneChannelItemView) channelLine2.findViewById(R.id.channel_4);

        // Must come after the layout, line and slot views are assigned, because the update uses
        // them all.
        updateChannelItems();
    }

    @Override
    public void onUpdate(Object object) {
        updateChannelItems();
    }

    private void updateChannelItems() {
        List<ChannelData> channelDatas = (fortuneResult != null) ? fortuneResult.getChannelItems() : null;
        // A null or empty channel list hides the whole section.
        if( channelDatas == null || channelDatas.isEmpty()) {
            channelLayout.setVisibility(View.GONE);
            return;
        }

        final int count = channelDatas.size();
        // Example: three channels show both lines, and slot 3 is bound to null. With one or two
        // channels only the first line shows.
        channelLine1.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        channelLine2.setVisibility(count > 2 ? View.VISIBLE : View.GONE);

        for (int i = 0; i < 4; i++) {
            // Slots past the count bind null, and entries beyond the fourth are not shown.
            ChannelData channelData = (i < count) ? channelDatas.get(i) : null;
            channelItems[i].bindView(channelData);
            // Every slot gets the shared listener, including slots bound to null.
            channelItems[i].setOnClickListener(onClickListener);
        }

        channelLayout.setVisibility(View.VISIBLE);

    }

    private void initButtonListener(View root, int id) {
        final View button = root.findViewById(id);
        if(button != null) {
            button.setOnClickListener(onClickListener);
        }
    }


    /**
     * A single listener dispatches on the clicked view's id for buttons, the link and the channel
     * tiles.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final int id = v.getId();

            switch (id) {
                case R.id.button_send_mail:
                    showSendMailDialog(getContext());
                    break;

                case R.id.link_powered_by_sazoo_com:
                    // 사조 링크
                    goLink(getContext(), URL_SAZOO_COM, id, null);
                    break;

                case R.id.channel_1:
                case R.id.channel_2:
                case R.id.channel_3:
                case R.id.channel_4:
                    // 추천 링크
                    goLink(getContext(), ((FortuneChannelItemView) v).getLinkUrl(), id, ((FortuneChannelItemView) v).getCode());
                    break;

                // 카카오톡
                case R.id.button_share_kakao_talk:
                case R.id.button_share_kakao_story:
                case R.id.button_share_twitter:
                case R.id.button_share_facebook:
                case R.id.button_copy_url:
                case R.id.button_share_more:
                    // A new share info is built on every click from the result's share image and
                    // URL, with the type chosen from summaryData.
                    FortuneTellerShareInfo shareInfo = new FortuneTellerShareInfo();
                    shareInfo.setShareSource(FortuneTellerShareInfo.ShareSource.RESULT_TAB);
                    shareInfo.setShareType(SazooShareUtils.checkShareType(summaryData));
                    shareInfo.setShareImageUrl(fortuneResult.getShareImageUrl());
                    shareInfo.setShareUrl(fortuneResult.getShareUrl());
                    SazooShareUtils.shareSNS(id, getContext(), shareInfo);
                    break;
            }
        }
    }
    ;



    private void closePromotion() {
        getActivity().finish();
    }

    private void showSendMailDialog( Context context) {
        SazooSendMailDialog dialog = new SazooSendMailDialog(context);
        dialog.show();
    }

    /**
     * OK navigates and Cancel does nothing. The shown flag is already stored by goLink, so the
     * next tap navigates without asking.
     */
    private void showCloseAlert(final Context context, final String url, final int id, final String param) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.sazoo_close_title)
                .setMessage(R.string.sazoo_close_description)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goHomeActivity(getContext(), url, id, param);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnCancelListener(null)
                .create()
                .show();
    }

    /**
     * A null or empty address does nothing: no log, no navigation, and the activity stays open.
     */
    private void goHomeActivity(Context context, String addr, final int id, final String param) {
        if(!TextUtils.isEmpty(addr)) {
            sendTiaraLog(id, param);

            Intent intent = ActivityUtils.newBrowserIntent(addr);
            ActivityUtils.startHomeActivity(context, intent);

            // Order: log the click, open the home activity with the browser intent, then finish
            // this activity.
            closePromotion();
        }
    }

    private void goLink(Context context, String addr, final int id, final String param) {
        // On the first tap the stored preference is false, so the dialog appears and the flag is
        // set true at once, whichever button the user then picks. Later taps navigate directly.
        if(PromotionPreferenceUtils.isShowSazooAlert("promotion.lucky2016")) {
            goHomeActivity(context, addr, id, param);

        } else {
            showCloseAlert(context, addr, id, param);
            PromotionPreferenceUtils.putShowSazooAlert("promotion.lucky2016", true);
        }
    }

    private void sendTiaraLog(final int id, final String param) {
        switch (id) {
            case R.id.channel_1:
            case R.id.channel_2:
            case R.id.channel_3:
            case R.id.channel_4:
                // Only channel tiles with a non-empty code are logged, with a fixed prefix. The
                // powered-by link passes null and has no case here, so it is never logged.
                if(!TextUtils.isEmpty(param)) {
                    Lucky2016Utils.sendTiaraClickEvent("result recommend " + param);
                }
                break;

        }
    }
}
