/*
 * Runs the configuration screen for a weather clock widget. It fills a static preview with sample
 * values, lets the user pick a color and up to five saved locations plus an optional current
 * location, and on submit writes those choices to shared preferences before reloading weather data
 * and updating the widgets. Location fixes come in through the LocationCompatManager callbacks.
 * requestCurrentLocationAddress turns a fix into an address name through a server request that
 * ends in setCurrentLocationAddress. onResume removes the periodic view-update alarms, and
 * onDestroy registers them again for whichever hosts, lock screen or home screen, still have the
 * widget.
 */
package net.daum.android.daum.widget.configure;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.R;
import net.daum.android.daum.data.AddressResult;
import net.daum.android.daum.data.weather.AddressSuggestItem;
import net.daum.android.daum.data.weather.CoordinateInfoItem;
import net.daum.android.daum.net.ConnectionApiUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.widget.WidgetDataManager;
import net.daum.android.daum.widget.configure.location.LocationListAdapter;
import net.daum.android.daum.widget.configure.location.LocationListListener;
import net.daum.android.daum.widget.configure.location.LocationSearchDialog;
import net.daum.android.daum.widget.configure.location.LocationSearchListener;
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider;
import net.daum.android.daum.widget.weatherclock.WeatherClockWidgetAlarmUtils;
import net.daum.android.daum.widget.weatherclock.WeatherClockWidgetUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.location.LocationCompatManager;
import net.daum.android.framework.location.LocationUtils;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.NumberUtils;
import net.daum.android.framework.util.WidgetUtils;
import net.daum.mf.coord.EncryptCoord;
import net.daum.mf.report.MobileReportLibrary;

public class WeatherClockWidgetConfigureActivity extends DaumAppWidgetConfigureActivity implements LocationCompatManager.LocationListener {
    private WrapContentableListView mLocationList;
    private LocationListAdapter mAdapter;

    /**
     * Stays null until addHeaderCurrentLocation runs on the location tab, and onTabChanged uses
     * that null to build the tab only once; updatePreview, isCurrentLocationAvailable and the save
     * methods read it without a null check, so they must only run after the tab is built.
     */
    private CheckedTextView mCheckCurrentLocation;
    private TextView mCurrentLocationAddress;

    /**
     * Latest address name received, kept even while the checkbox is unchecked so
     * addHeaderCurrentLocation can show it when the header is built later.
     */
    private String mAddress;
    /**
     * Set by onLastLocation and onSuccessCurrentLocationRequest; saveCurrentLocationPreference
     * stores coordinates only when this is non-null.
     */
    private Location mCurrentLocation;

