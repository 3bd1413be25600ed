package unnamed;

import kotlin.jvm.functions.Function0;

import org.landevia.app.tigerduck.shared.clock.AppClock;

/** The app's clock as a function: each call gives AppClock's time in epoch milliseconds. */
public final class TimeSource implements Function0<Long> {
    public TimeSource() {
    }

    @Override
    public Long invoke() {
        return AppClock.INSTANCE.nowMillis();
    }
}
