/*
 * Fetches a fortune result for the entered birth data on a background thread for the loading
 * screen. The service call blocks until the response arrives. A successful response returns its
 * body, and a failed one has its error body parsed into FortuneResult so the code and description
 * reach the caller. Any exception is logged and null is returned, which the loading screen shows
 * as a network error.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment;

import android.content.Context;

import com.google.gson.Gson;

import net.daum.android.daum.net.AppServer;
import net.daum.android.daum.promotion.fortuneteller.data.FortuneResult;
import net.daum.android.framework.content.SimpleAsyncTaskLoader;
import net.daum.android.framework.util.LogUtils;

import retrofit2.Response;

public class FortuneTellerResultLoader extends SimpleAsyncTaskLoader<FortuneResult> {
    private static final String TAG = FortuneTellerResultLoader.class.getSimpleName();

    private FortuneTellerLoadingData param;

    public FortuneTellerResultLoader(Context context, FortuneTellerLoadingData param) {
        super(context);

        this.param = param;
    }

    @Override
    public FortuneResult loadInBackground() {
        try {
            Response<FortuneResult> response = AppServer.unseService()
                    .getUnse(param.year, param.month, param.day, param.lunar, param.plane)
                    .blockingGet();

            if (response.isSuccessful()) {
                return response.body();
            } else {
                // An error body parsed this way is expected to carry a non-empty code, which the
                // loading screen treats as an error with its description.
                return new Gson().fromJson(response.errorBody().string(), FortuneResult.class);
            }
        } catch (Exception e) {
            LogUtils.debug(TAG, e);
        }

        return null;
    }
}