    @Override
    protected int getLayoutRscId() {
        return R.layout.activity_widget_tab_configure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with removeLocationListener in onDestroy; callbacks can arrive before the
        // location tab exists, which is why setCurrentLocationAddress checks the header views for
        // null.
        LocationCompatManager.getInstance().addLocationListener(this);

        mAppWidgetPreview = (ViewGroup) findViewById(R.id.widget_preview);


        // Inflates the real widget layout into the preview container so the widget's own view ids
        // can be filled with sample values below.
        View.inflate(this, R.layout.widget_weather_clock, mAppWidgetPreview);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mAppWidgetPreview.getLayoutParams();
        params.width = getResources().getDimensionPixelSize(R.dimen.widget_weather_width);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        mAppWidgetPreview.setLayoutParams(params);

        TextView ampm = (TextView) mAppWidgetPreview.findViewById(R.id.ampm);
        TextView month = (TextView) mAppWidgetPreview.findViewById(R.id.month);
        TextView date = (TextView) mAppWidgetPreview.findViewById(R.id.date);
        TextView dayOfWeek = (TextView) mAppWidgetPreview.findViewById(R.id.day_of_week);
        TextView location = (TextView) mAppWidgetPreview.findViewById(R.id.location);
        mTextViews = new TextView[]{ampm, month, date, dayOfWeek, location};

        ImageView hour1 = (ImageView) mAppWidgetPreview.findViewById(R.id.hour1);
        ImageView hour2 = (ImageView) mAppWidgetPreview.findViewById(R.id.hour2);
        ImageView colon = (ImageView) mAppWidgetPreview.findViewById(R.id.time_colon);
        ImageView min1 = (ImageView) mAppWidgetPreview.findViewById(R.id.min1);
        ImageView min2 = (ImageView) mAppWidgetPreview.findViewById(R.id.min2);
        ImageView bgTemperature = (ImageView) mAppWidgetPreview.findViewById(R.id.widget_bg_temperature);
        ImageView temperature1 = (ImageView) mAppWidgetPreview.findViewById(R.id.temperature1);
        ImageView temperature2 = (ImageView) mAppWidgetPreview.findViewById(R.id.temperature2);
        ImageView temperatureC = (ImageView) mAppWidgetPreview.findViewById(R.id.temperature_c);

        ImageView setting = (ImageView) mAppWidgetPreview.findViewById(R.id.settings);
        ImageView nextLocation = (ImageView) findViewById(R.id.next_location);

        // Order matters: the time loop below fills entries by index, so hour1, hour2, min1 and
        // min2 must stay at the start. next_location is looked up on the activity, not inside the
        // preview.
        mImageViews = new ImageView[]{hour1, hour2, min1, min2, colon, bgTemperature, temperature1, temperature2, temperatureC, setting, nextLocation};

        bgTemperature.setImageResource(R.drawable.ic_widget_bg_temperature);
        colon.setImageResource(R.drawable.ic_widget_time_colon);

        month.setText(WeatherClockWidgetUtils.getCurrentMonth());
        date.setText(WeatherClockWidgetUtils.getCurrentDate());
        dayOfWeek.setText(WeatherClockWidgetUtils.getCurrentDayOfWeek());

        // Calendar.AM_PM is 0 (Calendar.AM) before noon and 1 after, so any nonzero value shows
        // the PM string.
        ampm.setText(Calendar.getInstance().get(Calendar.AM_PM) == 0 ? R.string.am : R.string.pm);

        // Sample place name and temperature digits for the preview only; nothing here is read from
        // real weather data.
        location.setText("용산구");

        temperature1.setImageResource(WeatherClockWidgetUtils.getTemperatureImgRscId("2"));
        temperature2.setImageResource(WeatherClockWidgetUtils.getTemperatureImgRscId("8"));
        temperatureC.setImageResource(R.drawable.ic_widget_temperature_c);

        // Each character of the time string sets the image at the same index; for a four-character
        // value such as "0930", hour1 shows 0, hour2 9, min1 3 and min2 0.
        char[] timeChars = WeatherClockWidgetUtils.getCurrentTime().toCharArray();
        for (int i = 0; i < timeChars.length; i++) {
            mImageViews[i].setImageResource(WeatherClockWidgetUtils.getTimeImgRscId(String.valueOf(timeChars[i])));
        }

        // Runs after every preview view is filled so the tint reaches all of them.
        setPreviewAppWidgetColor(mAppWidgetColor);

        ImageView weatherIcon = (ImageView) mAppWidgetPreview.findViewById(android.R.id.icon);
        weatherIcon.setImageResource(R.drawable.ic_widget_weather_03);

        mAppWidgetPreview.setFocusable(true);

        setTabContent("locationTab");
    }

    @Override
    public void setPreviewAppWidgetColor(int appWidgetColor) {
        for (ImageView mImageView : mImageViews) {
            if (mImageView != null) {
                mImageView.setColorFilter(mAppWidgetColor);
            }
        }

        for (TextView mTextView : mTextViews) {
            if (mTextView != null) {
                mTextView.setTextColor(mAppWidgetColor);
            }
        }
    }

    @Override
    public String getAppWidgetName() {
        // A lock-screen instance of the same widget reports a different name than a home-screen
        // one.
        return WidgetUtils.isKeyguard(this, mAppWidgetId) ? "lock_weather4x1" : "weather4x1";
    }

