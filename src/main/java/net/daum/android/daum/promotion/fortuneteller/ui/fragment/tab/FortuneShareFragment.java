/*
 * Shows the share tab of a fortune result: the parcelable result passed in the arguments drives
 * the share buttons, up to four channel links, two fixed external links and a mail-send button.
 * One shared click listener dispatches on view id. Every link click goes through goLink, which
 * shows a confirm alert the first time and opens the browser directly after that. Opening the
 * browser logs the click and then finishes the hosting activity. The mail button is enabled only
 * while the confirm checkbox is checked.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.fortuneteller.FortuneTiaraLog;
import net.daum.android.daum.promotion.fortuneteller.data.ChannelData;
import net.daum.android.daum.promotion.fortuneteller.data.FortuneResult;
import net.daum.android.daum.promotion.fortuneteller.data.SummaryData;
import net.daum.android.daum.promotion.fortuneteller.ui.share.FortuneTellerSendMailDialog;
import net.daum.android.daum.promotion.fortuneteller.ui.share.FortuneTellerShareInfo;
import net.daum.android.daum.promotion.fortuneteller.ui.share.FortuneTellerShareUtils;
import net.daum.android.daum.promotion.fortuneteller.ui.widget.FortuneChannelItemView;
import net.daum.android.daum.promotion.sazoo.ui.fragment.tab.Updatable;

public class FortuneShareFragment extends Fragment implements Updatable {
  private static final String URL_SAZOO_COM = "http://i.sazoo.com/run/main/zenlenex.php";
  private static final String URL_SAZOO_COM_BANNER = "http://i.sazoo.com/run/tarot/tarot_yorn2_daum_event/";

  /**
   * Null when the arguments lack the result; summaryData is then null as well.
   */
  private FortuneResult fortuneResult;
  /**
   * Cached total-fortune summary; its only use here is choosing the share type.
   */
  private SummaryData summaryData;

  /**
   * Four fixed slots: the first two sit in channelLine1 and the last two in channelLine2.
   */
  private FortuneChannelItemView[] channelItems;
  private View channelLayout;
  private View channelLine1;
  private View channelLine2;

  private View sendEmail;
  private CheckBox cbConfirmEmail;

  public static FortuneShareFragment newInstance(Bundle args) {
    FortuneShareFragment fragment = new FortuneShareFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Bundle args = getArguments();
    if (args != null) {
      // The same argument key is read by FortuneSummaryFragment, so both tabs can be built from
      // one Bundle.
      fortuneResult = args.getParcelable("promotion.unse.result");
      if (fortuneResult != null) {
        summaryData = fortuneResult.getTotalFortuneTab();
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_fortune_tab_5, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // 사주닷컴 텍스트 링크
    view.findViewById(R.id.link_powered_by_sazoo_com).setOnClickListener(onClickListener);
    view.findViewById(R.id.link_banner_sazoo_com).setOnClickListener(onClickListener);

    // SNS 버튼
    initButtonListener(view, R.id.button_share_kakao_talk);
    initButtonListener(view, R.id.button_share_kakao_story);
    initButtonListener(view, R.id.button_share_facebook);
    initButtonListener(view, R.id.button_share_twitter);
    initButtonListener(view, R.id.button_copy_url);
    initButtonListener(view, R.id.button_share_more);

    // 다른 운세 보기
    channelLayout = view.findViewById(R.id.channel_layout);
    channelLine1 = view.findViewById(R.id.channel_line_1);
    channelLine2 = view.findViewById(R.id.channel_line_2);
    // The array size matches the four channel views in the layout; updateChannelItems binds by
    // index into it.
    channelItems = new FortuneChannelItemView[4];
    channelItems[0] = channelLine1.findViewById(R.id.channel_1);
    channelItems[1] = channelLine1.findViewById(R.id.channel_2);
    channelItems[2] = channelLine2.findViewById(R.id.channel_3);
    channelItems[3] = channelLine2.findViewById(R.id.channel_4);

    // Bound here and again from onUpdate, so a changed channel list is redrawn without rebuilding
    // the view.
    updateChannelItems();

    // 결과 메일 발송
    sendEmail = view.findViewById(R.id.button_send_mail);
    // The button and checkbox are reset on every view creation, so a recreated view always starts
    // disabled and unchecked.
    sendEmail.setEnabled(false);
    sendEmail.setOnClickListener(onClickListener);
    cbConfirmEmail = view.findViewById(R.id.confirm_email);
    cbConfirmEmail.setChecked(false);
    // A click listener, not a checked-change listener, keeps the button state in step with user
    // taps.
    cbConfirmEmail.setOnClickListener(view1 -> {
      sendEmail.setEnabled(cbConfirmEmail.isChecked());
    });
  }

  @Override
  public void onUpdate(Object update) {
    updateChannelItems();
  }

  private View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      int viewId = view.getId();
      switch (viewId) {
        case R.id.button_share_kakao_talk:
        case R.id.button_share_kakao_story:
        case R.id.button_share_facebook:
        case R.id.button_share_twitter:
        case R.id.button_copy_url:
        case R.id.button_share_more:
          FortuneTellerShareInfo shareInfo = new FortuneTellerShareInfo();
          shareInfo.setShareSource(FortuneTellerShareInfo.ShareSource.RESULT_TAB);
          // The share type is derived from the summary, which may be null when no result was
          // passed in.
          shareInfo.setShareType(FortuneTellerShareUtils.checkShareType(summaryData));
          shareInfo.setShareImageUrl(fortuneResult.getShareImageUrl());
          shareInfo.setShareUrl(fortuneResult.getShareUrl());
          FortuneTellerShareUtils.shareSNS(viewId, getContext(), shareInfo);
          break;
        case R.id.channel_1:
        case R.id.channel_2:
        case R.id.channel_3:
        case R.id.channel_4:
          FortuneChannelItemView channel = (FortuneChannelItemView) view;
          // Each channel view carries its own URL and code, and that code is later used as the log
          // label.
          goLink(getContext(), channel.getLinkUrl(), viewId, channel.getCode());
          break;
        case R.id.link_powered_by_sazoo_com:
          goLink(getContext(), URL_SAZOO_COM, viewId, null);
          break;
        case R.id.link_banner_sazoo_com:
          // The fixed banner code makes banner clicks loggable, while the "powered by" link passes
          // null and is never logged.
          goLink(getContext(), URL_SAZOO_COM_BANNER, viewId, "banner");
          break;
        case R.id.button_send_mail:
          // This repeats the enabled-state rule, so mail is sent only after confirmation even if
          // the button were enabled some other way.
          if (cbConfirmEmail.isChecked()) {
            showSendMailDialog(getContext());
          }
          break;
      }
    }
  };

  /**
   * An absent or empty list hides the whole block. Otherwise the rows follow the count: with 3
   * items both rows show, slots 0 to 2 get data and slot 3 is bound with null; with 2 items only
   * the first row shows.
   */
  private void updateChannelItems() {
    List<ChannelData> channelList = null;
    if (fortuneResult != null) {
      channelList = fortuneResult.getChannelItems();
    }
    if ((channelList == null) || (channelList.isEmpty())) {
      channelLayout.setVisibility(View.GONE);
    } else {
      int itemCount = channelList.size();
      channelLine1.setVisibility((itemCount > 0) ? View.VISIBLE : View.GONE);
      channelLine2.setVisibility((itemCount > 2) ? View.VISIBLE : View.GONE);
      for (int i = 0; i < channelItems.length; i++) {
        channelItems[i].bindView((i < itemCount) ? channelList.get(i) : null);
        // Listeners are attached to all four slots, including those bound with null.
        channelItems[i].setOnClickListener(onClickListener);
      }
      channelLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Missing buttons are skipped, so a layout may omit any share button.
   */
  private void initButtonListener(View parent, int id) {
    View button = parent.findViewById(id);
    if (button != null) {
      button.setOnClickListener(onClickListener);
    }
  }

  private void closePromotion() {
    getActivity().finish();
  }

  private void showSendMailDialog(Context context) {
    FortuneTellerSendMailDialog dialog = new FortuneTellerSendMailDialog(context);
    dialog.show();
  }

  /**
   * The alert only asks for confirmation. Opening happens only on OK, and cancel or dismissal does
   * nothing.
   */
  private void showCloseAlert(Context context, final String url, final int viewId, final String code) {
    new AlertDialog.Builder(context)
      .setTitle(R.string.fortune_teller_close_title)
      .setMessage(R.string.fortune_teller_close_description)
      .setPositiveButton(android.R.string.ok, (dialog, which) -> openBrowser(getContext(), url, viewId, code))
      .setNegativeButton(android.R.string.cancel, null)
      .setOnCancelListener(null)
      .create()
      .show();
  }

  private void openBrowser(Context context, String url, int linkID, String code) {
    // An invalid URL returns silently, so nothing is logged and the activity stays open.
    if (!URLUtil.isValidUrl(url)) {
      return;
    }

    // Close하기전에 링크에대한 tiara 로깅 처리
    sendTiaraLog(linkID, code);

    Intent intent = BrowserIntentUtils.getBrowserIntent(context);
    BrowserIntentExtras extras = new BrowserIntentExtras(url);
    extras.setRetainActivity(true);
    BrowserIntentUtils.startActivityAsBrowser(context, intent, extras);
    closePromotion();
  }

  /**
   * The preference flag means the alert was already shown. On the first click the alert is shown
   * and the flag is set straight away, so later clicks skip the alert whether or not the user
   * pressed OK.
   */
  private void goLink(Context context, String url, int viewId, String code) {
    if (PromotionPreferenceUtils.isShowFortuneTellerAlert("promotion.lucky2018")) {
      openBrowser(context, url, viewId, code);
    } else {
      showCloseAlert(context, url, viewId, code);
      PromotionPreferenceUtils.putShowFortuneTellerAlert("promotion.lucky2018", true);
    }
  }

  /**
   * Only the banner and channel clicks with a non-empty code are logged, all under the "present"
   * category.
   */
  private void sendTiaraLog(int id, String code) {
    switch (id) {
      case R.id.link_banner_sazoo_com:
      case R.id.channel_1:
      case R.id.channel_2:
      case R.id.channel_3:
      case R.id.channel_4:
        if (!TextUtils.isEmpty(code)) {
          FortuneTiaraLog.Result.sendClickEvent("present", code);
        }
        break;
      default:
    }
  }
}
