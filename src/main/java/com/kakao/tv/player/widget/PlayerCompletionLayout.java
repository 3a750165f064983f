/*
 * Builds the end-of-playback overlay for a player: replay and channel-home buttons, a close or
 * down button, a share button, and a horizontal list of related clips. showCompletionView starts
 * the flow: it picks what to show for the completion mode, optionally asks klimtProvider for
 * related clips, and then calls updateLayout. updateLayout arranges the replay/channel block and
 * the list for the current screen mode. updateRecyclerLayout then sets the list's edge margins so
 * the first card starts beside that block. Scrolling the list fades the block and swaps which view
 * is drawn on top. Clicks and logging all go through the OnPlayerCompletionLayoutListener given to
 * the constructor, which must be non-null by the time any click happens.
 */
package com.kakao.tv.player.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kakao.tv.player.R;
import com.kakao.tv.player.access.provider.KlimtProvider;
import com.kakao.tv.player.access.provider.LoggingProvider;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.layout.KakaoTVImageView;
import com.kakao.tv.player.layout.MarginItemDecoration;
import com.kakao.tv.player.layout.RecommendListAdapter;
import com.kakao.tv.player.layout.RecommendViewHolder;
import com.kakao.tv.player.listener.LogListener;
import com.kakao.tv.player.model.ServerLog;
import com.kakao.tv.player.model.impression.ClipLink;
import com.kakao.tv.player.model.relate.RelateClipLinks;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.utils.AndroidUtils;
import com.kakao.tv.player.utils.ChannelImageUtils;
import com.kakao.tv.player.utils.PlayerVersionUtils;
import com.kakao.tv.player.view.player.PlayerSettings;
import com.kakao.tv.player.widget.screensize.ScreenSizeLayout;

/**
 * The view takes its providers, ids and listener only through this custom constructor, so it
 * cannot be inflated from XML; the lint warning about a missing standard constructor is silenced
 * for that reason.
 */
@SuppressLint("ViewConstructor")
public class PlayerCompletionLayout extends ScreenSizeLayout implements View.OnClickListener {

    /**
     * Alpha threshold for the replay/channel block: at or above it the block is brought to the
     * front, below it the recommend list is. Either way the front view gets drawn over the other
     * and receives touches first.
     */
    private static final double VISIBILITY_RATIO = 0.7;

    private LinearLayout layoutReplayChannel;
    private ImageView imageClose;
    private RelativeLayout normalLayout;
    private LinearLayout layoutChannelHome;
    private RecyclerView recyclerRecommend;

    private KakaoTVImageView channelImageView;
    private RecommendListAdapter recommendListAdapter;
    private MarginItemDecoration marginItemDecoration;

    private KlimtProvider klimtProvider;
    private LoggingProvider loggingProvider;

    private ImageView imageMiniReplay;
    private OnPlayerCompletionLayoutListener listener;
    /**
     * Read by updateReplayChannelLayout to decide whether the channel-home spacing and text sizes
     * are adjusted; set by showCompletionView or setCompletionMode.
     */
    private KakaoTVEnums.CompletionMode completionMode;
    private String appId;
    private String section;

    /**
     * Despite its name, this holds the scroll distance in pixels over which the replay/channel
     * block fades out, computed at the end of init.
     */
    private int screenWidth;

    /**
     * screenMode, playerSettings and the scaling option go to ScreenSizeLayout; the fields read
     * later as screenMode and playerSettings come from there.
     */
    public PlayerCompletionLayout(Context context, PlayerSettings playerSettings,
                                  KlimtProvider klimtProvider, LoggingProvider loggingProvider,
                                  KakaoTVEnums.ScreenMode screenMode, boolean isNonScaleOption,
                                  String appId, String section,
                                  OnPlayerCompletionLayoutListener listener) {
        super(context, playerSettings, screenMode, isNonScaleOption);
        this.klimtProvider = klimtProvider;
        this.loggingProvider = loggingProvider;
        this.appId = appId;
        this.section = section;
        this.listener = listener;
    }

