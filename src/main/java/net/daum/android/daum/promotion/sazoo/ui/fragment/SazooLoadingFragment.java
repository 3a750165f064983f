/*
 * Shows a progress bar while SazooResultLoader produces a FortuneResult from the SazooLoadingData
 * in the fragment arguments. Progress starts at 10. When the result arrives, an animator moves it
 * to 100 on success or 30 points further on error. At the end of the animation, success replaces
 * the input screens with SazooResultFragment, while an error shows a toast and goes back. Pausing
 * cancels both the animator and a running loader.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.sazoo.Lucky2016Utils;
import net.daum.android.daum.promotion.sazoo.data.FortuneResult;

public class SazooLoadingFragment extends Fragment implements LoaderManager.LoaderCallbacks<FortuneResult> {
    public static final String TAG = "SazooLoadingFragment";
    private static final int LOADER_ID = 1;
    /**
     * Bounds for the success animation: the time from loader creation to the result screen aims at
     * 1500 ms, with at least 500 ms of animation.
     */
    private static final long MIN_PROGRESS_TIME_MILLIS = 500;
    private static final long MAX_PROGRESS_TIME_MILLIS = 1500;
    private static final int START_PROGRESS = 10;
    private ProgressBar progressBar;
    /**
     * Set in onCreateLoader so time already spent loading can be subtracted from the success
     * animation.
     */
    private long startTimeMillis;
    private ValueAnimator progressAnimator;
    private SazooLoadingData sazooData;

    public static SazooLoadingFragment newInstance(SazooLoadingData sazooData) {
        SazooLoadingFragment fragment = new SazooLoadingFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(SazooLoadingData.KEY, sazooData);
        fragment.setArguments(arguments);
        return fragment;
    }

    public SazooLoadingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sazoo_loading, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        }

        progressBar = (ProgressBar) view.findViewById(R.id.progress_loading);
        // Starts at 10 so some progress is visible before the result arrives.
        progressBar.setProgress(START_PROGRESS);

        LoaderManager loaderManager = getLoaderManager();
        // The arguments double as loader args so onCreateLoader can read the SazooLoadingData from
        // them.
        loaderManager.initLoader(LOADER_ID, getArguments(), this);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (progressAnimator != null) {
            // Listeners are removed before cancel because cancel also ends the animator, which
            // would otherwise run the toast or the fragment swap after pause.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }

        Loader<FortuneResult> loader = getLoaderManager().getLoader(LOADER_ID);
        if (loader != null && loader.isStarted()) {
            // reset stops a load still running when the fragment pauses.
            loader.reset();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        getLoaderManager().destroyLoader(LOADER_ID);
    }

    @Override
    public Loader<FortuneResult> onCreateLoader(int id, Bundle args) {
        // The start time is taken when the loader is created, not when the view appears.
        startTimeMillis = System.currentTimeMillis();
        sazooData = args.getParcelable(SazooLoadingData.KEY);
        return new SazooResultLoader(getContext(), sazooData);
    }

    @Override
    public void onLoadFinished(final Loader<FortuneResult> loader, final FortuneResult data) {
        String s = null;
        // Null means the request failed; a non-empty code means the server reported an error, and
        // its description becomes the message.
        if (data == null) {
            s = getString(R.string.error_network_message);
        } else if (!TextUtils.isEmpty(data.getCode())) {
            s = data.getDescription();
        }

        final String errorMessage = s;
        long duration = 500;
        int endProgress = 100;
        if (!TextUtils.isEmpty(errorMessage)) {
            // Error case: from 10 the bar animates to 40 over 500 ms; from 85 it stops at 100.
            endProgress = Math.min(progressBar.getProgress() + 30, 100);
        } else {
            // Input is saved before animating, so it is stored even if the fragment pauses before
            // the swap.
            saveSazooInfo(sazooData);
            // Success case: after 400 ms of loading the animation lasts 1100 ms; after 1300 ms it
            // would be 200 ms and is raised to 500.
            duration = Math.max(MIN_PROGRESS_TIME_MILLIS, MAX_PROGRESS_TIME_MILLIS - (System.currentTimeMillis() - startTimeMillis));
        }
        progressAnimator = ValueAnimator.ofInt(progressBar.getProgress(), endProgress);
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final Integer progress = (Integer) animation.getAnimatedValue();
                progressBar.setProgress(progress);
            }
        });
        if (!TextUtils.isEmpty(errorMessage)) {
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The toast and back press run only while the fragment is resumed, since both
                    // need it attached and in the foreground.
                    if (isResumed()) {
                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                        getActivity().onBackPressed();
                    }
                }
            });
        } else {
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Lucky2016Utils.sendTiaraPageEvent("LUCKY2016_RESULT");
                    FragmentManager fragmentManager = getFragmentManager();

                    // loading fragment 직전 까지 가기
                    fragmentManager.popBackStack("SazooInputFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // The pop above removes the SazooInputFragment entry and everything after it,
                    // and this replace adds no back stack entry of its own.
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.fragment_container, SazooResultFragment.newInstance(data), "SazooResultFragment");
                    ft.commit();
                }
            });
        }
        progressAnimator.start();
    }

    @Override
    public void onLoaderReset(Loader<FortuneResult> loader) {
    }

    /**
     * A null argument is ignored, leaving any stored input unchanged.
     */
    private void saveSazooInfo(SazooLoadingData sazooData) {
        if (sazooData != null) {
            PromotionPreferenceUtils.putInputData("promotion.lucky2016", sazooData);
        }
    }
}
