/*
 * Single Function1 whose byte mode, fixed at construction, selects one of many unrelated mappings:
 * semantics setters, restorers that rebuild objects from saved lists, cursor readers, field
 * getters, a hex formatter and a refresh of an animation's total duration. Several modes do
 * nothing but cast or null-check their argument and return UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.landevia.app.tigerduck.data.model.EditClocks;
import org.landevia.app.tigerduck.data.model.UnsentMark;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;

/**
 * One Function1 serving many mappings, chosen by mode; modes above 28 wrap a Float.
 */
public final class DataTransformFunction implements Function1 {
    /**
     * Selects the branch in invoke; modes 9 and 10 share a branch.
     */
    public final byte mode;

    public DataTransformFunction(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        // Each case casts the argument to the type its mode expects, so passing the wrong type for
        // a mode throws ClassCastException.
        switch (b) {
            case 0: {
                StateValue it = (StateValue) obj;
                return unit;
            }
            case 1: {
                // Adds a styled copy of a link range when its style set has any entry.
                SpanRange entry = (SpanRange) obj;
                Object item = entry.item;
                if (item instanceof LinkItem) {
                    LinkStyle linkStyle = ((LinkItem) item).styles();
                    // The style set counts as present only if at least one of its four slots is
                    // non-null; otherwise the range is returned alone in a one-item list.
                    if (linkStyle != null && (linkStyle.primary != null || linkStyle.secondary != null || linkStyle.tertiary != null || linkStyle.quaternary != null)) {
                        LinkStyle linkStyle2 = ((LinkItem) entry.item).styles();
                        TextSpanStyle spanStyle;
                        // The primary style is used when it is set; otherwise a new TextSpanStyle
                        // built from zeros and nulls takes its place.
                        if (linkStyle2 == null || (spanStyle = linkStyle2.primary) == null) {
                            spanStyle = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        // The original range comes first, followed by the styled copy covering the
                        // same start and end.
                        SpanRange[] entries = {entry, new SpanRange(entry.start, entry.end, spanStyle)};
                        return CollectionsKt.listOf(entries);
                    }
                }
                return CollectionsKt.listOf(new SpanRange[]{entry});
            }
            // Mode 2 sets the markerKey semantics property to unit.
            case 2:
                ((SemanticsPropertyReceiver) obj).set(HeaderNames.markerKey, unit);
                return unit;
            case 3: {
                // Rebuilds an IntervalRangeSet from a saved list of two Integers, a Boolean and a
                // saved RangeKind that RangeKind.saver's restore function turns back into a
                // RangeKind. A null element fails at its getClass check. Example: [3, 7, true, k]
                // gives IntervalRangeSet(restored k, 3, 7, true).
                List list = (List) obj;
                list.getClass();
                Object obj4 = list.get(0);
                obj4.getClass();
                int iIntValue = ((Integer) obj4).intValue();
                Object obj5 = list.get(1);
                obj5.getClass();
                int iIntValue2 = ((Integer) obj5).intValue();
                Object obj6 = list.get(2);
                obj6.getClass();
                boolean zBooleanValue = ((Boolean) obj6).booleanValue();
                Object obj7 = list.get(3);
                obj7.getClass();
                Object objInvoke = ((Function1) RangeKind.saver.restore).invoke(obj7);
                objInvoke.getClass();
                return new IntervalRangeSet((RangeKind) objInvoke, iIntValue, iIntValue2, zBooleanValue);
            }
            // Modes 4 to 7 only null-check their argument.
            case 4:
                ((StateValue) obj).getClass();
                return unit;
            case 5:
                ((SemanticsPropertyReceiver) obj).getClass();
                return unit;
            case 6:
                ((Float) obj).getClass();
                return unit;
            case 7:
                ((Long) obj).getClass();
                return unit;
            case 8:
                // Modes 8, 12 and 14 apply the same marker to the receiver.
                ReadyCallbackKt.applyMarker((SemanticsPropertyReceiver) obj);
                return unit;
            case 9:
            // Modes 9 and 10 return unit without touching the receiver.
            case 10: {
                SemanticsPropertyReceiver observer = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 11:
                // Mode 11 sets mode 0 on the receiver, and mode 19 below sets level 1.
                ReadyCallbackKt.setMode((SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 12:
                ReadyCallbackKt.applyMarker((SemanticsPropertyReceiver) obj);
                return unit;
            case 13: {
                SemanticsPropertyReceiver arguments = (SemanticsPropertyReceiver) obj;
                PropertyRef[] properties = ReadyCallbackKt.properties;
                // Mode 13 sets flagKey to unit.
                arguments.set(HeaderNames.flagKey, unit);
                return unit;
            }
            case 14:
                ReadyCallbackKt.applyMarker((SemanticsPropertyReceiver) obj);
                return unit;
            case 15: {
                List list2 = (List) obj;
                // The flag is 1 only when a fourth element exists and equals Integer 1, so a
                // three-element list gives 0. Example: [2, 5, false, 1] gives LabelState(2, 5, 1,
                // false), and [2, 5, false] gives LabelState(2, 5, 0, false).
                int flag = list2.size() > 3 && Intrinsics.areEqual(list2.get(3), Integer.valueOf(1)) ? 1 : 0;
                Object obj8 = list2.get(0);
                obj8.getClass();
                int iIntValue3 = ((Integer) obj8).intValue();
                Object obj9 = list2.get(1);
                obj9.getClass();
                int iIntValue4 = ((Integer) obj9).intValue();
                Object obj10 = list2.get(2);
                obj10.getClass();
                return new LabelState(iIntValue3, iIntValue4, flag, ((Boolean) obj10).booleanValue());
            }
            case 16:
                ((PlacedItem) obj).getClass();
                return unit;
            case 17:
                ((LocalDate) obj).getClass();
                // Mode 17 answers false for every date.
                return Boolean.FALSE;
            case 18: {
                CourseBlock it2 = (CourseBlock) obj;
                Integer numParseHm = CourseScheduleUtilsKt.parseHm(it2.getStartTime());
                // A start time that parseHm can't read maps to Integer.MAX_VALUE, which is above
                // every parsed value, so such blocks compare after all parsed times.
                return numParseHm == null ? Integer.valueOf(Integer.MAX_VALUE) : numParseHm;
            }
            case 19:
                ReadyCallbackKt.setLevel((SemanticsPropertyReceiver) obj, 1);
                return unit;
            case 20:
                // Mode 20 advances the cursor one row and reports whether a row was available.
                return Boolean.valueOf(((WorkQuery) obj).step());
            case 21: {
                // Re-measures the total duration and keeps a running animation in step with it.
                MailRecipientsState state = (MailRecipientsState) obj;
                // The old total is captured before re-measuring so that a change can be detected
                // afterward.
                long previousDuration = state.totalDuration;
                ReadObserver observer = state.observer;
                // Without an observer, totalDuration is not re-measured, so the comparison below
                // finds no change.
                if (observer != null) {
                    observer.observe(state, ChangeCallbacks.invalidate, state.recompute);
                }
                long newDuration = state.totalDuration;
                if (previousDuration != newDuration) {
                    RunningAnimation animation = state.activeAnimation;
                    if (animation != null) {
                        // If the animation has already played past the new total, it is finished;
                        // otherwise its duration is set to the new total.
                        if (animation.playTime > newDuration) {
                            state.finish();
                        } else {
                            animation.duration = newDuration;
                            if (animation.target == null) {
                                // With no target, the remaining time is the unplayed fraction of
                                // the new total: a fraction of 0.25 at 0 with a total of 2000
                                // gives round(0.75 * 2000) = 1500.
                                animation.remaining = Rounding.roundToLong((1.0 - animation.fractionState.valueAt(0)) * state.totalDuration);
                            }
                        }
                    } else if (newDuration != 0L) {
                        state.restart();
                    }
                }
                return unit;
            }
            case 22: {
                WorkQuery cursor = (WorkQuery) obj;
                // Reads column 0 of every row as a long, narrows it to int, collects the values in
                // a TableSet and returns a frozen copy; duplicate values collapse into one entry.
                TableSet tableSet = new TableSet();
                while (cursor.step()) {
                    tableSet.add((int) cursor.getLong(0));
                }
                return SetUtils.freeze(tableSet);
            }
            // Modes 23 and 26 return fields of the mark directly.
            case 23:
                return ((UnsentMark) obj).getMadeAtMs();
            case 24: {
                // Returns the floor time of the mark's made-at clocks, or null when either the
                // clocks or the floor is missing.
                UnsentMark mark = (UnsentMark) obj;
                EditClocks madeAtClocks = mark.getMadeAtClocks();
                if (madeAtClocks != null) {
                    ClockSourceData floor = madeAtClocks.getFloor();
                    if (floor != null) {
                        return floor.getTime();
                    }
                }
                return null;
            }
            // Mode 25 ignores the list's contents and always returns an empty list.
            case 25:
                ((List) obj).getClass();
                return CollectionsKt.emptyList();
            case 26:
                return ((UnsentMark) obj).getAttempts();
            case 27: {
                Byte b2 = (Byte) obj;
                b2.getClass();
                // Formats the byte as two lowercase hex digits; Formatter treats a negative Byte
                // as unsigned, so (byte) -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
            }
            // Mode 28 returns the entry's stored value.
            case 28:
                return ((EntryRecord) obj).value;
            default: {
                // Every mode not listed, including negative byte values, lands here and requires a
                // Float argument.
                float fFloatValue = ((Float) obj).floatValue();
                return new FloatWrapper(fFloatValue);
            }
        }
    }
}
