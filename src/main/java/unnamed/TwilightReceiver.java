/*
 * Answers night-mode queries for NightModeDelegate in one of two modes picked by the constructor,
 * returning 2 for night and 1 for day. Mode 0 reports night whenever the device is in power-save
 * mode. Mode 1 works out night from sun times at the last known location and caches the answer in
 * its TwilightEnv's TwilightCache until an expiry time, so calls before then do no location work.
 * getIntentFilter lists the broadcasts each mode listens for, and refresh hands control back to
 * the owner's applyNightMode.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class TwilightReceiver extends ReceiverBase {
    public final int mode;
    public final NightModeDelegate owner;
    /**
     * Holds a PowerManager in mode 0 and a TwilightEnv in mode 1; getNightMode casts it according
     * to mode.
     */
    public final Object source;

    public TwilightReceiver(NightModeDelegate nightModeDelegate, Context context) {
        super(nightModeDelegate);
        this.mode = 0;
        this.owner = nightModeDelegate;
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public TwilightReceiver(NightModeDelegate nightModeDelegate, TwilightEnv twilightEnv) {
        super(nightModeDelegate);
        this.mode = 1;
        this.owner = nightModeDelegate;
        this.source = twilightEnv;
    }

    @Override
    public final IntentFilter getIntentFilter() {
        int i = this.mode;
        switch (i) {
            case 0:
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            default:
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                // TIME_TICK arrives every minute, so mode 1 is asked again soon after a cached
                // expiry passes.
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
        }
    }

    @Override
    public final int getNightMode() {
        boolean z;
        Location location;
        Location lastKnownLocation;
        int i = this.mode;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Mode 0 returns 2 in power-save mode and 1 otherwise.
                return ((PowerManager) obj).isPowerSaveMode() ? 2 : 1;
            default:
                TwilightEnv twilightEnv = (TwilightEnv) obj;
                LocationManager locationManager = (LocationManager) twilightEnv.locationManager;
                TwilightCache twilightCache = (TwilightCache) twilightEnv.cache;
                // A cached answer is reused while its expiry is still in the future.
                if (twilightCache.expiryMillis > System.currentTimeMillis()) {
                    z = twilightCache.isNight;
                } else {
                    Context context = (Context) twilightEnv.context;
                    Location lastKnownLocation2 = null;
                    // The network provider is queried only when coarse location permission is
                    // granted, which is a zero result here; a disabled provider or any exception
                    // leaves the value null.
                    if (StateFactory.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                lastKnownLocation = locationManager.getLastKnownLocation("network");
                            } else {
                                lastKnownLocation = null;
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                            lastKnownLocation = null;
                        }
                    } else {
                        lastKnownLocation = null;
                    }
                    // GPS likewise needs fine location permission; a failure is logged and leaves
                    // the value null.
                    if (StateFactory.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                lastKnownLocation2 = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e2) {
                            Log.d("TwilightManager", "Failed to get last known location", e2);
                        }
                    }
                    // When both fixes exist, the newer one is chosen; otherwise whichever is
                    // non-null, so location is null only when both are. Example: a gps time of
                    // 1000 and a network time of 2000 picks network.
                    if (lastKnownLocation2 == null || lastKnownLocation == null ? lastKnownLocation2 != null : lastKnownLocation2.getTime() > lastKnownLocation.getTime()) {
                        location = lastKnownLocation2;
                    } else {
                        location = lastKnownLocation;
                    }
                    if (location != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        SunCalculator sunCalculator = SunCalculator.instance;
                        // SunCalculator.instance is created on first use and shared after that.
                        if (sunCalculator == null) {
                            sunCalculator = new SunCalculator();
                            SunCalculator.instance = sunCalculator;
                        }
                        // Computes for yesterday, today and then tomorrow; only today's run
                        // supplies the night flag (state 1) and the two times kept here, and only
                        // the sunset field is kept from tomorrow's run.
                        sunCalculator.update(currentTimeMillis - 86400000, location.getLatitude(), location.getLongitude());
                        sunCalculator.update(currentTimeMillis, location.getLatitude(), location.getLongitude());
                        boolean z2 = sunCalculator.state == 1;
                        long j = sunCalculator.sunset;
                        long j2 = sunCalculator.sunrise;
                        sunCalculator.update(86400000 + currentTimeMillis, location.getLatitude(), location.getLongitude());
                        long j3 = sunCalculator.sunset;
                        long j4;
                        // If either of today's times is -1 there is no usable value, and the next
                        // recheck falls back to twelve hours ahead.
                        if (j != -1 && j2 != -1) {
                            // Chooses the next recheck time: past j2 it takes tomorrow's sunset
                            // field, otherwise past j it takes j2, otherwise j itself; one minute
                            // is added after that. Example: when now is before both times, the
                            // expiry is j + 60000.
                            if (currentTimeMillis > j2) {
                                j = j3;
                            } else if (currentTimeMillis > j) {
                                j = j2;
                            }
                            j4 = 60000 + j;
                        } else {
                            j4 = currentTimeMillis + 43200000;
                        }
                        // The result and its expiry are stored so later calls skip the location
                        // lookup until that time.
                        twilightCache.isNight = z2;
                        twilightCache.expiryMillis = j4;
                        z = z2;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Without a location, field 11 (HOUR_OF_DAY) decides: it is night from
                        // 22:00 until just before 06:00, and this fallback is not cached.
                        int i2 = Calendar.getInstance().get(11);
                        z = i2 < 6 || i2 >= 22;
                    }
                }
                return z ? 2 : 1;
        }
    }

    @Override
    public final void refresh() {
        this.owner.applyNightMode(true, true);
    }
}