    @Override
    protected String getActivityName() {
        return "WeatherClockWidgetConfigureActivity";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.addLocation:
                // A location search needs the network, so without a connection only the
                // disconnection toast is shown.
                if (NetworkManager.isNetworkConnected()) {
                    showDialogLocationSearch();
                } else {
                    NetworkManager.showNetworkDisconnectionToast();
                }
                break;
            case R.id.current_location:
            case R.id.current_location_check:
                // Passes the checkbox state from before the click; isCurrentLocationAvailable
                // flips it.
                isCurrentLocationAvailable(mCheckCurrentLocation.isChecked());
                break;
            case R.id.submit:
                // Preferences are written first, so the location list, count and reset update time
                // are stored before the data load and widget update start; the flag passed to the
                // provider is true for home-screen widgets.
                savePreferenceLocationInfo();
                WidgetDataManager.getInstance().loadWeatherData();
                WeatherClockWidgetProvider.updateAppWidgetConfigure(this, !WidgetUtils.isKeyguard(this, mAppWidgetId));
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LocationCompatManager.getInstance().removeLocationListener(this);

        // Registers again the alarms that onResume removed, each host type with its own action and
        // request code.
        if (WidgetUtils.hasKeyGuardAppWidgets(this, WeatherClockWidgetProvider.class)) {
            WeatherClockWidgetAlarmUtils.registerViewUpdateAlarm(this, "net.daum.android.daum.action.KEYGUARD_WEATHER_CLOCK_UPDATE", 1015);
        }

        if (WidgetUtils.hasHomeScreenAppWidgets(this, WeatherClockWidgetProvider.class)) {
            WeatherClockWidgetAlarmUtils.registerViewUpdateAlarm(this, "net.daum.android.daum.action.WEATHER_CLOCK_UPDATE", 1014);
        }
    }

    @Override
    public String getAppWidgetCategoryName() {
        return "contents";
    }

    @Override
    public void onTabChanged(String tabId) {
        // The color picker is created on every switch to the color tab, while the location content
        // is built only on the first switch because the header sets mCheckCurrentLocation.
        if ("colorTab".equals(tabId)) {
            createColorPicker();
        } else if ("locationTab".equals(tabId) && mCheckCurrentLocation == null) {
            initLocationContentView();
        }
    }

    /**
     * The header is added before setAdapter. Then the saved list is loaded, the current-location
     * state is restored and the next-location arrow is refreshed, in that order, because
     * updatePreview reads both the adapter count and the checkbox.
     */
    private void initLocationContentView() {
        LocationListListener mListener = new LocationListListener() {
            @Override
            public void deleteSelectedLocation() {
                updatePreview();
            }
        };
        mLocationList = (WrapContentableListView) findViewById(android.R.id.list);
        mAdapter = new LocationListAdapter();
        mAdapter.setLocationListListener(mListener);
        addHeaderCurrentLocation();
        mLocationList.setAdapter(mAdapter);
        mLocationList.setFocusable(false);

        loadPreferenceLocationInfo();
        setCurrentLocationInfo();
        updatePreview();
    }

    private boolean isAvailableToAdd() {
        // The limit of five counts only adapter items; the current-location header row is a list
        // header and is not included.
        return mAdapter.getCount() < 5;
    }

    private void showDialogLocationSearch() {
        LocationSearchListener mListener = new LocationSearchListener() {
            @Override
            public void addSelectedLocation(AddressSuggestItem addressSuggestItem) {
                // addItem returns false for a location already in the list; the preview is
                // refreshed in both cases.
                boolean isAdd = mAdapter.addItem(addressSuggestItem, true);
                if (!isAdd) {
                    showDuplicateErrorMsgToast();
                }
                updatePreview();
            }
        };

        if (isAvailableToAdd()) {
            LocationSearchDialog locationSearchDialog = new LocationSearchDialog(this);
            locationSearchDialog.setLocationSearchListener(mListener);
            locationSearchDialog.show();
        } else {
            // error msg
            Toast.makeText(this, R.string.error_add_location, Toast.LENGTH_SHORT).show();
        }
    }

    private void showDuplicateErrorMsgToast() {
        Toast.makeText(this, R.string.error_duplicate_add_location, Toast.LENGTH_SHORT).show();
    }

