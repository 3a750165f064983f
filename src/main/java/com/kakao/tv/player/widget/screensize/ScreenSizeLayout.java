/*
 * Abstract base for player control layouts that adapt to a screen mode. The settings constructors
 * copy the close-button options from PlayerSettings, call the subclass init(), and then call
 * showScreenMode(), which runs minimalize, normalize or fullScreen for the stored mode. The
 * context-only constructor runs init() alone, so fields keep their defaults and no mode is
 * applied. Subclasses can use contentDescriptionFunc to get accessibility labels.
 */
package com.kakao.tv.player.widget.screensize;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.widget.LinearLayout;

import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.Function;
import com.kakao.tv.player.listener.OnScreenSizeListener;
import com.kakao.tv.player.utils.AccessibilityUtils;
import com.kakao.tv.player.utils.PlayerLog;
import com.kakao.tv.player.view.player.PlayerSettings;

abstract public class ScreenSizeLayout extends LinearLayout implements OnScreenSizeListener {
    protected PlayerSettings playerSettings;
    protected KakaoTVEnums.ScreenMode screenMode;
    /**
     * Only the settings constructors overwrite this default of 1 with the value from
     * PlayerSettings.
     */
    protected int closeButtonType = 1;
    protected boolean isNonScaleOption = false;
    protected boolean hideCloseButton = false;
    /**
     * Turns an id into an accessibility description. Ids of zero or below return an empty string
     * without a lookup, and a failed lookup is logged and also yields an empty string.
     */
    protected Function<Integer, String> contentDescriptionFunc = new Function<Integer, String>() {
        @Override
        public String callback(Integer paramId) {
            String id = "";
            if (paramId <= 0) { 
                return id;
            }
            try {
                id = AccessibilityUtils.getAccessibilityButtonDescription(getContext(), paramId);
            } catch (Exception e) { PlayerLog.e(e); }
            return id;
        }
    };

    public ScreenSizeLayout(Context context) {
        super(context);

        init();
    }

    public ScreenSizeLayout(Context context, PlayerSettings playerSettings, KakaoTVEnums.ScreenMode screenMode, boolean isNonScaleOption) {
        super(context);
        this.playerSettings = playerSettings;
        this.screenMode = screenMode;
        this.closeButtonType = playerSettings.getCloseButtonType();
        this.hideCloseButton = playerSettings.isHideCloseButton();
        this.isNonScaleOption = isNonScaleOption;

        init();
        showScreenMode();
    }

    public ScreenSizeLayout(Context context, PlayerSettings playerSettings, KakaoTVEnums.ScreenMode screenMode, boolean isNonScaleOption, boolean hideClose) {
        super(context);
        this.playerSettings = playerSettings;
        this.screenMode = screenMode;
        this.closeButtonType = playerSettings.getCloseButtonType();
        this.isNonScaleOption = isNonScaleOption;
        // The close button is hidden if either the settings or the hideClose argument asks for it.
        this.hideCloseButton = playerSettings.isHideCloseButton() ? true : hideClose;

        init();
        showScreenMode();
    }

    abstract protected void init();

    protected void showScreenMode(){
        // A mode other than these three leaves the layout unchanged.
        if (screenMode.equals(KakaoTVEnums.ScreenMode.MINI)) {
            if (!isNonScaleOption) {
                // MINI draws the layout at twice its size on both axes, unless isNonScaleOption
                // turns the scaling off.
                ViewCompat.setScaleX(this, 2.0f);
                ViewCompat.setScaleY(this, 2.0f);
            }
            minimalize();

        } else if (screenMode.equals(KakaoTVEnums.ScreenMode.NORMAL)) {
            normalize();

        } else if (screenMode.equals(KakaoTVEnums.ScreenMode.FULL)) {
            fullScreen();
        }
    }


}
