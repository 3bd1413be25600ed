/*
 * One two-argument function whose behaviour is fixed per kind at construction. Its branches cover
 * fold steps such as counting or partitioning elements, intrinsic-size lookups on a child, record
 * copies and rebuilds, equality tests on keys, and setters that return UnitValue.INSTANCE. Each
 * branch casts its arguments to the types that kind expects, so arguments of other types throw
 * ClassCastException. Any kind outside 0 to 28 takes the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OperatorFunction implements Function2 {
    public final byte kind;

    public OperatorFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                int count = (Integer) first;
                // Fold step: the running count rises by one for each CountedElement, so three
                // elements of which two are counted give 2 from a start of 0.
                return (Element2) second instanceof CountedElement ? count + 1 : count;
            }
            case 1: {
                ModifierPair pair = (ModifierPair) first;
                Element2 element = (Element2) second;
                ModifierPair result;
                // Lookahead, force and placement elements are chained onto pair.first and all
                // other elements onto pair.second, and a new pair is returned each time.
                if (!(element instanceof LookaheadElement) && !(element instanceof ForceElement) && !(element instanceof PlacementElement)) {
                    ModifierChain chained = pair.second.then(element);
                    ModifierChain kept = pair.first;
                    result = new ModifierPair(kept, chained);
                } else {
                    ModifierChain chained = pair.first.then(element);
                    ModifierChain kept = pair.second;
                    result = new ModifierPair(chained, kept);
                }
                return result;
            }
            case 2: {
                ((Integer) first).intValue();
                LicenseRowItem item = (LicenseRowItem) second;
                return item.key;
            }
            case 3:
                // Cases 3 to 6 pass the Integer second argument to the matching intrinsic
                // measurement of the LayoutChild.
                return ((LayoutChild) first).minIntrinsicWidth((Integer) second);
            case 4:
                return ((LayoutChild) first).maxIntrinsicWidth((Integer) second);
            case 5:
                return ((LayoutChild) first).minIntrinsicHeight((Integer) second);
            case 6:
                return ((LayoutChild) first).maxIntrinsicHeight((Integer) second);
            case 7: {
                EditFloorHolder holder = (EditFloorHolder) first;
                Long time = (Long) second;
                return EditFloorHolder.copy(holder, time, null, 11);
            }
            case 8: {
                Pair2 previous = (Pair2) first;
                Pair2 current = (Pair2) second;
                // Keeps the pair whose first value, compared as a long, is larger; on a tie the
                // current pair wins, so (5, a) then (5, b) gives (5, b).
                return ((Number) current.first).longValue() >= ((Number) previous.first).longValue() ? current : previous;
            }
            case 9: {
                Integer previous = (Integer) first;
                Integer current = (Integer) second;
                // Counts down from the second argument alone: 3 gives 2, while 1 gives 0, which is
                // returned as null.
                int next = current.intValue() - 1;
                Integer result = next;
                return next > 0 ? result : null;
            }
            case 10: {
                HolidayOverride holiday = (HolidayOverride) first;
                long time = (Long) second;
                // The new override keeps the holiday's day and swaps in a ClockSourceData that
                // holds only the time.
                ClockSourceData overrides = new ClockSourceData(time, null, null);
                int day = holiday.day;
                return new HolidayOverride(day, overrides);
            }
            case 11: {
                KeyHolder holder = (KeyHolder) second;
                // Cases 11 to 26 return a Boolean from Intrinsics.areEqual, which treats two nulls
                // as equal. They differ only in which argument, if any, is a KeyHolder whose key
                // is compared.
                return kotlin.jvm.internal.Intrinsics.areEqual(first, holder.key);
            }
            case 12: {
                KeyHolder holder = (KeyHolder) second;
                return kotlin.jvm.internal.Intrinsics.areEqual(first, holder.key);
            }
            case 13:
                return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
            case 14:
                return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
            case 15:
                return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
            case 16:
                return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
            case 17: {
                KeyHolder holder = (KeyHolder) second;
                return kotlin.jvm.internal.Intrinsics.areEqual(first, holder.key);
            }
            case 18: {
                KeyHolder holder = (KeyHolder) second;
                return kotlin.jvm.internal.Intrinsics.areEqual(first, holder.key);
            }
            case 19: {
                KeyHolder previous = (KeyHolder) first;
                KeyHolder current = (KeyHolder) second;
                return kotlin.jvm.internal.Intrinsics.areEqual(previous.key, current.key);
            }
            case 20: {
                KeyHolder previous = (KeyHolder) first;
                KeyHolder current = (KeyHolder) second;
                return kotlin.jvm.internal.Intrinsics.areEqual(previous.key, current.key);
            }
            case 21: {
                KeyHolder holder = (KeyHolder) first;
                return kotlin.jvm.internal.Intrinsics.areEqual(holder.key, second);
            }
            case 22: {
                KeyHolder holder = (KeyHolder) first;
                return kotlin.jvm.internal.Intrinsics.areEqual(holder.key, second);
            }
            case 23: {
                KeyHolder previous = (KeyHolder) first;
                KeyHolder current = (KeyHolder) second;
                return kotlin.jvm.internal.Intrinsics.areEqual(previous.key, current.key);
            }
            case 24: {
                KeyHolder previous = (KeyHolder) first;
                KeyHolder current = (KeyHolder) second;
                return kotlin.jvm.internal.Intrinsics.areEqual(previous.key, current.key);
            }
            case 25: {
                KeyHolder holder = (KeyHolder) first;
                return kotlin.jvm.internal.Intrinsics.areEqual(holder.key, second);
            }
            case 26: {
                KeyHolder holder = (KeyHolder) first;
                return kotlin.jvm.internal.Intrinsics.areEqual(holder.key, second);
            }
            case 27: {
                Rounding rounding = (Rounding) first;
                // Returns the current float value of the source's animation.
                return (Float) ((ProgressSource) second).animation.currentValue();
            }
            // The setter branches store into the holder and return the unit value instead of a
            // computed result.
            case 28:
                ((NodeHolder) first).modifier = (ModifierChain) second;
                return unit;
            // Any other kind copies the ValueHolder's value into the NodeHolder.
            default:
                ((NodeHolder) first).value = ((ValueHolder) second).value;
                return unit;
        }
    }
}
