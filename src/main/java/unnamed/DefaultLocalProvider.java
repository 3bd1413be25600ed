/*
 * Supplies the default value for one of many providers, chosen by the mode byte. invoke switches
 * on mode and either returns a default (a new object, a new state holder, a constant or null) or
 * throws IllegalStateException for modes that have no usable default, so reading such a value
 * without providing it fails at once. Any mode outside the listed cases falls through to a state
 * holder that starts as null.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import org.landevia.app.tigerduck.shared.time.TaipeiClock;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;

public final class DefaultLocalProvider implements Function0 {
    /**
     * Fixed at construction, so a given instance always takes the same branch of invoke.
     */
    public final byte mode;

    public DefaultLocalProvider(byte b) {
        this.mode = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0:
                // A new provider object is built on each call, so callers never share one.
                return new FallbackLocalProvider((byte) 1);
            case 1:
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            case 2:
                throw new IllegalStateException("No local MarkdownColors");
            case 3:
                return new NodeFactoryLambda(2);
            case 4:
            case 5:
            case 10:
            case 17:
            case 19:
            case 21:
            case 22:
                // These modes have no default value and yield null instead of throwing.
                return null;
            case 6:
                throw new IllegalStateException("No default size");
            case 7:
                // A new empty Bundle on each call, so one caller filling it does not affect
                // another.
                return new Bundle();
            case 8:
                throw new IllegalStateException("CompositionLocal LocalOwner not present".toString());
            case 9:
                throw new IllegalStateException("No default context");
            case 11:
                throw new IllegalStateException("No default glance id");
            case 12: {
                ColorSpec colorSpec = ColorDefaults.DEFAULT;
                return i73.B;
            }
            case 13:
                throw new IllegalStateException("Unexpected call to default provider");
            case 14:
                // Modes 14, 15 and 28 each build a separate holder starting at false.
                return ComposeHelpers2.createState(Boolean.FALSE);
            case 15:
                return ComposeHelpers2.createState(Boolean.FALSE);
            case 16:
                // The holder starts with an empty set.
                return ComposeHelpers2.createState(SetsKt.emptySet());
            case 18:
                // Read from the clock when invoke runs, not when the provider is constructed.
                return TaipeiClock.INSTANCE.today();
            case 20:
                // Float defaults are boxed: mode 20 gives 0 and mode 24 gives 1.
                return 0.0F;
            case 23: {
                // missing build values become "" and vendor versions are parsed as base-10 numbers
                String manufacturer = Build.MANUFACTURER;
                String brand = Build.BRAND;
                String oneUiVersion = sn7.L("ro.build.version.oneui");
                String miOsVersion = sn7.L("ro.mi.os.version.code");
                // When a property lookup returns null, that field stays null and no parsing is
                // attempted; for example, a lookup returning "5" gives 5.
                return new DeviceInfo(Build.VERSION.SDK_INT, manufacturer == null ? "" : manufacturer, brand != null ? brand : "",
                        oneUiVersion != null ? NumberParsing.parseIntOrNull(10, oneUiVersion) : null,
                        miOsVersion != null ? NumberParsing.parseIntOrNull(10, miOsVersion) : null,
                        st4.t(sn7.L("ro.vivo.product.overseas"), "yes"));
            }
            case 24:
                return 1.0F;
            case 25:
            case 26:
                return unit;
            case 27:
                return Boolean.TRUE;
            case 28:
                return ComposeHelpers2.createState(Boolean.FALSE);
            default:
                // Any byte outside 0 to 28, including negative values, ends up here.
                return ComposeHelpers2.createState(null);
        }
    }
}
