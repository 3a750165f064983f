/*
 * Shows an alert asking the user to move to the live app, with a message, a button for moving to
 * the live app and a close button. The constructor stores message, hideClose and the listener
 * after the superclass constructor, then fills in the message and close visibility in initView.
 * init inflates the layout and wires both click handlers, which throw NullPointerException if no
 * listener is set. minimalize, normalize and fullScreen swap between the info block and a small
 * image for the current screen size mode.
 */
package com.kakao.tv.player.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kakao.tv.player.R;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.view.player.PlayerSettings;
import com.kakao.tv.player.widget.screensize.ScreenSizeLayout;

@SuppressLint("ViewConstructor")
public class LiveAppAlertLayout extends ScreenSizeLayout {
    public interface OnPasswordLiveAlertLayoutListener {
        void onLiveAppMoveClick();
        void onCloseClick();
    }

    private String message;
    /**
     * When true, the close button stays hidden in the initial and normal layouts; fullScreen shows
     * it anyway.
     */
    private boolean hideClose;
    private OnPasswordLiveAlertLayoutListener listener;
    private LinearLayout layoutPasswordInfo;
    private ImageView imageClose;
    private ImageView imageMini;

    public LiveAppAlertLayout(Context context, PlayerSettings playerSettings, KakaoTVEnums.ScreenMode screenMode, boolean isNonScaleOption, String message, boolean hideClose, OnPasswordLiveAlertLayoutListener listener) {
        super(context, playerSettings, screenMode, isNonScaleOption);
        this.hideClose = hideClose;
        this.listener = listener;
        this.message = message;

        // Runs after the fields above are set, since it reads message and hideClose; it also
        // relies on imageClose having been looked up by init.
        initView();
    }


    @Override
    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_password_live_alert, this, true);

        findViewById(R.id.button_move_liveapp).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLiveAppMoveClick();
                } else {
                    throw new NullPointerException("OnPasswordLiveAlertLayoutListener must be not null!!");
                }
            }
        });
        findViewById(R.id.image_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClick();
                } else {
                    throw new NullPointerException("OnPasswordLiveAlertLayoutListener must be not null!!");
                }
            }
        });

        layoutPasswordInfo = (LinearLayout) findViewById(R.id.layout_password_info);
        imageClose = (ImageView) findViewById(R.id.image_close);
        imageMini = (ImageView) findViewById(R.id.image_mini_alert);
        // The small image starts hidden; only minimalize shows it.
        imageMini.setVisibility(View.GONE);
    }

    private void initView() {
        TextView textMessage = (TextView) findViewById(R.id.text_message);
        // A null or empty message shows as an empty string.
        textMessage.setText(TextUtils.isEmpty(message) ? "" : message);

        if (hideClose) {
            imageClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void minimalize() {
        imageClose.setVisibility(View.GONE);
        layoutPasswordInfo.setVisibility(View.GONE);
        imageMini.setVisibility(View.VISIBLE);
    }

    @Override
    public void normalize() {
        // Hidden first so the close button ends up visible only when hideClose is false.
        imageClose.setVisibility(View.GONE);
        layoutPasswordInfo.setVisibility(View.VISIBLE);
        imageMini.setVisibility(View.GONE);

        if (!hideClose) {
            imageClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fullScreen() {
        imageClose.setVisibility(View.VISIBLE);
        layoutPasswordInfo.setVisibility(View.VISIBLE);
        imageMini.setVisibility(View.GONE);

        if (!hideClose) {
            imageClose.setVisibility(View.VISIBLE);
        }
    }
}
