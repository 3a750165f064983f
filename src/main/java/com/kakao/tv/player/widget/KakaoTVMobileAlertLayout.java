/*
 * Shows an alert over the player about mobile data use, with an OK action, a "don't show again"
 * action and a close or minimize button. The layout is inflated in init and the listener is stored
 * after the superclass constructor; each click goes through onClick to the listener, and a click
 * with no listener set throws NullPointerException. minimalize, normalize and fullScreen switch
 * between the full alert and a small image for the current screen size mode. The close button's
 * icon and its callback both depend on the player settings' close button type.
 */
package com.kakao.tv.player.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kakao.tv.player.R;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.utils.shared.KakaoTVSharedPreference;
import com.kakao.tv.player.view.player.PlayerSettings;
import com.kakao.tv.player.widget.screensize.ScreenSizeLayout;

@SuppressLint("ViewConstructor")
public class KakaoTVMobileAlertLayout extends ScreenSizeLayout implements View.OnClickListener {
	/**
	 * Callbacks for the alert's actions; onCloseMobileAlert fires for both the OK button and the
	 * don't-show-again button.
	 */
	public interface OnKakaoTVMobileAlertLayoutListener {
		void onCloseMobileAlert();
        void onClickMiniBtn();
        void onClickCloseBtn();
	}

    private OnKakaoTVMobileAlertLayoutListener listener;
	private LinearLayout layoutAlertNormal;
	private ImageView imageMiniAlert;
	private ImageView imageClose;

	public KakaoTVMobileAlertLayout(Context context, PlayerSettings playerSettings, KakaoTVEnums.ScreenMode screenMode, boolean isNonScaleOption, OnKakaoTVMobileAlertLayoutListener listener) {
		super(context, playerSettings, screenMode, isNonScaleOption);

		setOnKakaoTVMobileAlertLayoutListener(listener);
	}

    public void setOnKakaoTVMobileAlertLayoutListener(OnKakaoTVMobileAlertLayoutListener listener) {
        this.listener = listener;
    }

	@Override
	protected void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.layout_mobile_alert, this, true);
		layoutAlertNormal = (LinearLayout) findViewById(R.id.layout_alert_normal);
		layoutAlertNormal.setVisibility(View.VISIBLE);
		imageMiniAlert = (ImageView) findViewById(R.id.image_mini_alert);
		// Starts in the normal layout; minimalize swaps this small image in.
		imageMiniAlert.setVisibility(GONE);
		findViewById(R.id.text_alert_not_look_back).setOnClickListener(this);
		findViewById(R.id.text_alert_ok).setOnClickListener(this);
		imageClose = (ImageView) findViewById(R.id.image_close);
		imageClose.setOnClickListener(this);

        // Hidden here once; normalize rechecks this flag, but fullScreen shows the button
        // regardless.
        if (playerSettings.isHideCloseButton()) {
            imageClose.setVisibility(GONE);
        }

        // 1: close (X) button, 2: down (minimize) button
        switch (playerSettings.getCloseButtonType()) {
            case 1:
                imageClose.setImageResource(R.drawable.ktv_btn_x);
                imageClose.setContentDescription(getContext().getString(R.string.content_description_close));
                break;
            case 2:
                // For type 2 the down icon is set only for the NORMAL player type, and other types
                // keep whatever image the inflated layout gives, yet onClick still reports type 2
                // as onClickMiniBtn.
                if (playerSettings.getPlayerType().equals(KakaoTVEnums.PlayerType.NORMAL)) {
                    imageClose.setImageResource(R.drawable.btn_down);
                    imageClose.setContentDescription(getContext().getString(R.string.content_description_down));
                }
                break;
        }
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.text_alert_not_look_back) {
                if(listener != null) {
                    // Writes true under KAKAO_TV_MOBILE_DATA_USE before the listener is told, so
                    // the flag is stored whatever the callback does next.
                    KakaoTVSharedPreference sharedPreference = new KakaoTVSharedPreference(getContext(), "KAKAO_TV");
                    sharedPreference.commitSharedPreference("KAKAO_TV_MOBILE_DATA_USE", true);

					listener.onCloseMobileAlert();
				} else {
                    throw new NullPointerException("OnKakaoTVMobileAlertLayoutListener must be not null!!");
                }
		} else if (id == R.id.text_alert_ok) {
                if (listener != null) {
					listener.onCloseMobileAlert();
                } else {
                    throw new NullPointerException("OnKakaoTVMobileAlertLayoutListener must be not null!!");
                }
		} else if (id == R.id.image_close) {
                if(listener != null) {
                    // Type 2 maps to the minimize callback; every other type, including values the
                    // switch in init ignores, maps to close.
                    if (playerSettings.getCloseButtonType() == 2)
                        listener.onClickMiniBtn();
                    else
                        listener.onClickCloseBtn();
                } else {
                    throw new NullPointerException("OnKakaoTVMobileAlertLayoutListener must be not null!!");
                }
		}
	}

	@Override
	public void minimalize() {
		layoutAlertNormal.setVisibility(GONE);
		imageMiniAlert.setVisibility(View.VISIBLE);
		imageClose.setVisibility(GONE);
	}

	@Override
	public void normalize() {
		layoutAlertNormal.setVisibility(View.VISIBLE);
		imageMiniAlert.setVisibility(GONE);
		// Restores the close button only when the settings don't hide it.
		imageClose.setVisibility(playerSettings.isHideCloseButton() ? GONE : View.VISIBLE);

	}

    @Override
    public void fullScreen() {
        layoutAlertNormal.setVisibility(View.VISIBLE);
        imageMiniAlert.setVisibility(GONE);
        imageClose.setVisibility(View.VISIBLE);
    }
}
