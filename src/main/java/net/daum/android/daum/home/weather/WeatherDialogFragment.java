/*
 * Shows the current weather in a bottom-sheet dialog that opens fully expanded, with content from
 * a portrait or landscape child fragment chosen by the current orientation. Both child fragments
 * bind to the one WeatherDialogViewModel this fragment creates. On view creation the fragment
 * registers as a HomeWeatherManager listener and requests weather; onWeatherUpdated pushes each
 * result into the view model and switches the location flipper back from its loading child. The
 * view model calls back through the anonymous WeatherDialogNavigator to open a browser search,
 * re-request the location or close the dialog. The listener registration lasts from onViewCreated
 * until onDestroyView.
 */
package net.daum.android.daum.home.weather;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.databinding.FragmentWeatherDialogBinding;
import net.daum.android.daum.databinding.FragmentWeatherDialogLandscapeBinding;
import net.daum.android.daum.databinding.FragmentWeatherDialogPortraitBinding;
import net.daum.android.daum.net.SearchUrlBuilder;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.weather.WeatherModel;
import net.daum.android.framework.net.NetworkManager;

public class WeatherDialogFragment extends BottomSheetDialogFragment implements HomeWeatherManager.Listener {

    public static final String TAG = "WeatherDialogFragment";

    /**
     * Child indexes for weatherLocationFlipper.setDisplayedChild; onViewCreated starts on index 0,
     * the same child as WEATHER_LOCATION.
     */
    private static final int WEATHER_LOCATION = 0;
    private static final int WEATHER_LOCATION_LOADING = 1;

