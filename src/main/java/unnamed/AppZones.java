package unnamed;

import java.time.ZoneId;

import org.landevia.app.tigerduck.shared.time.TaipeiClock;

/**
 * The time zone the school's days and times are read in (Asia/Taipei, TaipeiClock's zone),
 * whatever zone the device is set to: zone for dates shown to the user, local for the day a class
 * meeting falls on.
 */
public final class AppZones {
    public static final ZoneId zone = TaipeiClock.INSTANCE.getZone();
    public static final ZoneId local = zone;

    private AppZones() {
    }
}
