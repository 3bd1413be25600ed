/*
 * Single Function1 whose mode byte selects one of many small conversions of its argument. The
 * conversions include filter-operator string resources, a mute rule parsed from a list,
 * slide-and-fade transitions chosen by comparing two digits, packing two floats into a long and
 * back, a state holder restored from a saved list, byte-to-hex text and state changes on
 * observers. Each mode casts the argument to the type it expects, so a value of another type
 * throws ClassCastException. Mode 7 builds further instances with modes 8 and 9 as offset
 * functions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final byte mode;

    public ValueMapper(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj3;
        Object obj4;
        switch (this.mode) {
            case 0:
                Kind kind = (Kind) obj;
                kind.getClass();
                // Ordinal 0 maps to the contains label and 1 to the is label; any other ordinal
                // reaches the unreachable path and yields null.
                switch (kind.ordinal()) {
                    case 0:
                        return Integer.valueOf(R.string.school_mail_filter_op_contains);
                    case 1:
                        return Integer.valueOf(R.string.school_mail_filter_op_is);
                    default:
                        PlatformLogger.unreachable();
                        return null;
                }
            // Modes 1, 5 and 6 only null-check the argument and return unit.
            case 1:
                ((String) obj).getClass();
                return UnitValue.INSTANCE;
            case 2:
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                String str = (String) ListUtils.element(1, arrayList);
                Level2.Companion.getClass();
                Level2 parseLevel = MonitoringClient.parseLevel(str);
                String str2 = (String) ListUtils.element(2, arrayList);
                Kind.Companion.getClass();
                Kind parseKind = MonitoringClient.parseKind(str2);
                // A rule is built only from a four-element list whose level and kind both parsed;
                // e.g. [a, b, c, d] with valid b and c gives MailMuteRule(a, level, kind, d), and
                // anything else gives null.
                if (arrayList.size() == 4 && parseLevel != null && parseKind != null) {
                    Object obj5 = arrayList.get(0);
                    obj5.getClass();
                    String str3 = (String) obj5;
                    Object obj6 = arrayList.get(3);
                    obj6.getClass();
                    obj4 = new MailMuteRule(str3, parseLevel, parseKind, (String) obj6);
                } else {
                    obj4 = null;
                }
                return obj4;
            case 3:
                MessageRef2 messageRef2 = (MessageRef2) obj;
                messageRef2.getClass();
                return messageRef2.asString();
            case 4:
                FolderChipSelection folderChipSelection = (FolderChipSelection) obj;
                folderChipSelection.getClass();
                FolderKind folderKind = folderChipSelection.kind;
                // A selection with no folder kind maps to all; otherwise the enum constant's name
                // is used.
                if (folderKind != null) {
                    String name = folderKind.name();
                    if (name != null) {
                        return name;
                    }
                }
                return "all";
            case 5:
                ((ValueObserver) obj).getClass();
                return UnitValue.INSTANCE;
            case 6:
                ((Exception) obj).getClass();
                return UnitValue.INSTANCE;
            case 7:
                PairMatcher pairMatcher = (PairMatcher) obj;
                pairMatcher.getClass();
                Character ch = (Character) pairMatcher.first();
                // Character.digit returns -1 for a non-digit, which is turned into null.
                Integer valueOf = Integer.valueOf(Character.digit((int) ch.charValue(), 10));
                if (valueOf.intValue() < 0) {
                    valueOf = null;
                }
                Character ch2 = (Character) pairMatcher.second();
                Integer valueOf2 = Integer.valueOf(Character.digit((int) ch2.charValue(), 10));
                if (valueOf2.intValue() < 0) {
                    valueOf2 = null;
                }
                boolean forward;
                // Forward unless both characters are digits and the second is smaller; e.g. 3 then
                // 7 is forward, 7 then 3 is backward, and any non-digit counts as forward.
                if (valueOf == null || valueOf2 == null || valueOf2.intValue() >= valueOf.intValue()) {
                    forward = true;
                } else {
                    forward = false;
                }
                if (forward) {
                    // Forward: the entering slide uses the offset from BulletinActionLambda kind
                    // 1, and the exit uses mode 8, which negates the value it is given. Each slide
                    // is paired with a fade on the same createSpec(320, ...) timing.
                    TimedAnimation enterTiming = AnimationSpecs.createSpec(320, 0, null, 6);
                    BulletinActionLambda enterOffset = new BulletinActionLambda((byte) 1);
                    OffsetLambda enterSlide = new OffsetLambda(enterOffset, (byte) 3);
                    TransitionParts enterParts = new TransitionParts(null, new SlideSpec(enterSlide, enterTiming), null, null, null, null, 125);
                    EnterSpec enter = new EnterSpec(enterParts).with(TransitionSpecs.fadeIn(AnimationSpecs.createSpec(320, 0, null, 6), 0.0f, 2));
                    TimedAnimation exitTiming = AnimationSpecs.createSpec(320, 0, null, 6);
                    ValueMapper exitOffset = new ValueMapper((byte) 8);
                    OffsetLambda exitSlide = new OffsetLambda(exitOffset, (byte) 4);
                    TransitionParts exitParts = new TransitionParts(null, new SlideSpec(exitSlide, exitTiming), null, null, null, null, 125);
                    return CoroutineLauncher.combine(enter, new ExitSpec(exitParts).with(TransitionSpecs.fadeOut(AnimationSpecs.createSpec(320, 0, null, 6), 0.0f, 2)));
                }
                // Backward mirrors the forward case: mode 9 negates the entering offset, and
                // BulletinActionLambda kind 1 drives the exit.
                TimedAnimation enterTiming = AnimationSpecs.createSpec(320, 0, null, 6);
                ValueMapper enterOffset = new ValueMapper((byte) 9);
                OffsetLambda enterSlide = new OffsetLambda(enterOffset, (byte) 3);
                TransitionParts enterParts = new TransitionParts(null, new SlideSpec(enterSlide, enterTiming), null, null, null, null, 125);
                EnterSpec enter = new EnterSpec(enterParts).with(TransitionSpecs.fadeIn(AnimationSpecs.createSpec(320, 0, null, 6), 0.0f, 2));
                TimedAnimation exitTiming = AnimationSpecs.createSpec(320, 0, null, 6);
                BulletinActionLambda exitOffset = new BulletinActionLambda((byte) 1);
                OffsetLambda exitSlide = new OffsetLambda(exitOffset, (byte) 4);
                TransitionParts exitParts = new TransitionParts(null, new SlideSpec(exitSlide, exitTiming), null, null, null, null, 125);
                return CoroutineLauncher.combine(enter, new ExitSpec(exitParts).with(TransitionSpecs.fadeOut(AnimationSpecs.createSpec(320, 0, null, 6), 0.0f, 2)));
            case 8:
                // Modes 8 and 9 negate an Integer; e.g. 40 becomes -40, and Integer.MIN_VALUE
                // overflows back to itself.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 9:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 10:
                // Modes 10 and 11 read a scroll-capture candidate's depth and its viewport bounds
                // as a rect.
                return Integer.valueOf(((ScrollCaptureCandidate) obj).depth);
            case 11:
                return ((ScrollCaptureCandidate) obj).viewportBoundsInWindow.toRect();
            case 12:
                Integer num = (Integer) obj;
                return new SliderState(num.intValue());
            case 13:
                // Mode 13 sets observer state 3; modes 23, 24 and 25 set state 0 instead.
                ReadyCallbackKt.setState((ValueObserver) obj, 3);
                return UnitValue.INSTANCE;
            case 14:
                ValueObserver valueObserver = (ValueObserver) obj;
                Header[] headerArr = ReadyCallbackKt.HEADERS;
                valueObserver.dispatch(HeaderNames.DEFAULT, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 15:
                long j = ((OffsetMath) obj).packed;
                // The mask clears the sign bit of each 32-bit half, so the constant is matched
                // regardless of either half's sign and yields EmptySpec. Any other value unpacks x
                // from the high half and y from the low half.
                if ((0x7fffffff7fffffffL & j) != 9205357640488583168L) {
                    return new Spec(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                }
                return EmptySpec.INSTANCE;
            case 16:
                Spec spec = (Spec) obj;
                float f = spec.x;
                float f2 = spec.y;
                // Inverse of mode 15: x's raw bits go to the high half, and y's are masked to 32
                // bits so a negative y does not fill the high half with ones.
                return new OffsetMath((((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L));
            case 17:
                return ((ValueHolder) obj).getContext();
            case 18:
                return new EventDispatcher(((Long) obj).longValue());
            case 19:
                // Restores a StateHolder11 from a saved list: index 0 holds raw client entries,
                // and index 1 is an Integer only when a sort was saved.
                List list = (List) obj;
                StateHolder11 stateHolder11 = new StateHolder11();
                Object obj7 = list.get(0);
                obj7.getClass();
                List list2 = (List) obj7;
                DataHolder2 dataHolder2 = Client.DEFAULT;
                dataHolder2.getClass();
                int size = list2.size();
                ArrayList arrayList2 = new ArrayList(size);
                int size2 = list2.size();
                for (int i = 0; i < size2; i++) {
                    Object obj8 = list2.get(i);
                    // Entries that the DEFAULT holder's secondary function maps to null are
                    // dropped; the rest keep their order.
                    Client client = (Client) ((Function1) dataHolder2.secondary).invoke(obj8);
                    if (client != null) {
                        arrayList2.add(client);
                    }
                }
                stateHolder11.settings.setValue(arrayList2);
                Object obj9 = list.get(1);
                if (obj9 instanceof Integer) {
                    obj3 = (Integer) obj9;
                } else {
                    obj3 = null;
                }
                // With no Integer at index 1 the sort state is left unset; with one, indexes 2 to
                // 7 must all be present with the cast types, or a null check or cast throws.
                if (obj3 != null) {
                    Object obj10 = list.get(2);
                    obj10.getClass();
                    long longValue = ((Long) obj10).longValue();
                    Object obj11 = list.get(3);
                    obj11.getClass();
                    String str5 = (String) obj11;
                    Object obj12 = list.get(4);
                    obj12.getClass();
                    int intValue = ((Integer) obj12).intValue();
                    Object obj13 = list.get(5);
                    obj13.getClass();
                    long longValue2 = ((Long) obj13).longValue();
                    Object obj14 = list.get(6);
                    obj14.getClass();
                    String str6 = (String) obj14;
                    Object obj15 = list.get(7);
                    obj15.getClass();
                    // The first rule takes key 3, the Integer from index 1 and long 2; the second
                    // takes key 6, int 4 and long 5; index 7 is the flag. SortKey.valueOf throws
                    // IllegalArgumentException for an unknown name.
                    stateHolder11.state.setValue(new SortSpec(new SortRule(SortKey.valueOf(str5), ((Integer) obj3).intValue(), longValue), new SortRule(SortKey.valueOf(str6), intValue, longValue2), ((Boolean) obj15).booleanValue()));
                }
                return stateHolder11;
            case 20:
                ValueObserver valueObserver2 = (ValueObserver) obj;
                valueObserver2.getClass();
                ReadyCallbackKt.clearState(valueObserver2, 0);
                return UnitValue.INSTANCE;
            case 21:
                // True only for a null argument.
                if (obj == null) {
                    return true;
                }
                return false;
            case 22:
                // Two lowercase hex digits per byte, negatives included; e.g. (byte) -1 gives ff
                // and 10 gives 0a. Mode 28 formats the same way.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 23:
                ValueObserver valueObserver3 = (ValueObserver) obj;
                valueObserver3.getClass();
                ReadyCallbackKt.setState(valueObserver3, 0);
                return UnitValue.INSTANCE;
            case 24:
                ValueObserver valueObserver4 = (ValueObserver) obj;
                valueObserver4.getClass();
                ReadyCallbackKt.setState(valueObserver4, 0);
                return UnitValue.INSTANCE;
            case 25:
                ValueObserver valueObserver5 = (ValueObserver) obj;
                valueObserver5.getClass();
                ReadyCallbackKt.setState(valueObserver5, 0);
                return UnitValue.INSTANCE;
            case 26:
                PageKind pageKind = (PageKind) obj;
                pageKind.getClass();
                // Returns the argument itself once it is known to be non-null.
                return pageKind;
            case 27:
                SidebarMode sidebarMode = (SidebarMode) obj;
                // Returns true for any argument, null included, since the cast alone never rejects
                // null.
                return Boolean.TRUE;
            case 28:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            default:
                // Every unlisted mode returns unit after casting the argument to Placeholder.
                Placeholder placeholder = (Placeholder) obj;
                return UnitValue.INSTANCE;
        }
    }
}
