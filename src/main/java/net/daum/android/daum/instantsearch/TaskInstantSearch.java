/*
 * Builds an RxJava Single that performs one blocking HTTPS instant search request and parses the
 * JSON reply into a Result. The Result and its item list are created first, so an offline device,
 * an empty query, a failed status or an empty body each still emit a non-null list, left empty.
 * Exceptions from the call or from parsing are thrown out of subscribe, and Single.create delivers
 * them to the subscriber as an error.
 */
package net.daum.android.daum.instantsearch;

import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.daum.android.daum.net.OkHttpHelper;
import net.daum.android.framework.net.NetworkManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskInstantSearch {
    private static final String AUTHORITY = "m.search.daum.net";
    private static final String PATH = "instant";

    public static Single<Result> createSingle(final String query, final int count) {
        return Single
                .create(new SingleOnSubscribe<Result>() {
                    @Override
                    public void subscribe(final SingleEmitter<Result> emitter) throws Exception {
                        Result result = new Result();
                        ArrayList<InstantSearchItem> searchResultItems = new ArrayList<>();
                        result.setSearchResultItems(searchResultItems);

                        // Emits at once without making any request, so the caller sees a Result
                        // with an empty list and a null query.
                        if (!NetworkManager.isNetworkConnected() || TextUtils.isEmpty(query)) {
                            emitter.onSuccess(result);
                            return;
                        }

                        Uri.Builder uriBuilder = new Uri.Builder()
                                .scheme("https")
                                .authority(AUTHORITY)
                                .path(PATH);

                        uriBuilder.appendQueryParameter("q", query);
                        uriBuilder.appendQueryParameter("DA", "SHN");
                        // lpp carries the requested result count, which is 50 when
                        // InstantSearchController makes the call.
                        uriBuilder.appendQueryParameter("lpp", String.valueOf(count));

                        // The client is derived from the shared helper with five-second connect
                        // and read timeouts; a timeout throws and ends the Single with an error.
                        OkHttpClient mHttpClient = OkHttpHelper.newOkHttpClient().newBuilder()
                                .connectTimeout(5, TimeUnit.SECONDS)
                                .readTimeout(5, TimeUnit.SECONDS)
                                .build();

                        Request request = new Request.Builder()
                                .url(uriBuilder.toString())
                                .build();

                        // execute blocks the subscribing thread, so subscribers need to run this
                        // off the main thread, as InstantSearchController does with the io
                        // scheduler.
                        Response response = mHttpClient.newCall(request).execute();

                        if (response.isSuccessful()) {
                            String jsonString = response.body().string();

                            if (!TextUtils.isEmpty(jsonString)) {
                                JSONObject rootObject = new JSONObject(jsonString);

                                // The type comes from the root object and is applied to every
                                // item, so all items in one reply share one view type.
                                InstantType type = InstantType.getInstanType(rootObject.optString("type", ""));
                                result.setQuery(rootObject.optString("query", ""));

                                // getJSONArray throws when results is missing or is not an array,
                                // so such a reply ends as an error instead of an empty list.
                                JSONArray resultItems = rootObject.getJSONArray("results");
                                if (resultItems != null) {
                                    for (int i = 0; i < resultItems.length(); i++) {
                                        searchResultItems.add(new InstantSearchItem(type, resultItems.getJSONObject(i)));
                                    }
                                }
                            }
                        }
                        emitter.onSuccess(result);
                    }
                });
    }


    public static class Result {
        private String query;
        private ArrayList<InstantSearchItem> searchResultItems;

        public String getQuery() {
            return query;
        }

        public void setQuery(String q) {
            this.query = q;
        }

        public ArrayList<InstantSearchItem> getSearchResultItems() {
            return searchResultItems;
        }

        public void setSearchResultItems(ArrayList<InstantSearchItem> items) {
            this.searchResultItems = items;
        }
    }

}
