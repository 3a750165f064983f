/*
 * Shows the side menu weather card: current weather, tomorrow's morning and afternoon forecasts,
 * and a fine dust level. Location arrives through LocationCompatManager callbacks, which start a
 * SideMenuDataManager request with the location, or with null on error; a null last location
 * starts nothing. The data manager then drives onStartUpdate, onUpdate and onStopUpdate. onUpdate
 * reads getCurrentWeatherInfo and switches between a loading placeholder and the filled views.
 * Taps build weather search queries or open the fine dust link through openUrl. Both listeners are
 * added in onAttach and removed in onDetach, and the detached flag keeps onUpdate away from views
 * outside that window.
 */
package net.daum.android.daum.sidemenu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.data.sidemenu.FineDustInfo;
import net.daum.android.daum.data.sidemenu.WeatherInfo;
import net.daum.android.daum.net.UrlBuilder;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.location.LocationCompatManager;
import net.daum.android.framework.location.LocationUtils;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.util.UiUtils;

public class SideWeatherFragment extends Fragment implements View.OnClickListener, SideMenuDataManager.SideMenuUpdateListener, LocationCompatManager.LocationListener{

    private View minusCurrentTemperature;
    private View minusTomorrowAMTemperature;
    private View  minusTomorrowPMTemperature;
    private TextView textLocation;
    private View  tomorrowWeatherLayout;
    private View  tomorrowWeatherLoading;
    private WeatherView iconCurrentWeather;
    private WeatherView iconTomorrowAMWeather;
    private WeatherView iconTomorrowPMWeather;
    private TextView textCurrentTemperature;
    private TextView textTomorrowAMTemperature;
    private TextView textTomorrowPMTemperature;
    private View  todayWeatherLayout;
    private View  locationRequest;
    private View  weatherLoading;
    private View  weatherLoadingIcon;
    private View mWeatherDivider;

    private View mFineDustNone;
    private TextView mTitleFineDust;
    private View mFineDustLayout;
    private ImageView mFineDustIcon;
    private TextView mFineDustText;

    /**
     * Starts true, becomes false in onAttach and true again in onDetach; onUpdate does nothing
     * while it is true.
     */
    private boolean detached = true;
    /**
     * Holds the last location reported; null makes onClick use the nationwide query strings.
     */
    private Location location;

    /**
     * Format strings for spoken content descriptions; the placeholders take a temperature, or a
     * location name and weather description.
     */
    private static final String DESC_TEMPERATURE_ABOVE_ZERO = "영상 %s도";
    private static final String DESC_TEMPERATURE_BELOW_ZERO = "영하 %s도";
    private static final String DESC_TEMPERATURE = "%d도";
    private static final String DESC_WEATHER = "%s 날씨 %s";

    /**
     * Each query comes in two forms: the NO_LOCATION form is used when location is null; otherwise
     * the %s form is filled with the location search name stored in textLocation's content
     * description.
     */
    private static final String QUERY_NO_LOCATION = "전국 날씨";
    private static final String QUERY = "%s 날씨";

    private static final String QUERY_TODAY_NO_LOCATION = "전국 오늘날씨";
    private static final String QUERY_TODAY = "%s 오늘날씨";


    private static final String QUERY_TOMORROW_NO_LOCATION = "전국 내일날씨";
    private static final String QUERY_TOMORROW = "%s 내일날씨";

    /**
     * These three tables run in parallel and are indexed by the PM10 level index, so entry n in
     * each one describes the same level and all three must keep five entries.
     */
    private static final int[] FINE_DUST_ICON_RES_IDS = new int[]{
            R.drawable.side_ico_air_lv1,
            R.drawable.side_ico_air_lv2,
            R.drawable.side_ico_air_lv3,
            R.drawable.side_ico_air_lv4,
            R.drawable.side_ico_air_lv5
    };
    private static final String[] FINE_DUST_TEXTS = new String[]{
            "좋음",
            "보통",
            "약간나쁨",
            "나쁨",
            "매우나쁨"
    };
    private static final int[] FINE_DUST_TEXT_COLORS = new int[]{
        0xff278cf4,
        0xff53af0a,
        0xffeea200,
        0xffe68500,
        0xffe53332
    };

    /**
     * The day icon covers hours 6 through 18 inclusive, and the night icon covers the rest.
     */
    private static final int MIN_OF_DAY = 6; // 06:00
    private static final int MAX_OF_DAY = 19; // 19:00

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        detached = false;