    private void updatePreview() {
        ImageView nextLocation = (ImageView) findViewById(R.id.next_location);

        // The arrow appears when the widget would cycle through more than one location: checked
        // with one saved item shows it, while unchecked with one saved item hides it and unchecked
        // needs at least two.
        if ((mCheckCurrentLocation.isChecked() && mAdapter.getCount() > 0)
                || (!mCheckCurrentLocation.isChecked() && mAdapter.getCount() > 1)) {
            nextLocation.setVisibility(View.VISIBLE);
            nextLocation.setColorFilter(mAppWidgetColor);
        } else {
            nextLocation.setVisibility(View.GONE);
        }
    }

    /**
     * With no network it returns after the message. Without location permission it asks for it,
     * and the grant or denial callback later sets the final checkbox state; with permission and a
     * box that was unchecked it starts location updates and shows the progress view.
     */
    private void isCurrentLocationAvailable(boolean checked) {
        if (NetworkManager.showMesageIfNetworkDisconnected()) {
            return;
        }

        if (!LocationUtils.isAvailable()) {
            LocationUtils.requestPermissions(this, new PermissionListener() {
                @Override
                public void onGranted() {
                    findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
                    findViewById(R.id.current_location).setVisibility(View.GONE);
                    if (mCheckCurrentLocation != null) {
                        mCheckCurrentLocation.setChecked(true);
                    }
                    LocationCompatManager.getInstance().requestLocationUpdates(true);
                }

                @Override
                public void onDenied() {
                    if (mCheckCurrentLocation != null) {
                        mCheckCurrentLocation.setChecked(false);
                    }
                }
            });
        } else if (!checked) {
            findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
            findViewById(R.id.current_location).setVisibility(View.GONE);
            if (mCheckCurrentLocation != null) {
                mCheckCurrentLocation.setChecked(true);
            }
            LocationCompatManager.getInstance().requestLocationUpdates(true);
        }

        // Inverts the state from before the click on every path that gets here, including while a
        // permission request is pending, so onGranted or onDenied may overwrite it afterwards.
        mCheckCurrentLocation.setChecked(checked ? false : true);

        updatePreview();
    }

    private void savePreferenceLocationInfo() {
        String encryptedX, encryptedY;

        // Runs first because the location count written at the end reads the use-current-location
        // flag this call sets.
        saveCurrentLocationPreference();

        int itemListCount = mAdapter.getCount();
        if (itemListCount > 0) {
            for (int i = 0; i < itemListCount; i++) {
                CoordinateInfoItem item = (CoordinateInfoItem) mAdapter.getItem(i);
                String x = item.getX();
                String y = item.getY();
                // 필요시 위치 정보 암호화
                if (NumberUtils.isNumber(x) && NumberUtils.isNumber(y)) {
                    // Items are changed in place in the adapter, so coordinates already encrypted,
                    // for example a list loaded from preferences, are not numeric and are skipped
                    // on a later save.
                    encryptedX = EncryptCoord.encryptCoord(x);
                    encryptedY = EncryptCoord.encryptCoord(y);

                    item.setX(encryptedX);
                    item.setY(encryptedY);
                }
            }

            String listJson = "";
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<List<CoordinateInfoItem>>() {
                }.getType();
                listJson = gson.toJson(mAdapter.getItemList(), type);
                SharedPreferenceUtils.put("setting.widget.weather.location.list", listJson);
            } catch (Exception e) {
                LogUtils.error(null, e);
                MobileReportLibrary.getInstance().sendCrashReport(e);
                // When serialization fails the stored count leaves out the list items, so it
                // matches a list that was not written.
                itemListCount = 0;
            }
        } else {
            // An empty list is stored as an empty string, which loadPreferenceLocationInfo treats
            // as nothing to load.
            SharedPreferenceUtils.put("setting.widget.weather.location.list", "");
        }

