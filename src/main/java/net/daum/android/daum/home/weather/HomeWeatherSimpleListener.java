/*
 * Empty HomeWeatherManager.Listener: both update callbacks do nothing and both need-queries return
 * false, so a subclass overrides only the callbacks it uses.
 */
package net.daum.android.daum.home.weather;

import net.daum.android.daum.weather.WeatherModel;

public class HomeWeatherSimpleListener implements HomeWeatherManager.Listener {
    @Override
    public void onWeatherUpdated(WeatherModel.Weather weather) { }

    @Override
    public void onWeatherUpdateCanceled(boolean fatalErrorOccurred){ }

    @Override
    public boolean onNeedLogin() {
        return false;
    }

    @Override
    public boolean onNeedAccountAgreement(String url) {

        return false;
    }
}
