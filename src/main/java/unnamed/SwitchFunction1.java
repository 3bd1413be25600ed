/*
 * Packs many one-argument functions into one class, with the selector byte fixed at construction
 * choosing the behaviour. Each case casts its argument to the type it expects, so a mismatched
 * argument throws ClassCastException. The cases include guarded calls on a t15 argument, base-36
 * character lookups, reads from share, clock and holiday records, calls to op8.b, and byte and
 * error formatting. Some cases simply return Unit or an empty list. Selectors 0 to 28 have cases;
 * any other byte, including negatives, returns ml7.b.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;

import org.landevia.app.tigerduck.data.model.EditClocks;
import org.landevia.app.tigerduck.data.model.EditFloor;
import org.landevia.app.tigerduck.data.sharing.ClassTableShareCode;
import org.landevia.app.tigerduck.shared.tls.PinnedTrustManagerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class SwitchFunction1 implements Function1 {
    /**
     * Set once in the constructor; it alone decides which case runs.
     */
    public final byte selector;

    @Override
    public final Object invoke(Object object) {
        byte selector = this.selector;
        // This local stays null and is the result of cases 14, 15 and 18 when a link in their
        // chain is missing.
        Object time = null;
        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 0: {
                t15 it = (t15) object;
                // Cases 0 to 6 act only when it.J() is true; otherwise they return Unit.INSTANCE with no
                // effect.
                if (it.J()) {
                    t15.V(it, false, 7);
                }
                return unit;
            }
            case 1: {
                t15 it = (t15) object;
                if (it.J()) {
                    t15.X(it, false, 7);
                }
                return unit;
            }
            case 2: {
                t15 it = (t15) object;
                if (it.J()) {
                    it.H();
                }
                return unit;
            }
            case 3: {
                t15 it = (t15) object;
                if (it.J()) {
                    it.W(false);
                }
                return unit;
            }
            case 4: {
                t15 it = (t15) object;
                if (it.J()) {
                    it.W(false);
                }
                return unit;
            }
            case 5: {
                t15 it = (t15) object;
                if (it.J()) {
                    it.U(false);
                }
                return unit;
            }
            case 6: {
                t15 it = (t15) object;
                if (it.J()) {
                    it.U(false);
                }
                return unit;
            }
            case 7:
                // The Long is narrowed to int and used as an index into 36 characters. For
                // example, 10 gives "A" and 35 gives "Z"; any index outside 0 to 35 throws
                // StringIndexOutOfBoundsException.
                return String.valueOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt((int) ((Long) object).longValue()));
            case 8:
                return String.valueOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt((int) ((Long) object).longValue()));
            case 9:
                return ClassTableShareCode.parsePrefix(((ShareData) object).timetableName);
            case 10:
                // Base-36 value of the fourth character.
                return dc9.B0("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ", ((ShareData) object).timetableName.charAt(3), 0, 6);
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return ((ClockEditEntry) object).key;
            case 14: {
                // Returns the floor time, or null when either the clocks or their floor is null.
                EditClocks editClocks = ((ClockEditEntry) object).clocks;
                if (editClocks != null) {
                    EditFloor editFloor = editClocks.getFloor();
                    if (editFloor != null) {
                        time = editFloor.getTime();
                    }
                }
                return time;
            }
            case 15: {
                // Same null-tolerant read as case 14, but taken from a ClockEditDraft.
                EditClocks editClocks = ((ClockEditDraft) object).clocks;
                if (editClocks != null) {
                    EditFloor editFloor = editClocks.getFloor();
                    if (editFloor != null) {
                        time = editFloor.getTime();
                    }
                }
                return time;
            }
            case 16:
                // The date is passed to StringOutlines.surround with "holiday_overrides/" before
                // it and "/notify" after it; case 17 is identical.
                return StringOutlines.surround(((HolidayOverride) object).date, "holiday_overrides/", "/notify");
            case 17:
                return StringOutlines.surround(((HolidayOverride) object).date, "holiday_overrides/", "/notify");
            case 18: {
                ClockSourceData clockSourceData = ((HolidayOverride) object).clockSource;
                // Boxes updatedAtEpochMillis as a Long, or returns null when no clockSource is
                // set.
                return clockSourceData != null ? Long.valueOf(clockSourceData.updatedAtEpochMillis) : time;
            }
            case 19:
                op8.b((qp8) object);
                return unit;
            case 20:
                op8.b((qp8) object);
                return unit;
            case 21:
                op8.b((qp8) object);
                return unit;
            case 22:
                // Formats one byte as two uppercase hex digits. With %X a negative Byte prints as
                // its unsigned value, so -1 gives "FF" and 10 gives "0A".
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) object}, 1));
            case 23:
                return PinnedTrustManagerKt.describeError((Throwable) object);
            case 24:
                return unit;
            case 25: {
                zu5 match = (zu5) object;
                // Builds a je7 from match.b().p, from match.b().q + 1, and from the matched text
                // prefixed with "mailto:".
                return new je7(match.b().p, match.b().q + 1, "mailto:".concat(match.c()));
            }
            case 26: {
                di7 it = (di7) object;
                // r() runs only while isAttachedToWindow() is true; otherwise the call does
                // nothing.
                if (it.isAttachedToWindow()) {
                    it.r();
                }
                return unit;
            }
            case 27:
                // Returns only the last name element of the path, without its parent directories.
                return ((File) object).getName();
            case 28:
                return CollectionsKt.emptyList();
            default:
                return ml7.b;
        }
    }

    public SwitchFunction1(byte selector) {
        this.selector = selector;
    }
}
