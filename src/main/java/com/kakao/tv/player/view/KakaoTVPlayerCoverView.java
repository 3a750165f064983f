/*
 * Overlay shown on the player, with title, duration, play button, logo, live badge and close
 * button. init inflates the layout and wires the clicks. showCoverView stores whether the video is
 * live or an ad and sets visibility from those flags and PlayerSettings. minimalize, normalize and
 * fullScreen then reapply visibility for each screen size using the stored flags. Every click goes
 * to the OnKakaoTVPlayerCoverViewListener, which also supplies the current video for the web link
 * and logging.
 */
package com.kakao.tv.player.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.tv.player.KakaoTVUrlConstants;
import com.kakao.tv.player.R;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.LogListener;
import com.kakao.tv.player.model.ServerLog;
import com.kakao.tv.player.models.klimt.BaseVideo;
import com.kakao.tv.player.model.klimt.ClipLinkResult;
import com.kakao.tv.player.model.klimt.LiveLinkResult;
import com.kakao.tv.player.network.url.UrlBuilder;
import com.kakao.tv.player.utils.TimeUtil;
import com.kakao.tv.player.view.player.PlayerSettings;
import com.kakao.tv.player.widget.screensize.ScreenSizeLayout;

@SuppressLint("ViewConstructor")
public class KakaoTVPlayerCoverView extends ScreenSizeLayout implements View.OnClickListener {

    /**
     * Both flags are written only by showCoverView and later read by title visibility, normalize
     * and the play click.
     */
    private boolean isAdContents = false;
    private boolean isLiveData = false;

    private View playerLayout;
    private TextView textDuration;
    private TextView textTitle;
    private ImageView imagePlayBtn;
    private ImageView imageKakaoTVLogo;
    private ImageView imageLiveIcon;
    private ImageView imageClose;

    /**
     * Must be non-null before the user taps play, logo, close or title; onClick throws
     * NullPointerException otherwise.
     */
    private OnKakaoTVPlayerCoverViewListener listener;

    public KakaoTVPlayerCoverView(Context context, PlayerSettings playerSettings,
                                  KakaoTVEnums.ScreenMode screenMode, boolean isHideCtrlOrCoverOption, OnKakaoTVPlayerCoverViewListener listener) {
        super(context, playerSettings, screenMode, isHideCtrlOrCoverOption);
        this.listener = listener;
    }

    /**
     * The inherited field is set first so that showScreenMode works from the new mode.
     */
    public void setScreenMode(KakaoTVEnums.ScreenMode screenMode) {
        this.screenMode = screenMode;
        super.showScreenMode();
    }

    public void setOnKakaoTVPlayerCoverViewListener(OnKakaoTVPlayerCoverViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.kakaotv_player_cover_layout, this, true);

        playerLayout = findViewById(R.id.kakaotv_player_cover_play_layout);
        // The empty listener makes the layout clickable, so taps on it are consumed here instead
        // of reaching views behind it.
        playerLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        textDuration = (TextView) findViewById(R.id.kakaotv_player_cover_duration_txt);
        textDuration.setVisibility(playerSettings.isCoverViewDurationVisible() ? VISIBLE : GONE);
        textTitle = (TextView) findViewById(R.id.text_cover_title);
        textTitle.setOnClickListener(this);
        imagePlayBtn = (ImageView) findViewById(R.id.kakaotv_player_cover_play_btn);
        imagePlayBtn.setOnClickListener(this);
        imageKakaoTVLogo = (ImageView) findViewById(R.id.image_kakaotv_logo);
        imageKakaoTVLogo.setOnClickListener(this);
        imageLiveIcon = (ImageView) findViewById(R.id.image_live_icon);
        // Kept hidden until showCoverView knows whether the video is live.
        imageLiveIcon.setVisibility(GONE);
        imageClose = (ImageView) findViewById(R.id.image_close);
        imageClose.setOnClickListener(this);

        if (playerSettings.isHideCloseButton()) {
            imageClose.setVisibility(GONE);
        }