        // The stored update time is reset to 0 on every save.
        SharedPreferenceUtils.put("setting.widget.weather.updated.time", 0L);
        // The current location counts as one extra entry; two saved items with the current
        // location in use give a count of 3.
        SharedPreferenceUtils.put("setting.widget.weather.location.count", SharedPreferenceUtils.getBoolean("setting.widget.use.current.location", false) ? itemListCount + 1 : itemListCount);
    }

    private void saveCurrentLocationPreference() {
        String encryptedX, encryptedY;

        // Three cases: checked with a fix stores the flag, the coordinates and the address;
        // checked without a fix clears only the flag and leaves older coordinates in place;
        // unchecked clears the flag, the coordinates and the address.
        if (mCheckCurrentLocation.isChecked()) {
            if (mCurrentLocation != null) {
                SharedPreferenceUtils.put("setting.widget.use.current.location", true);

                // x is the longitude and y the latitude, the same mapping
                // requestCurrentLocationAddress uses for pointX and pointY.
                encryptedX = EncryptCoord.encryptCoord(mCurrentLocation.getLongitude());
                encryptedY = EncryptCoord.encryptCoord(mCurrentLocation.getLatitude());
                SharedPreferenceUtils.put("setting.encrypt.location.x", encryptedX);
                SharedPreferenceUtils.put("setting.encrypt.location.y", encryptedY);

                // Stores whatever the label shows, which is the guide text when no address has
                // arrived yet.
                SharedPreferenceUtils.put("setting.widget.current.location.address", mCurrentLocationAddress.getText().toString());
            } else {
                SharedPreferenceUtils.put("setting.widget.use.current.location", false);
            }
        } else {
            SharedPreferenceUtils.put("setting.widget.use.current.location", false);
            SharedPreferenceUtils.put("setting.encrypt.location.x", "");
            SharedPreferenceUtils.put("setting.encrypt.location.y", "");
            SharedPreferenceUtils.put("setting.widget.current.location.address", "");
        }
    }

    private void loadPreferenceLocationInfo() {
        String listJson = SharedPreferenceUtils.getString("setting.widget.weather.location.list", null);

        // A missing or empty value leaves the adapter unchanged. When parsing fails the adapter
        // also keeps its current list, and the raw JSON is sent with the exception report.
        if (!TextUtils.isEmpty(listJson)) {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<List<CoordinateInfoItem>>() {
                }.getType();
                List<CoordinateInfoItem> coordinateInfoItemList = gson.fromJson(listJson, type);
                mAdapter.setmItemList(coordinateInfoItemList);
            } catch (Exception e) {
                LogUtils.error(null, e);
                AppManager.sendExceptionWithDescription(e, listJson);
            }
        }
    }

    private void setCurrentLocationInfo() {
        // Without a network the checkbox keeps the state addHeaderCurrentLocation gave it.
        if (NetworkManager.showMesageIfNetworkDisconnected()) {
            return;
        }

        boolean useCurrentLocation = SharedPreferenceUtils.getBoolean("setting.widget.use.current.location", false);

        // The saved choice starts a fresh location request; the address arrives later through the
        // location callbacks and replaces the progress view.
        if (useCurrentLocation) {
            findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
            findViewById(R.id.current_location).setVisibility(View.GONE);
            LocationCompatManager.getInstance().requestLocationUpdates(true);
        }

        mCheckCurrentLocation.setChecked(useCurrentLocation);
    }

    /**
     * The add button and both the current-location row and its checkbox route to onClick.
     * Duplicating the parent state makes the checkbox follow the pressed state of its row. An
     * address already received is shown and checked only while location is available.
     */
    private void addHeaderCurrentLocation() {
        View view = getLayoutInflater().inflate(R.layout.view_location_search_header, null);
        view.findViewById(R.id.addLocation).setOnClickListener(this);
        mCheckCurrentLocation = (CheckedTextView) view.findViewById(R.id.current_location_check);
        view.findViewById(R.id.current_location).setOnClickListener(this);
        mCheckCurrentLocation.setDuplicateParentStateEnabled(true);
        mCheckCurrentLocation.setChecked(false);
        mCurrentLocationAddress = (TextView) view.findViewById(R.id.current_location_address);

        if (!LocationUtils.isAvailable() || TextUtils.isEmpty(mAddress)) {
            mCurrentLocationAddress.setText(R.string.msg_guide_use_current_location);
        } else {
            setCurrentLocationAddress(mAddress);
            mCheckCurrentLocation.setChecked(true);
        }

        mLocationList.addHeaderView(view);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks for the last known location on every resume when location is available; the answer
        // arrives in onLastLocation.
        loadCurrentLocationAddress();
        // The alarms stay off while this screen is open and are registered again in onDestroy.
        if (WidgetUtils.hasKeyGuardAppWidgets(this, WeatherClockWidgetProvider.class)) {
            WeatherClockWidgetAlarmUtils.unregisterViewUpdateKeyGuardAlarm(this);
        }

        if (WidgetUtils.hasHomeScreenAppWidgets(this, WeatherClockWidgetProvider.class)) {
            WeatherClockWidgetAlarmUtils.unregisterViewUpdateHomeScreenAlarm(this);
        }
    }

    private static void loadCurrentLocationAddress() {
        if (LocationUtils.isAvailable()) {
            LocationCompatManager.getInstance().requestLastLocation();
        }
    }

    @Override
    public void onLastLocation(Location location) {
        boolean isValidLocation = LocationUtils.isValidLocation(location);
        mCurrentLocation = isValidLocation ? location : null;
        if (mCurrentLocation != null) {
            requestCurrentLocationAddress(location);
        } else {
            LocationCompatManager.getInstance().requestLocationUpdates(false);
        }
    }

    @Override
    public void onSuccessCurrentLocationRequest(Location location) {
        // A null location is stored as well, but no address is requested for it.
        mCurrentLocation = location;
        if (location != null) {
            requestCurrentLocationAddress(location);
        }
    }

    @Override
    public void onErrorCurrentLocationRequest(int errorCode) {
        // Clears the stored address and puts the header back to its idle state: row shown,
        // progress hidden, guide text, box unchecked. The arrow is then refreshed because the
        // count of cycled locations drops.
        mAddress = null;
        findViewById(R.id.current_location).setVisibility(View.VISIBLE);
        findViewById(R.id.progress_view).setVisibility(View.GONE);
        mCurrentLocationAddress.setText(R.string.msg_guide_use_current_location);
        mCheckCurrentLocation.setChecked(false);

        updatePreview();
    }

    /**
     * The address is always recorded first. The label changes only while the box is checked and
     * the address is non-empty, and that change also hides the progress view started by a location
     * request.
     */
    public void setCurrentLocationAddress(String address) {
        mAddress = address;
        if (mCheckCurrentLocation == null || !mCheckCurrentLocation.isChecked()) {
            return;
        }

        if (mCurrentLocationAddress != null && !TextUtils.isEmpty(mAddress)) {
            findViewById(R.id.current_location).setVisibility(View.VISIBLE);
            findViewById(R.id.progress_view).setVisibility(View.GONE);
            mCurrentLocationAddress.setText(mAddress);
        }
    }

    /**
     * Longitude and latitude are encrypted into pointX and pointY and sent with the app's user
     * agent and API cookie. The response is parsed as AddressResult, and only a result without an
     * exception reaches setCurrentLocationAddress; a failure leaves the views as they are.
     */
    private void requestCurrentLocationAddress(Location location) {
        Context context = AppContextHolder.getContext();
        String x = EncryptCoord.encryptCoord(location.getLongitude());
        String y = EncryptCoord.encryptCoord(location.getLatitude());
        String url = ConnectionApiUtils.newUriBuilder("/mobileapps/location/getAddress.json").encodedQuery(String.format("pointX=%s&pointY=%s&ct=wgs84&ect=1", x, y)).toString();

        Builders.Any.B builder = Ion.with(context)
                .load(url);

        builder.userAgent(AppManager.getInstance().getUserAgent())
                .setHeader("Cookie", AppManager.getInstance().getCookieStringForApi())
                .as(new TypeToken<AddressResult>() {
                })
                .setCallback(new FutureCallback<AddressResult>() {
                    @Override
                    public void onCompleted(Exception e, final AddressResult address) {
                        if (e == null && address != null) {
                            setCurrentLocationAddress(address.getName());
                        }
                    }
                });
    }
}
