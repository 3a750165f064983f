/*
 * Supplies a two-valued state (2 or 1) and the broadcasts that should trigger a recheck, with mode
 * fixed by the constructor. The Context constructor sets mode 0, which holds a PowerManager,
 * listens for power-save changes and returns 2 when PowerSaveMode.a is true. The TaggedHolder
 * constructor sets mode 1, which listens for time, timezone and tick broadcasts and returns 2 at
 * night. In mode 1 the night flag comes from the device's last known location and sun times, and
 * the result is cached in the holder's ikg until an expiry. refresh ignores mode and always calls
 * monitor.n(true, true).
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class TwilightPowerMonitor extends NightModeSource {
    public final int mode;
    public final Object service;
    public final SnackbarState monitor;

    public TwilightPowerMonitor(SnackbarState monitor, Context applicationContext) {
        super(monitor);
        this.mode = 0;
        this.monitor = monitor;
        // service is typed Object so the same field can hold the PowerManager here or the
        // TaggedHolder in mode 1. getCurrentState casts it according to mode.
        this.service = (PowerManager) applicationContext.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter getIntentFilter() {
        switch (mode) {
            case 1: {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.TIME_SET");
                filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter.addAction("android.intent.action.TIME_TICK");
                return filter;
            }
            default: {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return filter;
            }
        }
    }

    @Override
    public final int getCurrentState() {
        int mode = this.mode;
        Object service = this.service;
        switch (mode) {
            case 0: {
                // Returns 2 when PowerSaveMode.a is true and 1 otherwise, the same 2/1 encoding
                // the night branch returns.
                return PowerSaveMode.a((PowerManager) service) ? 2 : 1;
            }
            default: {
                boolean isNightMode = false;
                TaggedHolder holder = (TaggedHolder) service;
                // The holder carries the Context in slotA, the LocationManager in slotB and the
                // ikg cache in slotC. In that cache, a keeps the last night flag and b keeps its
                // expiry time in epoch milliseconds.
                ikg twilightManager = (ikg) holder.slotC;
                LocationManager locationManager = (LocationManager) holder.slotB;

                // The cache is only refreshed when a location is found. The hour-based fallback
                // leaves it untouched, so calls keep recomputing until a location turns up.
                if (twilightManager.b > System.currentTimeMillis()) {
                    // calculation still valid
                    isNightMode = twilightManager.a;
                } else {
                    Context context = (Context) holder.slotA;
                    Location location = null;
                    // A result of 0 is treated as granted. The coarse and fine checks are
                    // independent, so either provider can supply the location alone.
                    if (HomeScreenComposables.checkAppOpPermission(context,
                        "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            location = locationManager.isProviderEnabled(
                                "network") ? locationManager.getLastKnownLocation("network")
                                : null;
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    if (HomeScreenComposables.checkAppOpPermission(context,
                        "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            Location fineLocation = locationManager.isProviderEnabled(
                                "gps") ? locationManager.getLastKnownLocation("gps")
                                : null;

                            // When both providers have a fix, the one with the later getTime wins.
                            // A tie keeps the network fix.
                            if (fineLocation != null && location != null) {
                                // use the latest location between network and gps providers
                                if (fineLocation.getTime() > location.getTime()) {
                                    location = fineLocation;
                                }
                            } else if (fineLocation != null) {
                                location = fineLocation;
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }

                    if (location != null) {
                        long currentTimeMillis = System.currentTimeMillis();

                        // The calculator is created on first use and then shared. Each a(...) call
                        // overwrites b, c and d, so every read below takes the values from the
                        // call just before it: b, c and d after the current-time call, and d after
                        // the next-day call.
                        if (SunTimesCalculator.g == null) {
                            SunTimesCalculator.g = new SunTimesCalculator();
                        }

                        SunTimesCalculator calculator = SunTimesCalculator.g;
                        calculator.a(location.getLatitude(), location.getLongitude(),
                            currentTimeMillis - 86400000L);
                        calculator.a(location.getLatitude(), location.getLongitude(),
                            currentTimeMillis);

                        // state 1 for the current time means night
                        isNightMode = (calculator.b == 1);

                        // today's sunrise and sunset
                        long prevSunrise = calculator.d;
                        long prevSunset = calculator.c;
                        calculator.a(location.getLatitude(), location.getLongitude(),
                            currentTimeMillis + 86400000L);
                        long nextSunrise = calculator.d;

                        // determine when we need to recalculate
                        long expiryTime;
                        // A value of -1 from the calculator means no sunrise or sunset was found.
                        // For example, at now = 1,000,000 the cache expires at 44,200,000, which
                        // is 43,200,000 ms (12 hours) later.
                        if (prevSunrise == -1L || prevSunset == -1L) {
                            // in the polar regions so the sun doesn't rise/set. Force a recalculation
                            // in half a day
                            expiryTime = currentTimeMillis + 12L * 60 * 60 * 1000;
                        } else {

                            // With sunrise at 06:00, sunset at 18:00 and now at 20:00, the expiry
                            // is the next day's sunrise plus 60,000 ms. At 10:00 it is 18:01, and
                            // at 04:00 it is 06:01.
                            if (currentTimeMillis > prevSunset) {
                                // update for the coming night
                                currentTimeMillis = nextSunrise;
                            } else if (currentTimeMillis > prevSunrise) {
                                // update for the rest of the day
                                currentTimeMillis = prevSunset;
                            } else {
                                // update for the rest of the night
                                currentTimeMillis = prevSunrise;
                            }
                            // schedule for a minute after the next high/low, to be sure we've got
                            // into the next period
                            expiryTime = currentTimeMillis + 60000L;

                        }
                        twilightManager.a = isNightMode;
                        twilightManager.b = expiryTime;
                    } else {
                        // We can't get the location, make the best assumption that it's between
                        // 10pm and 6am
                        Log.i("TwilightManager", "Could not get last known location. This is "
                            + "probably because the app does not have any location permissions. "
                            + "Falling back to hardcoded sunrise/sunset values.");

                        // Uses the device's local hour, so hour 23 or 3 counts as night, while 6
                        // or 21 counts as day.
                        final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        isNightMode = hour < 6 || hour >= 22;
                    }
                }
                return isNightMode ? 2 : 1;
            }
        }
    }

    @Override
    public final void refresh() {
        final int mode = this.mode;
        final SnackbarState monitor = this.monitor;
        switch (mode) {
            default:
                // The default arm catches every mode, so both variants refresh the monitor the
                // same way.
                monitor.n(true, true);
        }
    }

    /**
     * Mode 1 constructor: it stores the holder directly and looks up no system service.
     */
    public TwilightPowerMonitor(SnackbarState monitor, TaggedHolder taggedHolder) {
        super(monitor);
        this.mode = 1;
        this.monitor = monitor;
        this.service = taggedHolder;
    }
}
