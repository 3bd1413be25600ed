/*
 * A one-argument callback that passes its stored ThemeEntry and an int to the SessionHost: mode 0
 * selects the entry, any other mode updates it.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ThemeAction implements Function1 {
    public final byte mode;
    public final SessionHost owner;
    public final ThemeEntry item;

    public ThemeAction(SessionHost sessionHost, ThemeEntry themeEntry, byte b) {
        this.mode = b;
        this.owner = sessionHost;
        this.item = themeEntry;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        ThemeEntry themeEntry = this.item;
        SessionHost sessionHost = this.owner;
        // The argument must be a non-null Integer; null throws NullPointerException while
        // unboxing, before either call.
        int value = ((Integer) obj).intValue();
        switch (this.mode) {
            case 0:
                sessionHost.selectEntry(themeEntry, value);
                return unitValue;
            default:
                sessionHost.updateEntry(themeEntry, value);
                return unitValue;
        }
    }
}