    /**
     * The view model keeps this navigator only through a WeakReference, so this field is the
     * strong reference that keeps it reachable while the fragment lives.
     */
    private WeatherDialogNavigator mNavigator = new WeatherDialogNavigator() {
        @Override
        public void openDetailWeatherOnBrowser(String searchKeyword, String daParam) {
            try {
                // When the fragment has no context, requireNonNull throws NullPointerException;
                // the catch below swallows it, so the tap does nothing instead of crashing.
                Context context = Objects.requireNonNull(getContext());
                Intent intent = BrowserIntentUtils.getBrowserIntent(context);
                // The search URL combines the keyword and the daParam code chosen by the view
                // model (for example "G27" for the weather detail) with a null nil profile.
                BrowserIntentExtras extras = new BrowserIntentExtras(new SearchUrlBuilder()
                        .setKeyword(searchKeyword)
                        .setDaParam(daParam)
                        .setNilProfile(null)
                        .toString());
                BrowserIntentUtils.startActivityAsBrowser(getContext(), intent, extras);
                // The dialog is closed after the browser is launched, so the user comes back to
                // the home screen rather than to the sheet.
                if(getDialog() != null) {
                    getDialog().dismiss();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void updateLocation() {
            // The flipper switches to its loading child and a request is made with true as its
            // second argument (view creation passes false) only when the network check returns
            // false; onWeatherUpdated or a non-fatal onWeatherUpdateCanceled switches the flipper
            // back.
            if (!NetworkManager.showMesageIfNetworkDisconnected()) {
                updateLocationFlipper(WEATHER_LOCATION_LOADING);
                HomeWeatherManager.getInstance().requestWeather(getContext(), true);
            }
        }

        @Override
        public void dismissDialog() {
            if(getDialog() != null) {
                getDialog().dismiss();
            }
        }
    };

    private WeatherDialogViewModel mViewModel;
    private FragmentWeatherDialogBinding mViewBinding;

    public static WeatherDialogFragment newInstance() {
        return new WeatherDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The bottom sheet is built with the home theme; the layout is supplied separately by
        // onCreateView.
        return new BottomSheetDialog(getContext(), R.style.Theme_Daum_BottomSheetDialog_Home);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Only the outer layout is inflated here; the orientation-specific content goes into
        // weather_content_layout later, through updateViewByOrientation.
        mViewBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_weather_dialog, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flipper starts on the location child, and setAnimateFirstView(true) lets the fade-in
        // play even for that first shown child.
        mViewBinding.weatherLocationFlipper.setDisplayedChild(0);
        mViewBinding.weatherLocationFlipper.setAnimateFirstView(true);
        Animation fadeIn = AnimationUtils.loadAnimation(mViewBinding.getRoot().getContext(), android.R.anim.fade_in);
        mViewBinding.weatherLocationFlipper.setInAnimation(fadeIn);

        // The listener is registered before requestWeather below, so the result of that request
        // can reach onWeatherUpdated.
        HomeWeatherManager.getInstance().addListener(this);

        mViewModel = new WeatherDialogViewModel(getContext(), mNavigator);
        // Setting an empty Weather fires the view model's property callback once, which clears
        // isLoading and fills either the display fields or the error text, depending on
        // Weather.isValid, before real data arrive.
        mViewModel.mWeather.set(new WeatherModel.Weather());

        mViewBinding.setViewModel(mViewModel);
        HomeWeatherManager.getInstance().requestWeather(getContext(), false);
        // Must run after mViewModel is assigned, because the child fragment is handed the model
        // here and would otherwise get null.
        updateViewByOrientation();
    }

    private void updateLocationFlipper(int displayedChild) {
        // Does nothing until onCreateView has assigned the binding.
        if (mViewBinding != null) {
            mViewBinding.weatherLocationFlipper.setDisplayedChild(displayedChild);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // BottomSheetBehavior.from needs the view that carries the behavior, which is the root's
        // parent and not the root itself; forcing STATE_EXPANDED on each start shows all content
        // instead of a collapsed peek.
        BottomSheetBehavior.from((View) mViewBinding.getRoot().getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Resources resources = getResources();
        // With no binding there is nothing to swap or resize.
        if (mViewBinding == null) {
            return;
        }
        // The child fragment is swapped first; weather_dialog_height is then read from the
        // resources of the new configuration, so the sheet takes whatever height is defined for
        // it.
        updateViewByOrientation();
        // BottomSheetDialog 높이 재설정
        ViewGroup.LayoutParams layoutParams = mViewBinding.contentLayout.getLayoutParams();
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.weather_dialog_height);
        mViewBinding.contentLayout.setLayoutParams(layoutParams);
    }

    private void updateViewByOrientation() {
        // A child fragment already in the manager is reused by tag instead of duplicated, and
        // replace removes the other orientation's fragment from weather_content_layout.
        FragmentManager fragmentManager = getChildFragmentManager();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            WeatherDialogPortraitFragment portraitFragment =
                    (WeatherDialogPortraitFragment) fragmentManager.findFragmentByTag(WeatherDialogPortraitFragment.TAG);
            if (portraitFragment == null) {
                portraitFragment = WeatherDialogPortraitFragment.newInstance();
            }
            // commit is asynchronous, so the child may not have a view yet; setViewModel stores
            // the model and the child binds it in its own onCreateView.
            portraitFragment.setViewModel(mViewModel);
            fragmentManager.beginTransaction()
                    .replace(R.id.weather_content_layout, portraitFragment, WeatherDialogPortraitFragment.TAG)
                    .commit();
        } else {
            WeatherDialogLandscapeFragment landscapeFragment =
                    (WeatherDialogLandscapeFragment) fragmentManager.findFragmentByTag(WeatherDialogLandscapeFragment.TAG);
            if (landscapeFragment == null) {
                landscapeFragment = WeatherDialogLandscapeFragment.newInstance();
            }
            landscapeFragment.setViewModel(mViewModel);
            fragmentManager.beginTransaction()
                    .replace(R.id.weather_content_layout, landscapeFragment, WeatherDialogLandscapeFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addListener in onViewCreated, so the manager stops calling back into a
        // fragment whose views are gone.
        HomeWeatherManager.getInstance().removeListener(this);
    }

    @Override
    public void onWeatherUpdated(WeatherModel.Weather weather) {
        // mViewModel is null before onViewCreated. Setting the weather fires the view-model
        // callback that refreshes every bound field, and the flipper leaves the loading child
        // shown by updateLocation.
        if (mViewModel != null) {
            mViewModel.mWeather.set(weather);
            updateLocationFlipper(WEATHER_LOCATION);
        }
    }

    @Override
    public void onWeatherUpdateCanceled(boolean fatalErrorOccurred) {
        // A fatal cancel closes the whole dialog; a non-fatal one only ends the loading child and
        // leaves mWeather, and so the shown data, unchanged.
        if (fatalErrorOccurred) {
            if(getDialog() != null) {
                getDialog().dismiss();
            }
        } else {
            updateLocationFlipper(WEATHER_LOCATION);
        }
    }

    @Override
    public boolean onNeedLogin() {
        return false;
    }

    @Override
    public boolean onNeedAccountAgreement(String url) {
        return false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The close is logged before default handling; onCancel runs for cancels such as back or
        // an outside tap, while the close button logs in dismissWeatherDialog and its dismiss()
        // does not reach onCancel, so no close is logged twice.
        sendWeatherTiaraLog("weather_layer close");
        super.onCancel(dialog);
    }

    /**
     * Sends a click log under section MAIN and page HOME, with dPath naming the action; it is
     * static so the view model can call it without a fragment instance.
     */
    protected static void sendWeatherTiaraLog(String dPath) {
        AppClickLog.Builder.create()
                .section("MAIN")
                .page("HOME")
                .dpath(dPath)
                .send();
    }

    /**
     * Portrait content. The view model may arrive before or after view inflation, so both
     * onCreateView and setViewModel bind whichever side comes second.
     */
    public static class WeatherDialogPortraitFragment extends Fragment {
        public static final String TAG = "WeatherDialogPortraitFragment";

        private FragmentWeatherDialogPortraitBinding mViewBinding;
        private WeatherDialogViewModel mViewModel;

        public static WeatherDialogPortraitFragment newInstance() {
            return new WeatherDialogPortraitFragment();
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_dialog_portrait, container, false);
            // Covers the case where setViewModel ran before this view existed.
            if (mViewModel != null) {
                mViewBinding.setViewModel(mViewModel);
            }
            return mViewBinding.getRoot();
        }

        public void setViewModel(WeatherDialogViewModel viewModel) {
            mViewModel = viewModel;
            // Covers the case where the view already exists, such as a fragment reused by tag.
            if (mViewBinding != null) {
                mViewBinding.setViewModel(mViewModel);
            }
        }
    }

    /**
     * Landscape counterpart of WeatherDialogPortraitFragment, with the same binding order rules
     * and a different layout.
     */
    public static class WeatherDialogLandscapeFragment extends Fragment {
        public static final String TAG = "WeatherDialogLandscapeFragment";

        private FragmentWeatherDialogLandscapeBinding mViewBinding;
        private WeatherDialogViewModel mViewModel;

        public static WeatherDialogLandscapeFragment newInstance() {
            return new WeatherDialogLandscapeFragment();
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_dialog_landscape, container, false);
            if (mViewModel != null) {
                mViewBinding.setViewModel(mViewModel);
            }
            return mViewBinding.getRoot();
        }

        public void setViewModel(WeatherDialogViewModel viewModel) {
            mViewModel = viewModel;
            if (mViewBinding != null) {
                mViewBinding.setViewModel(mViewModel);
            }
        }
    }
}
