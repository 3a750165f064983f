/*
 * ViewBinding with no fields or factory methods; getRoot hands back null, not a view.
 */
package com.kakao.tv.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KtvPlayerControllerLiveLayoutBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
