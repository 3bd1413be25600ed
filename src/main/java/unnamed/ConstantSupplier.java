/*
 * Produces a different value on each invoke according to the byte passed at construction. The
 * results include color brushes, random ids, fresh state holders, clock readings, a setting read
 * from a StateFlow, a flushed cookie store and a script string. Some kinds share identical bodies,
 * for example 21 and 22.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.webkit.CookieManager;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import java.util.UUID;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;

// Zero-argument provider; the kind selects which value is produced.
public final class ConstantSupplier implements Function0 {

    /**
     * Fixed at construction; it alone selects the branch in invoke.
     */
    public final byte kind;

    public ConstantSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // A kind outside 0 to 28, including any negative byte, reaches the default branch.
        switch (kind) {
            case 0:
                long color = CourseColors.lightTextStyle.value;
                return new SolidColorBrush(color);
            case 1:
                // nextInt(0x7fff0000) returns 0 to 0x7ffeffff, so adding 0x10000 gives a result
                // from 0x10000 up to 0x7fffffff, which is always positive and never overflows.
                return ColorEncoder.impl.random().nextInt(0x7fff0000) + 0x10000;
            case 2:
                return UUID.randomUUID().toString();
            case 3:
                return UUID.randomUUID();
            case 4:
                return "DEFAULT_TEST_TAG";
            case 5:
                return UUID.randomUUID();
            case 6:
                Object choreographerHolder = ChoreographerHolder.shared;
                // Looper.myLooper() is null on a thread without a looper, and the equals check
                // then fails, so the fallback path is taken.
                Looper looper = Looper.myLooper();
                // Off the main thread, the main thread's Choreographer is fetched on the main dispatcher.
                Choreographer choreographer = Looper.getMainLooper().equals(looper) ? Choreographer.getInstance() : (Choreographer) SharedHelpers.runOn(MainDispatcher.instance, new ItemLookupLambda(2, null, (byte) 0));
                // Messages on an async Handler are not held back by synchronization barriers on
                // the main looper.
                Handler asyncHandler = Handler.createAsync(Looper.getMainLooper());
                ChoreographerHolder choreographerHolder2 = new ChoreographerHolder(choreographer, asyncHandler);
                // Returns a coroutine context that joins the holder with its clock element.
                return CoroutineContext.DefaultImpls.plus(choreographerHolder2, choreographerHolder2.clock);
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return 1.0f;
            case 11:
                // Each call creates a new state holder that starts at false.
                return ComposeHelpers2.createState(Boolean.FALSE);
            case 12:
                return unit;
            case 13:
                return UUID.randomUUID().toString();
            case 14:
                return ComposeHelpers2.createState("");
            case 15:
                return true;
            case 16:
                return new SolidColorBrush(5620469498617266176L);
            case 17:
                Object quirks = BackportedFixQuirk.a;
                return new StateHolder4();
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                // nanoTime divided by 1000000 gives monotonic milliseconds, not wall-clock time.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 22:
                return Long.valueOf(System.nanoTime() / 1000000);
            case 23:
                // Reads the current value of the settings StateFlow and converts it to an int.
                return Integer.valueOf(((Number) ((StateFlow) AppSettings.holder.state).getValue()).intValue());
            case 24:
                return Integer.valueOf(((Number) ((StateFlow) AppSettings.holder.state).getValue()).intValue());
            case 25:
                // Writes pending cookies to persistent storage, then returns unit.
                CookieManager.getInstance().flush();
                return unit;
            case 26:
                return Integer.valueOf(((Number) ((StateFlow) AppSettings.holder.state).getValue()).intValue());
            case 27:
                CookieManager.getInstance().flush();
                return unit;
            case 28:
                return null;
            // Returns a JavaScript fragment as plain text.
            default:
                return "    const href = location.href;\n    const token = passwordField === null || Object.getOwnPropertyDescriptor(window, key) ? null : (() => {\n      const made = Array.from(crypto.getRandomValues(new Uint8Array(16)), (byte) => byte.toString(16).padStart(2, '0')).join('');\n      Object.defineProperty(window, key, { value: made, writable: false, configurable: false, enumerable: false });\n      return made;\n    })();\n    const found = fields();\n    if (found && !found.id.value) type(found.id, studentId);\n    return { token, href };";
        }
    }
}