    @Override
    protected void init() {
        // Inflates with attachToRoot true, so the layout's views become children of this view and
        // findViewById below resolves against them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_completion, this, true);
        normalLayout = (RelativeLayout) findViewById(R.id.layout_completion);
        recyclerRecommend = (RecyclerView) findViewById(R.id.recycler_recommend);
        layoutReplayChannel = (LinearLayout) findViewById(R.id.layout_replay_channel);
        channelImageView = (KakaoTVImageView) findViewById(R.id.image_profile_thumb);
        layoutChannelHome = (LinearLayout) findViewById(R.id.layout_channel);
        layoutChannelHome.setOnClickListener(this);
        imageClose = (ImageView) findViewById(R.id.image_close);
        imageClose.setOnClickListener(this);
        // Hides the close button once at setup; showCompletionView and normalize apply the same
        // setting again each time they run.
        if (playerSettings.isHideCloseButton()) {
            imageClose.setVisibility(View.GONE);
        }

        imageMiniReplay = (ImageView) findViewById(R.id.btn_mini_replay);
        imageMiniReplay.setOnClickListener(this);
        findViewById(R.id.layout_replay).setOnClickListener(this);
        findViewById(R.id.image_share).setOnClickListener(this);
        // The background itself is made clickable too; its id matches none of the branches in
        // onClick, so a tap there is consumed without any action.
        setOnClickListener(this);

        int layoutPaddingLeft = AndroidUtils.getDimenToPixel(getContext(), R.dimen.completion_fullscreen_recommend_pager_padding_left);
        int itemPaddingRight = AndroidUtils.getDimenToPixel(getContext(), R.dimen.completion_recommend_pager_item_padding_right);
        int layoutPaddingRight = AndroidUtils.getDimenToPixel(getContext(), R.dimen.completion_recommend_pager_padding_right);

        // The same decoration instance is kept in a field so updateRecyclerLayout can change its
        // first and last margins later without re-adding it.
        marginItemDecoration = new MarginItemDecoration(layoutPaddingLeft, layoutPaddingRight, itemPaddingRight, false);
        recommendListAdapter = new RecommendListAdapter(new RecommendViewHolder.OnClickRecommendListener() {
            @Override
            public void onClickRecommend(ClipLink clipLink) {

                // The listener is checked only when a card is tapped, not at construction, so a
                // null listener fails at the first tap.
                if (listener == null) {
                    throw new NullPointerException("OnPlayerCompletionLayoutListener is must be not null!!");
                }

                // Logs through both the older server-log path and the newer action name before
                // handing the clip to the listener.
                listener.sendLogRegacy(new ServerLog(LogListener.ActionCode.CLICK_RELATED_CLIP));
                listener.sendLoggingAction("click_relate_clip");
                listener.onRecommendClipClick(clipLink);
            }
        });


        recyclerRecommend.setAdapter(recommendListAdapter);
        recyclerRecommend.addItemDecoration(marginItemDecoration);
        recyclerRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                float alpha;
                // The fade depends on the total horizontal scroll offset, not on this event's dx.
                // Example: with screenWidth 74, an offset of 37 gives 0.5 and an offset of 148
                // gives 2, which is clamped to 1.
                int scrollX = recyclerView.computeHorizontalScrollOffset();

                alpha = (float) scrollX / PlayerCompletionLayout.this.screenWidth;

                if (alpha > 1) {
                    alpha = 1;
                }

                // In full screen the block stays fully opaque. Otherwise the ratio is inverted:
                // offset 37 of 74 gives alpha 0.5, which is below 0.7, so the list goes on top;
                // offset 20 gives alpha about 0.73, so the block stays on top.
                if (isFullScreen()) {
                    alpha = 1;
                } else {
                    alpha = 1 - alpha;
                }
                PlayerCompletionLayout.this.layoutReplayChannel.setAlpha(alpha);
                if (alpha >= VISIBILITY_RATIO) {
                    layoutReplayChannel.bringToFront();
                } else {
                    recyclerRecommend.bringToFront();
                }
            }
        });
        // Fade distance is half of (left pager padding plus a tenth of the screen width). Example:
        // padding 40 px on a 1080 px screen gives (40 + 108) * 0.5 = 74 px.
        screenWidth = (int) ((getResources().getDimensionPixelSize(R.dimen.completion_recommend_pager_padding_left)
                + (AndroidUtils.getScreenWidth(getContext()) / 10)) * 0.5);

         // Close button type 1 shows an X icon. Type 2 shows a down arrow, but only for the NORMAL
         // player type. Any other value keeps the icon from the inflated layout; the content
         // description is updated to match the icon.
         switch (playerSettings.getCloseButtonType()) {
            case 1:
                imageClose.setImageResource(R.drawable.ktv_btn_x);
                imageClose.setContentDescription(getContext().getString(R.string.content_description_close));
                break;
            case 2:
                if (playerSettings.getPlayerType().equals(KakaoTVEnums.PlayerType.NORMAL)) {
                    imageClose.setImageResource(R.drawable.btn_down);
                    imageClose.setContentDescription(getContext().getString(R.string.content_description_down));
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (listener == null) {
            throw new NullPointerException("OnPlayerCompletionLayoutListener is must be not null!!");
        }

        // The large replay area and the small mini-mode replay button trigger the same replay
        // action and logging.
        if (id == R.id.layout_replay || id == R.id.btn_mini_replay) {
            listener.onReplayButtonClick();
            listener.sendLogRegacy(new ServerLog(LogListener.ActionCode.CLICK_REPLAY));
            listener.sendLoggingAction("click_replay");
        } else if (id == R.id.image_close) {
            listener.onCloseButtonClick();
        } else if (id == R.id.image_share) {
            listener.onShareButtonClick();
        } else if (id == R.id.layout_channel) {
            listener.onChannelLinkClick();
        }
    }

    public void setCompletionMode(KakaoTVEnums.CompletionMode completionMode) {
        this.completionMode = completionMode;
    }

    public void hideCloseButton() {
        imageClose.setVisibility(View.GONE);
    }

    /**
     * Requests related clips for the given clip id, passing the app id, section and the listener's
     * current auth token. On success, a non-empty result replaces the adapter items; an empty one
     * leaves the old items. updateLayout then runs in both cases.
     */
    private void bindRecommendClip(int clipLinkId) {
        klimtProvider.loadRelatedClipLinks(getContext(), String.valueOf(clipLinkId), appId, section,
                listener.getAuthToken(),
                new Action1<RelateClipLinks>() {
                    @Override
                    public void call(RelateClipLinks relateClipLinks) {
                        if (!relateClipLinks.getList().isEmpty()) {
                            recommendListAdapter.setItems(relateClipLinks.getList());
                        }
                        updateLayout(isFullScreen());
                    }
                },
                new Action1<Exception>() {
                    @Override
                    public void call(Exception e) {

                    }
                }
        );
    }


    private boolean isFullScreen() {
        return screenMode.equals(KakaoTVEnums.ScreenMode.FULL);
    }

    public void showCompletionView(KakaoTVEnums.CompletionMode completionMode, ClipLink clipLink, boolean hideClose) {
        this.completionMode = completionMode;

        // The close button is hidden if either the caller asks for it or the player settings do;
        // otherwise it is shown again, which undoes an earlier hideCloseButton.
        imageClose.setVisibility(hideClose || playerSettings.isHideCloseButton() ? View.GONE : View.VISIBLE);

        // NORMAL mode loads the channel profile image into the channel link, using the default
        // channel image both as placeholder and on load failure. Every other mode hides the
        // channel link.
        if (completionMode.equals(KakaoTVEnums.CompletionMode.NORMAL)) {
            if (clipLink.getChannel() != null) {
                channelImageView.setImageTransMode(2);
                channelImageView.setDefaultImage(ChannelImageUtils.getDefaultChannelImage());
                channelImageView.setFailedImageResource(ChannelImageUtils.getDefaultChannelImage());
                if (clipLink.getChannel().getChannelSkinData() != null && clipLink.getChannel().getChannelSkinData().getProfileImageUrl() != null) {

                    channelImageView.load(clipLink.getChannel().getChannelSkinData().getProfileImageUrl());
                }
            }
        } else {
            layoutChannelHome.setVisibility(View.GONE);
        }

        // CLEAR mode, and platforms below Jelly Bean, skip the network request and lay out with
        // whatever items the adapter already holds.
        if (!completionMode.equals(KakaoTVEnums.CompletionMode.CLEAR) && PlayerVersionUtils.hasJellyBean()) {
            bindRecommendClip(clipLink.getId());
        } else {
            updateLayout(isFullScreen());
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a visible full-screen overlay is re-laid out on rotation. Landscape pins the list
        // to the bottom; portrait places it below the replay/channel block.
        if (getVisibility() == View.VISIBLE && isFullScreen()) {
            RelativeLayout.LayoutParams recommendLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                recommendLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            } else {
                recommendLayoutParams.addRule(RelativeLayout.BELOW, R.id.layout_replay_channel);
            }
            recyclerRecommend.setLayoutParams(recommendLayoutParams);


            // In full screen updateRecyclerLayout replaces the passed width with a fixed
            // dimension, so the width given here does not affect the margins.
            updateRecyclerLayout(layoutReplayChannel.getWidth(), isFullScreen());
        }
    }

    /**
     * The replay/channel block is always refreshed. The list and its wrapper are repositioned only
     * when the adapter has items; with none, the block keeps its previous layout params.
     */
    private void updateLayout(boolean isFullScreen) {
        int width = AndroidUtils.getScreenWidth(getContext());
        RelativeLayout.LayoutParams wrapperLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams recommendLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        updateReplayChannelLayout(isFullScreen);

        if (recommendListAdapter.getItemCount() != 0) {
            if (isFullScreen) {
                wrapperLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wrapperLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                wrapperLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                // Full screen centers the block across the full width with bottom padding. The
                // list's position then depends on orientation, as in onConfigurationChanged.
                layoutReplayChannel.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.completion_fullscreen_wrapper_padding_bottom));
                layoutReplayChannel.setLayoutParams(wrapperLayoutParams);
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    recommendLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                } else {
                    recommendLayoutParams.addRule(RelativeLayout.BELOW, R.id.layout_replay_channel);
                }
                recyclerRecommend.setLayoutParams(recommendLayoutParams);
            } else {
                // Outside full screen the block gets side padding of a tenth of the screen width;
                // for example, 1080 px gives 108 px on each side. The block is centered
                // vertically, and the list is centered in the parent beneath it.
                layoutReplayChannel.setPadding(width / 10, 0, width / 10, 0);
                wrapperLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutReplayChannel.setLayoutParams(wrapperLayoutParams);
                recommendLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                recyclerRecommend.setLayoutParams(recommendLayoutParams);
            }
            // measure(0, 0) passes UNSPECIFIED specs, giving the block's natural width at once,
            // before any layout pass. That width becomes the list's first margin, so the first
            // card starts to the right of the block until the list is scrolled.
            layoutReplayChannel.measure(0, 0);
            updateRecyclerLayout(layoutReplayChannel.getMeasuredWidth(), isFullScreen);
        }
    }

    /**
     * Sets the decoration's first and last item margins and the list's vertical padding for the
     * screen mode. In full screen both margins come from the same full-screen dimension, and the
     * paddingLeft argument is ignored.
     */
    private void updateRecyclerLayout(int paddingLeft, boolean isFullScreen) {
        int layoutPaddingLeft = paddingLeft;
        if (isFullScreen) {
            layoutPaddingLeft = getResources().getDimensionPixelSize(R.dimen.completion_fullscreen_recommend_pager_padding_left);
        }
        int layoutPaddingRight = getResources().getDimensionPixelSize(isFullScreen ?
                R.dimen.completion_fullscreen_recommend_pager_padding_left :
                R.dimen.completion_recommend_pager_padding_top);
        marginItemDecoration.setFirstMargin(layoutPaddingLeft);
        marginItemDecoration.setLastMargin(layoutPaddingRight);
        // Item offsets from a decoration are applied only when items are laid out again, so the
        // adapter is told everything changed to apply the new margins.
        recommendListAdapter.notifyDataSetChanged();


        // Full screen pads the list at the bottom; other modes pad it at the top.
        if (isFullScreen) {
            int layoutPaddingBottom = getResources().getDimensionPixelSize(R.dimen.completion_fullscreen_recommend_pager_padding_bottom);
            recyclerRecommend.setPadding(0, 0, 0, layoutPaddingBottom);
        } else {
            int layoutPaddingTop = getResources().getDimensionPixelSize(R.dimen.completion_recommend_pager_padding_top);
            recyclerRecommend.setPadding(0, layoutPaddingTop, 0, 0);
        }
    }

    /**
     * Spacing and text sizes are adjusted only in NORMAL mode. The channel link uses the wider
     * full-screen left margin when in full screen or when there are no recommended clips. Text
     * size is 17 in full screen and 13 otherwise, in scaled pixels. The block is made visible in
     * every mode.
     */
    private void updateReplayChannelLayout(boolean isFullScreen) {
        LinearLayout.LayoutParams channelLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        if (completionMode == KakaoTVEnums.CompletionMode.NORMAL) {
            TextView textReplay = (TextView) findViewById(R.id.text_replay);
            TextView textChannelHome = (TextView) findViewById(R.id.text_channel_home);

            int layoutMarginLeft = getResources().getDimensionPixelSize(isFullScreen || recommendListAdapter.getItemCount() == 0 ? R.dimen.completion_fullscreen_channel_margin_left : R.dimen.completion_normal_channel_margin_left);

            if (isFullScreen) {
                textReplay.setTextSize(17f);
                textChannelHome.setTextSize(17f);
            } else {
                textReplay.setTextSize(13f);
                textChannelHome.setTextSize(13f);
            }

            channelLayoutParams.setMargins(layoutMarginLeft, 0, 0, 0);
            layoutChannelHome.setLayoutParams(channelLayoutParams);
        }
        layoutReplayChannel.setVisibility(View.VISIBLE);
    }

    @Override
    public void minimalize() {
        // Mini mode hides the whole normal layout and shows only the small replay button; no
        // re-layout is done.
        screenMode = KakaoTVEnums.ScreenMode.MINI;
        normalLayout.setVisibility(View.GONE);
        imageMiniReplay.setVisibility(View.VISIBLE);
    }

    @Override
    public void normalize() {
        screenMode = KakaoTVEnums.ScreenMode.NORMAL;
        // The layout is rebuilt for normal mode before the normal layout is made visible again.
        // The close button then follows the player-settings flag alone.
        updateLayout(false);
        imageMiniReplay.setVisibility(View.GONE);
        normalLayout.setVisibility(View.VISIBLE);
        imageClose.setVisibility(playerSettings.isHideCloseButton() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void fullScreen() {
        screenMode = KakaoTVEnums.ScreenMode.FULL;
        // Unlike normalize, full screen always shows the close button, whatever the hide-close
        // setting says.
        updateLayout(true);
        imageMiniReplay.setVisibility(View.GONE);
        normalLayout.setVisibility(View.VISIBLE);
        imageClose.setVisibility(View.VISIBLE);
    }


    /**
     * Receives every user action from the overlay and supplies the auth token for the related-clip
     * request. onClick and the recommend-card callback throw NullPointerException if no listener
     * is set.
     */
    public interface OnPlayerCompletionLayoutListener {
        void onReplayButtonClick();

        void onCloseButtonClick();

        void onShareButtonClick();

        void onChannelLinkClick();

        void onRecommendClipClick(ClipLink clipLink);

        void sendLogRegacy(ServerLog serverLog);

        void sendLoggingAction(String action);

        String getAuthToken();
    }
}