        // Both registrations are undone in onDetach, which cancels any pending data request first.
        LocationCompatManager.getInstance().addLocationListener(this);
        SideMenuDataManager.getInstance().addSideMenuUpdateListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate(int, ViewGroup) attaches to a non-null container and returns it, so the lookups
        // below search the container.
        View view = inflater.inflate(R.layout.view_side_weather, container);
        textLocation = (TextView) view.findViewById(R.id.text_location);
        textLocation.setOnClickListener(this);
        locationRequest = view.findViewById(R.id.location_request);
        locationRequest.setOnClickListener(this);
        todayWeatherLayout = view.findViewById(R.id.today_weather_layout);
        iconCurrentWeather = (WeatherView) view.findViewById(R.id.icon_current_weather);
        minusCurrentTemperature = view.findViewById(R.id.minus_current);
        textCurrentTemperature = (TextView) view.findViewById(R.id.text_current_temperature);
        iconTomorrowAMWeather = (WeatherView) view.findViewById(R.id.icon_tomorrow_am_weather);
        minusTomorrowAMTemperature = view.findViewById(R.id.minus_tomorrow_am);
        textTomorrowAMTemperature = (TextView) view.findViewById(R.id.text_tomorrow_am_temperature);
        iconTomorrowPMWeather = (WeatherView) view.findViewById(R.id.icon_tomorrow_pm_weather);
        minusTomorrowPMTemperature = view.findViewById(R.id.minus_tomorrow_pm);
        textTomorrowPMTemperature = (TextView) view.findViewById(R.id.text_tomorrow_pm_temperature);
        weatherLoading = view.findViewById(R.id.weather_loading_layout);
        weatherLoadingIcon = view.findViewById(R.id.weather_loading_icon);
        // Picks the day or night placeholder now, so the loading layout looks right before the
        // first update.
        updateWeatherLoadingIcon();

        tomorrowWeatherLayout = view.findViewById(R.id.tomorrow_weather_layout);
        tomorrowWeatherLoading = view.findViewById(R.id.tomorrow_weather_loading_layout);
        todayWeatherLayout.setBackgroundResource(R.drawable.background_common_view_light_selector);

        todayWeatherLayout.setOnClickListener(this);
        tomorrowWeatherLayout.setBackgroundResource(R.drawable.background_common_view_light_selector);
        tomorrowWeatherLayout.setOnClickListener(this);

        mFineDustNone = view.findViewById(R.id.fine_dust_none);
        mFineDustLayout = view.findViewById(R.id.layout_fine_dust);
        mTitleFineDust = (TextView) view.findViewById(R.id.title_fine_dust);
        mFineDustIcon = (ImageView) view.findViewById(R.id.icon_fine_dust);
        mFineDustText = (TextView) view.findViewById(R.id.text_fine_dust);
        mFineDustLayout.setOnClickListener(this);

        mWeatherDivider = view.findViewById(R.id.weather_divider);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        detached = true;

