/*
 * Implements ViewBinding through a single getRoot override and declares no views, constructor
 * parameters or factories.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewAppwidgetWeatherBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
