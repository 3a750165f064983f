/*
 * Caches a list of per-location weather items for the weather clock widget and serves one item at
 * a time, using a persisted index that rotates through the list. loadWeatherData reads saved
 * coordinates from preferences, builds a JSON parameter array and posts it asynchronously. The
 * callback hands the returned list to the shared loader from WidgetDataManager, which stores it as
 * JSON under a preference key. It then asks the widget service to redraw. getWeatherInfoItem and
 * getLocationQuery read the same list and index, and moveToNextLocation advances and persists that
 * index.
 */
package net.daum.android.daum.widget.weatherclock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import java.util.ArrayList;
import java.util.Collections;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.data.weather.WeatherInfoItem;
import net.daum.android.daum.data.weather.WeatherResult;
import net.daum.android.daum.net.ConnectionApiUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.widget.WidgetDataManager;
import net.daum.android.daum.widget.keyguard.WeatherClockDaumAppWidgetService;
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.NumberUtils;
import net.daum.android.framework.util.WidgetUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherWidetDataLoader {
    private static final String POST_CONTENT_TYPE = "application/x-www-form-urlencoded";
    /**
     * Position of the item currently shown; getWeatherInfoItem reloads it from preferences and
     * wraps it to 0 when it is past the end of the list.
     */
    private int mCurrentIndex;

    /**
     * Null until either a load or a setter runs; getWeatherInfoItem uses null as the signal to
     * fill it lazily from preferences.
     */
    private ArrayList<WeatherInfoItem> mItems;

    /**
     * True from the moment a request is sent until its callback runs, whether that request
     * succeeded or failed.
     */
    private boolean dataLoading;

    public WeatherWidetDataLoader() {
        mCurrentIndex = 0;
    }

    /**
     * An empty list is ignored, so the previous items and their saved JSON stay in place. A
     * non-empty list replaces the field and is written straight back to preferences.
     */
    public void setWeatherInfoItems(ArrayList<WeatherInfoItem> items) {
        if (!Collections.emptyList().equals(items)) {
            if (mItems != null) {
                mItems.clear();
            }
            mItems = items;
            saveWeatherInfoPreference();
        }
    }

    /**
     * The four keys written here are the ones getWeatherInfoFromJson reads back, so a key renamed
     * in one place must be renamed in the other. A JSONException is logged and nothing is saved.
     */
    private void saveWeatherInfoPreference() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (WeatherInfoItem item : mItems) {
                JSONObject object = new JSONObject();
                object.put("iconId", item.getIconId());
                object.put("weatherLocation", item.getLocation());
                object.put("temperature", item.getTemperature());
                object.put("weatherLocationSearchName", item.getLocationSearchName());
                jsonArray.put(object);
            }
            SharedPreferenceUtils.put("setting.widget.weather.info.list", jsonArray.toString());
        } catch (JSONException e) {
            LogUtils.error(null, e);
        }
    }

    /**
     * Returns null when neither memory nor preferences hold any item. The list is read from
     * preferences only while the field is null, but the index is re-read on every call, so a
     * change made by moveToNextLocation is seen here.
     */
    public WeatherInfoItem getWeatherInfoItem() {
        WeatherInfoItem item = null;
        if (mItems == null) {
            String jsonWeatherInfoList = SharedPreferenceUtils.getString("setting.widget.weather.info.list", null);
            mItems = getWeatherInfoFromJson(jsonWeatherInfoList);
        }
        if (hasItems()) {
            mCurrentIndex = SharedPreferenceUtils.getInt("setting.widget.weather.location.index", 0);
            // For example, a stored index of 3 with only 2 items falls back to the first item.
            if (mCurrentIndex >= mItems.size()) {
                mCurrentIndex = 0;
            }
            item = mItems.get(mCurrentIndex);
        }
        return item;
    }

    /**
     * Does nothing while offline. The cached list is always reloaded from preferences first, even
     * when no request follows.
     */
    public void loadWeatherData() {
        final Context context = AppContextHolder.getContext();
        boolean needUpdate;
        if (!NetworkManager.isNetworkConnected()) {
            return;
        }

        String jsonWeatherInfoList = SharedPreferenceUtils.getString("setting.widget.weather.info.list", null);
        mItems = getWeatherInfoFromJson(jsonWeatherInfoList);
        long lastUpdateWeather = SharedPreferenceUtils.getLong("setting.widget.weather.updated.time", 0);
        long currentTime = System.currentTimeMillis();
        // A request is skipped only when the last successful save was less than 3,600,000 ms ago
        // and the cache is not empty. For example, a save made 30 minutes ago with two cached
        // items skips the request. A save made 61 minutes ago, or an empty cache, sends one.
        needUpdate = (currentTime - lastUpdateWeather < 1000 * 60 * 60 && !mItems.isEmpty()) ? false : true;

        if (needUpdate) {


            // Ids are handed out in order across both sources. With current location on and two
            // saved locations, current location gets id 0 and the saved ones get 1 and 2.
            int id = 0;
            JSONArray requestParams = new JSONArray();
            // The current-location entry is added only when both saved coordinate strings are
            // non-empty, and it carries no ct value.
            if (SharedPreferenceUtils.getBoolean("setting.widget.use.current.location", false)) {
                String longitude = SharedPreferenceUtils.getString("setting.encrypt.location.x", null);
                String latitude = SharedPreferenceUtils.getString("setting.encrypt.location.y", null);
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    requestParams = makeRequestParam(requestParams, id++, longitude, latitude, null);
                }
            }

            String jsonLocationList = SharedPreferenceUtils.getString("setting.widget.weather.location.list", null);
            if (!TextUtils.isEmpty(jsonLocationList) && !isEmptyJsonArray(jsonLocationList)) {
                try {
                    JSONArray jsonArray = new JSONArray(jsonLocationList);
                    // Entries missing any of x, y or ct are skipped. A JSONException, such as a
                    // missing key, ends the loop, but entries added before it are still sent.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String x = jsonObject.getString("x");
                        String y = jsonObject.getString("y");
                        String ct = jsonObject.getString("ct");
                        if (!TextUtils.isEmpty(x) && !TextUtils.isEmpty(y) && !TextUtils.isEmpty(ct)) {
                            requestParams = makeRequestParam(requestParams, id++, x, y, ct);
                        }
                    }
                } catch (JSONException e) {
                    LogUtils.error(null, e);
                }
            }


            // Set before the asynchronous call so that isDataLoading reports true while the
            // request is in flight.
            dataLoading = true;

            // Posts form-encoded data with the app's user agent and API cookies. The params field
            // is sent as null when no location could be added, and the JSON body is mapped to
            // WeatherResult.
            Ion.with(context).load(ConnectionApiUtils.newUriBuilder("/mobileapps/widget/lockscreen/weatherList.json").toString())
                    .userAgent(AppManager.getInstance().getUserAgent())
                    .setHeader("Cookie", AppManager.getInstance().getCookieStringForApi())
                    .setHeader("Content-Type", POST_CONTENT_TYPE)
                    .setBodyParameter("params", isEmptyJsonArray(requestParams.toString()) ? null : requestParams.toString())
                    .as(new TypeToken<WeatherResult>() {
                    }).withResponse().setCallback(new FutureCallback<Response<WeatherResult>>() {
                @Override
                public void onCompleted(Exception e, Response<WeatherResult> result) {
                    if (e == null && result != null) {
                        WeatherResult weatherResult = result.getResult();
                        if (weatherResult != null) {
                            saveResponseResult(weatherResult);
                        }
                    }

                    // Cleared on every completion, including errors and null results, so an
                    // unusable response never leaves the flag stuck at true.
                    dataLoading = false;
                }
            });
        }
    }

    /**
     * Static, so it stores data through the loader held by WidgetDataManager rather than through
     * any particular instance. A null or empty weather list leaves both the cache and the update
     * time untouched, and the next load will try again.
     */
    private static void saveResponseResult(WeatherResult weatherResult) {
        Context context = AppContextHolder.getContext();
        ArrayList<WeatherInfoItem> weathers = weatherResult.getWeathers();
        if (weathers != null && !weathers.isEmpty()) {
            WidgetDataManager.getInstance().getWeatherWidetDataLoader().setWeatherInfoItems(weathers);
            // Stored only after a non-empty result, because this timestamp is what loadWeatherData
            // checks for the one-hour skip.
            SharedPreferenceUtils.put("setting.widget.weather.updated.time", System.currentTimeMillis());

            // The widget service is started only when the saved location count is positive. The
            // keyguard update action replaces the plain one when any keyguard instance of the
            // provider exists.
            int locationCount = SharedPreferenceUtils.getInt("setting.widget.weather.location.count", -1);
            if (locationCount > 0) {
                Intent intent = new Intent(context, WeatherClockDaumAppWidgetService.class);
                intent.setAction("net.daum.android.daum.action.WEATHER_CLOCK_UPDATE");
                if (WidgetUtils.hasKeyGuardAppWidgets(context, WeatherClockWidgetProvider.class)) {
                    intent.setAction("net.daum.android.daum.action.KEYGUARD_WEATHER_CLOCK_UPDATE");
                }
                context.startService(intent);
            }
        }
    }

    /**
     * Appends to the array it is given and returns that same array, or returns null untouched. ct
     * is omitted when it is empty, which is the case for the current-location entry, while ect is
     * always written.
     */
    private static JSONArray makeRequestParam(JSONArray jsonArray, int id, String x, String y, String ct) {
        if (jsonArray != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("id", id);
                json.put("x", x);
                json.put("y", y);
                json.put("ect", "1");
                if (!TextUtils.isEmpty(ct)) {
                    json.put("ct", ct);
                }
                jsonArray.put(json);
            } catch (JSONException e) {
                LogUtils.error(null, e);
            }
        }
        return jsonArray;
    }

    /**
     * Returns true both for an array with no elements and for a string that fails to parse, so
     * only a parsed array with at least one element gives false.
     */
    private static boolean isEmptyJsonArray(String jsonStr) {
        boolean result = true;
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            if (jsonArray.length() > 0) {
                result = false;
            }
        } catch (JSONException e) {
            LogUtils.error(null, e);
        }
        return result;
    }

    /**
     * Never returns null: empty or null input gives an empty list. If a JSONException is thrown
     * partway through, the items parsed before it are still returned.
     */
    private static ArrayList<WeatherInfoItem> getWeatherInfoFromJson(String weatherInfoPreference) {

        ArrayList<WeatherInfoItem> results = new ArrayList<WeatherInfoItem>();
        if (!TextUtils.isEmpty(weatherInfoPreference)) {
            try {
                JSONArray jsonArray = new JSONArray(weatherInfoPreference);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    WeatherInfoItem item = new WeatherInfoItem();
                    // Icon id and temperature are read as strings and converted with a default of
                    // 0, so a value that is not a number becomes 0 instead of failing.
                    int iconId = NumberUtils.toInt(jsonObject.getString("iconId"), 0);
                    item.setIconId(iconId);
                    item.setLocation(jsonObject.getString("weatherLocation"));
                    String locationSearchName = jsonObject.getString("weatherLocationSearchName");
                    if (locationSearchName != null) {
                        item.setLocationSearchName(jsonObject.getString("weatherLocationSearchName"));
                    }
                    int temperature = NumberUtils.toInt(jsonObject.getString("temperature"), 0);
                    item.setTemperature(temperature);
                    results.add(item);
                }
            } catch (JSONException e) {
                LogUtils.error(null, e);
            }
        }
        return results;
    }

    /**
     * Falls back to the fixed default query when there are no items or when there are six or more.
     * It uses the index already in memory and does not re-read it from preferences. For example,
     * with 3 items and index 1, the second item's search name, or its location if that is null, is
     * followed by a space and the suffix.
     */
    public String getLocationQuery() {
        String mLocationQuery = "전국날씨";

        if (hasItems() && mItems.size() < 6) {
            if (mCurrentIndex >= mItems.size()) {
                mCurrentIndex = 0;
            }
            if (mItems.get(mCurrentIndex).getLocationSearchName() != null) {
                mLocationQuery = mItems.get(mCurrentIndex).getLocationSearchName() + " ";
            } else {
                mLocationQuery = mItems.get(mCurrentIndex).getLocation() + " ";
            }

            mLocationQuery = mLocationQuery + "날씨";
        }
        return mLocationQuery;
    }

    public boolean hasItems() {
        return mItems != null && !mItems.isEmpty();
    }

    public boolean isDataLoading() {
        return dataLoading;
    }

    /**
     * Wraps around at the end, so with 3 items index 2 becomes 0. The new index is persisted so
     * that getWeatherInfoItem, which re-reads it, shows the next location.
     */
    public void moveToNextLocation() {
        if (mItems != null && !mItems.isEmpty()) {
            mCurrentIndex++;
            if (mCurrentIndex >= mItems.size()) {
                mCurrentIndex = 0;
            }
            SharedPreferenceUtils.put("setting.widget.weather.location.index", mCurrentIndex);
        }
    }

    public int getCount() {
        return mItems != null && !mItems.isEmpty() ? mItems.size() : 0;
    }
}