        // The pending request is cancelled before the listeners are removed.
        SideMenuDataManager.getInstance().cancelDataRequest();
        LocationCompatManager.getInstance().removeLocationListener(this);
        SideMenuDataManager.getInstance().removeSideMenuUpdateListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_request:
                onClickLocationRequest();
                break;
            case R.id.text_location:
                // For example, with a location whose search name is stored as the content
                // description, QUERY's %s is replaced by that name; with no location, the fixed
                // nationwide query is searched.
                doWeatherSearch(location == null ? QUERY_NO_LOCATION : String.format(QUERY, textLocation.getContentDescription()));
                break;
            case R.id.today_weather_layout:
                doWeatherSearch(location == null ? QUERY_TODAY_NO_LOCATION : String.format(QUERY_TODAY, textLocation.getContentDescription()));
                break;
            case R.id.tomorrow_weather_layout:
                doWeatherSearch(location == null ? QUERY_TOMORROW_NO_LOCATION : String.format(QUERY_TOMORROW, textLocation.getContentDescription()));
                break;
            case R.id.layout_fine_dust:
                // The tag holds the PM10 link set in updateWeatherView; an empty or unset tag
                // makes the tap do nothing.
                String url = (String) v.getTag();
                if(!TextUtils.isEmpty(url)) {
                    openUrl(url);
                }
                break;
        }
    }

    /**
     * Without permission, it first asks for permission. Once granted, a disabled provider opens
     * the location settings screen; otherwise the request time is cleared and fresh updates are
     * requested. A denial, or a missing settings screen, goes to onErrorCurrentLocationRequest,
     * which clears the location and requests data with null.
     */
    private void onClickLocationRequest() {
        if (!LocationUtils.hasPermission()) {
            LocationUtils.requestPermissions(getActivity(), new PermissionListener() {
                @Override
                public void onGranted() {
                    if (!LocationUtils.isProviderEnabled()) {
                        try {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getActivity().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            onErrorCurrentLocationRequest(1);
                        }
                    } else {
                        SideMenuDataManager.getInstance().clearDataRequestTime();
                        LocationCompatManager.getInstance().requestLocationUpdates(true);
                    }
                }

                @Override
                public void onDenied() {
                    onErrorCurrentLocationRequest(1);
                }
            });
        } else {
            // Permission already held: same steps as the granted branch, but without the provider
            // check.
            SideMenuDataManager.getInstance().clearDataRequestTime();
            LocationCompatManager.getInstance().requestLocationUpdates(true);
        }

    }

    private void doWeatherSearch(String query) {
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.setSearchKeyword(query);
        // The parameter is appended after the builder's URL, giving the search URL followed by
        // "&DA=LFQ".
        String url = urlBuilder.toString() + String.format("&DA=%s", "LFQ");
        openUrl(url);
    }

    /**
     * Works like the service panel's URL opener but without a connectivity check: tablets open the
     * page in a new blank tab at once, and phones wait for the side menu to close.
     */
    private void openUrl(final String url) {

        final Intent intent = ActivityUtils.newBrowserIntent(url);
        if(UiUtils.isTablet(getActivity())){
            intent.putExtra("target_blank", true);
            intent.putExtra("target_no_parent", true);
            intent.putExtra("target_from_minitab", true);
            ControllerManager.getInstance().handleNewIntent(intent, url);
        }
        // 폰의 경우
        else {
            SideMenuActionManager.getInstance().closeSideMenu(new SideMenuActionManager.SimpleSideMenuListener(){
                @Override
                public void onSideMenuClosed() {
                    super.onSideMenuClosed();
                    ControllerManager.getInstance().handleNewIntent(intent, url);
                }
            });
        }
    }

    private void updateWeatherView(WeatherInfo weatherInfo) {
        // The full name is displayed, while the search name goes into the content description,
        // which onClick later reads to build queries.
        textLocation.setText(weatherInfo.getLocationFullName());
        textLocation.setContentDescription(weatherInfo.getLocationSearchName());
        updateVisibleTemperature(weatherInfo.getTemperature(), textCurrentTemperature, minusCurrentTemperature);
        iconCurrentWeather.setWeatherId(weatherInfo.getIconId());

        WeatherInfo.Tomorrow tomorrow = weatherInfo.getTomorrow();
        // Without tomorrow data, the tomorrow layout is hidden but keeps its space, and its
        // loading placeholder is shown instead.
        if (tomorrow == null) {
            tomorrowWeatherLayout.setVisibility(View.INVISIBLE);
            tomorrowWeatherLoading.setVisibility(View.VISIBLE);
        } else {
            updateVisibleTemperature(tomorrow.getAmTemp(), textTomorrowAMTemperature, minusTomorrowAMTemperature);
            iconTomorrowAMWeather.setFixedWeatherId(tomorrow.getAmIconId());
            iconTomorrowAMWeather.setContentDescription(tomorrow.getAmDesc());
            updateVisibleTemperature(tomorrow.getPmTemp(), textTomorrowPMTemperature, minusTomorrowPMTemperature);
            iconTomorrowPMWeather.setFixedWeatherId(tomorrow.getPmIconId());
            iconTomorrowPMWeather.setContentDescription(tomorrow.getPmDesc());

            tomorrowWeatherLayout.setVisibility(View.VISIBLE);
            tomorrowWeatherLoading.setVisibility(View.GONE);
        }

        setContentDescription(weatherInfo);
        FineDustInfo pm10 = weatherInfo.getPm10();
        // A missing PM10 entry or a negative level index shows the "none" view and hides the icon,
        // text and title.
        if (pm10 != null && pm10.getLevelIndex() >= 0) {
            int levelIndex = pm10.getLevelIndex();
            mFineDustNone.setVisibility(View.GONE);
            mFineDustIcon.setVisibility(View.VISIBLE);
            mFineDustText.setVisibility(View.VISIBLE);
            mTitleFineDust.setVisibility(View.VISIBLE);
            mFineDustIcon.setImageResource(FINE_DUST_ICON_RES_IDS[levelIndex]);
            mFineDustText.setTextColor(FINE_DUST_TEXT_COLORS[levelIndex]);
            mFineDustText.setText(FINE_DUST_TEXTS[levelIndex]);
            // Stored on the layout so onClick can open the link for the tapped level.
            mFineDustLayout.setTag(pm10.getLink());
        } else {
            mFineDustNone.setVisibility(View.VISIBLE);
            mFineDustIcon.setVisibility(View.GONE);
            mFineDustText.setVisibility(View.GONE);
            mTitleFineDust.setVisibility(View.GONE);
        }
    }


    /**
     * Tomorrow descriptions are set only when tomorrow data exists; the current weather is always
     * described.
     */
    private void setContentDescription(WeatherInfo weatherInfo) {
        final WeatherInfo.Tomorrow tomorrow = weatherInfo.getTomorrow();
        iconCurrentWeather.setContentDescription(String.format(DESC_WEATHER,weatherInfo.getLocationSearchName(), weatherInfo.getDesc()));
        textCurrentTemperature.setContentDescription(getTemperatureString(weatherInfo.getTemperature()));
        if(tomorrow!=null) {
            iconTomorrowAMWeather.setContentDescription(tomorrow.getAmDesc());
            textTomorrowAMTemperature.setContentDescription(getTemperatureString(tomorrow.getAmTemp()));

            iconTomorrowPMWeather.setContentDescription(tomorrow.getPmDesc());
            textTomorrowPMTemperature.setContentDescription(getTemperatureString(tomorrow.getPmTemp()));
        }
    }

    private static String getTemperatureString(int temp) {
        if (temp > 0) {
            return String.format(DESC_TEMPERATURE_ABOVE_ZERO, temp);
        } else if (temp < 0) {
            String.format(DESC_TEMPERATURE_BELOW_ZERO, temp);
        }
        return String.format(DESC_TEMPERATURE, temp);
    }

    private static void updateVisibleTemperature(int temperature, TextView text, View minus) {
        if (temperature < 0) {
            minus.setVisibility(View.VISIBLE);
        }
        minus.setVisibility(View.GONE);
        text.setText(String.valueOf(temperature));
    }

    @Override
    public void onLastLocation(Location location) {
        this.location = location;
        if(location!=null) {
            SideMenuDataManager.getInstance().startDataRequest(location);
        }
    }

    @Override
    public void onSuccessCurrentLocationRequest(Location location) {
        // A fresh fix always starts a request, replacing the stored location.
        this.location = location;
        SideMenuDataManager.getInstance().startDataRequest(location);
    }

    @Override
    public void onErrorCurrentLocationRequest(int error) {
        // The error code is not examined; any error drops the location and requests data with
        // null.
        location = null;
        SideMenuDataManager.getInstance().startDataRequest(null);
    }

    @Override
    public void onStartUpdate() {
        iconCurrentWeather.startWeatherAnimation();
    }

    @Override
    public void onUpdate(boolean timer) {
        // Callbacks can arrive after onDetach, so views are touched only while attached.
        if(!detached) {
            WeatherInfo weatherInfo = SideMenuDataManager.getInstance().getCurrentWeatherInfo();
            // While there is no data, all content views are hidden and the loading layout is
            // shown, with its icon refreshed to the current hour.
            if (weatherInfo == null) {
                textLocation.setVisibility(View.INVISIBLE);
                locationRequest.setVisibility(View.INVISIBLE);
                todayWeatherLayout.setVisibility(View.INVISIBLE);
                tomorrowWeatherLayout.setVisibility(View.INVISIBLE);
                mWeatherDivider.setVisibility(View.INVISIBLE);
                updateWeatherLoadingIcon();
                weatherLoading.setVisibility(View.VISIBLE);
            } else {
                textLocation.setVisibility(View.VISIBLE);
                locationRequest.setVisibility(View.VISIBLE);
                todayWeatherLayout.setVisibility(View.VISIBLE);
                tomorrowWeatherLayout.setVisibility(View.VISIBLE);
                mWeatherDivider.setVisibility(View.VISIBLE);
                weatherLoading.setVisibility(View.GONE);
                updateWeatherView(weatherInfo);
            }
            // The weather animation restarts only when the update was not flagged as timer-driven.
            if (!timer) {
                iconCurrentWeather.startWeatherAnimation();
            }
        }
    }

    @Override
    public void onStopUpdate() {
        // Ends the animation begun in onStartUpdate or onUpdate.
        iconCurrentWeather.clearWeatherAnimation();
    }


    /**
     * Picks the icon from the device's local hour: 18:30 gives hour 18 and the day icon, 19:00
     * gives night, and 05:59 gives hour 5 and night.
     */
    private void updateWeatherLoadingIcon() {
        if (weatherLoadingIcon != null) {
            Calendar c = Calendar.getInstance();
            int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
            if(hourOfDay >= MIN_OF_DAY && hourOfDay < MAX_OF_DAY) {
                weatherLoadingIcon.setBackgroundResource(R.drawable.side_ico_day);
            }
            else {
                weatherLoadingIcon.setBackgroundResource(R.drawable.side_ico_night);
            }
        }
    }
}