        // Type 1 uses the X icon, and type 2 uses the down icon only for the NORMAL player type.
        // Any other value, or type 2 with another player type, keeps the drawable from the layout.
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
        }
    }

    private boolean isLiveIconVisible(boolean isLive) {
        return this.playerSettings.isCoverViewLiveIconVisible() && isLive ? true : false;
    }

    private boolean isTitleVisible() {
        return this.playerSettings.isCoverViewTitleVisible() && !isAdContents ? true : false;
    }

    public void showPlayBtn() {
        if (playerLayout != null) {
            playerLayout.setVisibility(VISIBLE);
        }
    }

    public void hideCloseButton() {
        imageClose.setVisibility(GONE);
    }

    public void showCloseButton() {
        imageClose.setVisibility(VISIBLE);
    }

    /**
     * set CoverView
     *
     * @param isLive
     * @param duration    sec
     */
    public void showCoverView(boolean isLive, boolean isAdContents, int duration) {
        setVisibility(VISIBLE);

        // Ad player types hide logo and title whatever the cover settings say.
        if (!playerSettings.getPlayerType().equals(KakaoTVEnums.PlayerType.AD_CONTENTS) && !playerSettings.getPlayerType().equals(KakaoTVEnums.PlayerType.AD_CONTENTS_FEED)) {
            this.imageKakaoTVLogo.setVisibility(VISIBLE);
            // isTitleVisible reads the isAdContents field, which here still holds the previous
            // call's value because it is assigned a few lines below.
            textTitle.setVisibility(isTitleVisible() ? VISIBLE : GONE);
        } else {
            this.imageKakaoTVLogo.setVisibility(GONE);
            this.textTitle.setVisibility(GONE);
        }

        isLiveData = isLive;
        this.isAdContents = isAdContents;
        this.imageLiveIcon.setVisibility(isLiveIconVisible(isLiveData) ? VISIBLE : GONE);
        if (!isLiveData && !this.isAdContents && playerSettings.isCoverViewDurationVisible()) {
            // duration arrives in seconds and is turned into milliseconds, so 95 becomes 95000.
            // Values above 2147483 seconds overflow int.
            this.textDuration.setText(TimeUtil.timeToString(duration * 1000));
            this.textDuration.setVisibility(VISIBLE);
        } else {
            this.textDuration.setVisibility(GONE);
        }

    }

    public void bindTitle(String title) {
        textTitle.setText(title);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.kakaotv_player_cover_play_btn) {
            if (listener == null)
                throw new NullPointerException("OnKakaoTVPlayerCoverViewListener must not null!!");
            else
                listener.onClickPlayPause(isLiveData);

        } else if (id == R.id.image_kakaotv_logo) {
            if (listener == null)
                throw new NullPointerException("OnKakaoTVPlayerCoverViewListener must not null!!");
            else {
                BaseVideo videoData = listener.getVideoData();
                // getLinkUrl returns null for missing or unrecognised video data, and that null is
                // passed on.
                listener.onClickLinkUrl(getLinkUrl(videoData));
                listener.sendLoggingAction("click_logo");
            }

        } else if (id == R.id.image_close) {
            if (listener == null)
                throw new NullPointerException("OnKakaoTVPlayerCoverViewListener must not null!!");
            else
                listener.onCloseButtonClick();

        } else if (id == R.id.text_cover_title) {
            if (listener == null)
                throw new NullPointerException("OnKakaoTVPlayerCoverViewListener must not null!!");
            else {
                BaseVideo videoData = listener.getVideoData();
                listener.onClickLinkUrl(getLinkUrl(videoData));
                // Logged as VOD only for ClipLinkResult; any other result, including null, is
                // logged as LIVE.
                listener.sendLogRegacy(new ServerLog(LogListener.ActionCode.CLICK_TITLE,
                        listener.getVideoData() instanceof ClipLinkResult ? LogListener.VideoType.VOD : LogListener.VideoType.LIVE));
                listener.sendLoggingAction("click_title");
            }
        }
    }

    /**
     * Clips map to /v/{id} and live links to /l/{id} on the web host, so a clip with id 123 gives
     * path /v/123; anything else yields null.
     */
    private String getLinkUrl(BaseVideo videoData) {
        String linkUrl = null;
        if (videoData != null) {
            if (videoData instanceof ClipLinkResult) {
                linkUrl = new UrlBuilder.Builder()
                        .host(KakaoTVUrlConstants.DOMAIN_KAKAOTV_WEB)
                        .path("/v/{clipLinkId}")
                        .pathVariable("clipLinkId", ((ClipLinkResult) videoData).getClipLink().getId())
                        .build()
                        .toUriString();

            } else if (videoData instanceof LiveLinkResult) {
                linkUrl = new UrlBuilder.Builder()
                        .host(KakaoTVUrlConstants.DOMAIN_KAKAOTV_WEB)
                        .path("/l/{liveLinkId}")
                        .pathVariable("liveLinkId", ((LiveLinkResult) videoData).getLiveLink().getId())
                        .build()
                        .toUriString();
            }
        }

        return linkUrl;
    }

    /**
     * Leaves only the play button shown among the views it handles; the live badge keeps whatever
     * showCoverView set.
     */
    @Override
    public void minimalize() {
        this.textDuration.setVisibility(GONE);
        this.textTitle.setVisibility(GONE);
        this.imagePlayBtn.setVisibility(VISIBLE);
        this.imageKakaoTVLogo.setVisibility(GONE);
        this.imageClose.setVisibility(GONE);
    }

    @Override
    public void normalize() {
        // Depends only on the live and ad flags, not on the duration-visible setting that init and
        // showCoverView check.
        this.textDuration.setVisibility(isLiveData || isAdContents ? GONE : VISIBLE);
        this.textTitle.setVisibility(isTitleVisible() ? VISIBLE : GONE);
        this.imagePlayBtn.setVisibility(VISIBLE);
        this.imageKakaoTVLogo.setVisibility(isAdContents ? GONE : VISIBLE);
        this.imageClose.setVisibility(playerSettings.isHideCloseButton() ? GONE : VISIBLE);
    }

    /**
     * Shows duration, logo and close button without checking the stored flags or settings; only
     * the title stays conditional.
     */
    @Override
    public void fullScreen() {
        this.textDuration.setVisibility(VISIBLE);
        this.textTitle.setVisibility(isTitleVisible() ? VISIBLE : GONE);
        this.imagePlayBtn.setVisibility(VISIBLE);
        this.imageKakaoTVLogo.setVisibility(VISIBLE);
        this.imageClose.setVisibility(VISIBLE);
    }

    /**
     * Implemented by the host player. getVideoData may return null and is called again on each
     * logo or title click.
     */
    interface OnKakaoTVPlayerCoverViewListener {
        void onClickPlayPause(boolean isLive);
        void onClickLinkUrl(String linkUrl);
        void onCloseButtonClick();
        void sendLogRegacy(ServerLog log);
        void sendLoggingAction(String type);
        BaseVideo getVideoData();
    }
}
