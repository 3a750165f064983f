/*
 * Shows a progress bar while a loader fetches a fortune result for the entered data, then either
 * opens the result screen or shows an error and goes back. onViewCreated builds a slow first timer
 * and starts the loader, and onCreateLoader starts that timer and records the start time.
 * onLoadFinished swaps in a faster timer that runs up to 99 and posts the next step after a delay
 * of at least MIN_PROGRESS_TIME_MILLIS. The timer, handler and start time are shared across these
 * callbacks, and onPause cancels the timer, the pending handler messages and a started loader.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.fortuneteller.FortuneTiaraLog;
import net.daum.android.daum.promotion.fortuneteller.data.FortuneResult;

public class FortuneTellerLoadingFragment extends Fragment implements LoaderManager.LoaderCallbacks<FortuneResult> {
    public static final String TAG = FortuneTellerLoadingFragment.class.getSimpleName();
    /**
     * Identifies the result loader within this fragment's LoaderManager; the same id is used to
     * init, look up and destroy it.
     */
    private static final int LOADER_ID = 1;

    // 스플래시 화면 유지 시간 보장
    private static final long MIN_PROGRESS_TIME_MILLIS = 500;
    // 무료점사 결과 유지 시간 최대 설정
    private static final long MAX_PROGRESS_TIME_MILLIS = 1500;

    /**
     * Replaced in onLoadFinished, so cancel() always targets whichever timer is current.
     */
    private CountDownTimer progressBarTimer;
    private ProgressBar progressBar;
    private FortuneTellerLoadingData fortuneTellerData;
    /**
     * Set in onCreateLoader; onLoadFinished subtracts it from the current time to get how long the
     * load took.
     */
    private long startTimeMillis;
    /**
     * Built without a looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();
    private String shareCode;

    /**
     * The two argument keys are read back in onCreateLoader (the bundle is passed on through
     * initLoader) and in onActivityCreated.
     */
    public static FortuneTellerLoadingFragment newInstance(FortuneTellerLoadingData data, String shareCode) {
        FortuneTellerLoadingFragment fragment = new FortuneTellerLoadingFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("fortuneteller.loading.data", data);
        arguments.putString("share_code", shareCode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fortune_teller_loading, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        }

        progressBar = (ProgressBar)view.findViewById(R.id.progress_loading);
        progressBar.setProgress(0);

        // Ticks every 10 ms and adds one step per tick, so the bar climbs from 0 to 80 in about
        // 800 ms, then holds at 80 for the rest of the 4000 ms.
        progressBarTimer = createProgressBarTimer(4000, 0, 80);

        // Must come after the timer is assigned, because initLoader can call onCreateLoader at
        // once, and that method starts progressBarTimer.
        getLoaderManager().initLoader(LOADER_ID, getArguments(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read later by the success runnable, which logs it as the share source only when it
            // is non-empty.
            shareCode = arguments.getString("share_code");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the bar and drops queued messages with what 0, so no timed progress updates arrive
        // while the fragment is paused.
        progressBarTimer.cancel();
        handler.removeMessages(0);

        Loader loader = getLoaderManager().getLoader(LOADER_ID);
        // A started loader is reset on pause; onLoaderReset does nothing in response.
        if (loader != null && loader.isStarted()) {
            loader.reset();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressBarTimer.cancel();
        // onFinish has an empty body, so this call only runs the timer's no-op finish hook.
        progressBarTimer.onFinish();

        getLoaderManager().destroyLoader(LOADER_ID);
    }

    @NonNull
    @Override
    public Loader<FortuneResult> onCreateLoader(int id, @Nullable Bundle args) {
        // The timer starts only when a new loader is created, and startTimeMillis marks that same
        // moment.
        progressBarTimer.start();
        startTimeMillis = System.currentTimeMillis();

        fortuneTellerData = args.getParcelable("fortuneteller.loading.data");
        return new FortuneTellerResultLoader(getContext(), fortuneTellerData);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<FortuneResult> loader, FortuneResult data) {
        String errorMessage = null;
        // A null result (the loader returns null on any exception) maps to the generic network
        // error; a result with a non-empty code carries its own description as the message.
        if (data == null) {
            errorMessage = getString(R.string.error_network_message);
        } else {
            if (!TextUtils.isEmpty(data.getCode())) {
                errorMessage = data.getDescription();
            }
        }

        long finishTime;
        if (!TextUtils.isEmpty(errorMessage)) {
            finishTime = MIN_PROGRESS_TIME_MILLIS;
        } else {
            saveFortuneTellerInfo(fortuneTellerData);
            // Keeps the total visible time near 1500 ms but never below 500; e.g. a 300 ms load
            // waits max(500, 1200) = 1200 ms, and a 1200 ms load waits max(500, 300) = 500 ms.
            finishTime = Math.max(MIN_PROGRESS_TIME_MILLIS, MAX_PROGRESS_TIME_MILLIS - (System.currentTimeMillis() - startTimeMillis));
        }

        // Resumes one step past the current bar value, and the new timer caps at 99; e.g. at 40
        // with 1200 ms left it climbs 41..99 in about 590 ms.
        int currentProgress = progressBar.getProgress() + 1;
        progressBarTimer.cancel();
        progressBarTimer = createProgressBarTimer(finishTime, currentProgress < 0 ? 0 : currentProgress, 99);
        progressBarTimer.start();

        if (!TextUtils.isEmpty(errorMessage)) {
            final String errorMsg = errorMessage;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the toast and back navigation if the fragment is no longer resumed
                    // when the delay ends.
                    if (isResumed()) {
                        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                        getActivity().onBackPressed();
                    }
                }
            }, finishTime);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(FortuneTellerLoadingFragment.this.shareCode)) {
                        FortuneTiaraLog.Result.sendClickEvent("source", FortuneTellerLoadingFragment.this.shareCode);
                    }

                    // Set directly because neither timer ever passes 99.
                    progressBar.setProgress(100);

                    FragmentManager manager = getFragmentManager();
                    // Pops every back stack entry down to and including the one named by the input
                    // fragment's tag, so back from the result does not return to input or loading.
                    manager.popBackStack(FortuneTellerInputFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.fragment_container, FortuneTellerResultFragment.newInstance(data), FortuneTellerResultFragment.TAG);
                    transaction.commit();
                }
            }, finishTime);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<FortuneResult> loader) {

    }

    private void saveFortuneTellerInfo(FortuneTellerLoadingData data) {
        if (data != null) {
            PromotionPreferenceUtils.putInputData("promotion.lucky2018", data);
        }
    }

    /**
     * Builds a timer whose value is the elapsed 10 ms steps plus remainCount; e.g. (1200, 41, 99)
     * shows 41 at the start and 91 after 500 ms. Values above checkProgressCount are ignored, so
     * the bar holds at the cap.
     */
    private CountDownTimer createProgressBarTimer(long millisInFuture, int remainCount, final int checkProgressCount) {
        final long progressStep = 10;
        final long startMillis = millisInFuture;
        final int remainSyncCount = remainCount;

        return new CountDownTimer(startMillis, progressStep) {
            @Override
            public void onTick(long millisUntilFinished) {
                int value = (int)((startMillis - millisUntilFinished) / progressStep) + remainSyncCount;
                if (value <= checkProgressCount) {
                    progressBar.setProgress(value);
                }
            }

            @Override
            public void onFinish() {

            }
        };
    }
}
