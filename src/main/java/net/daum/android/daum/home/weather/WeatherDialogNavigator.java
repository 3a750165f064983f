/*
 * Actions the weather view model asks its hosting dialog to perform.
 */
package net.daum.android.daum.home.weather;

public interface WeatherDialogNavigator {
    void openDetailWeatherOnBrowser(String searchKeyword, String daParam);

    void updateLocation();

    void dismissDialog();
}
