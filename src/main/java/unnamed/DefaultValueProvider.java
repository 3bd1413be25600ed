/*
 * Supplies one fixed default value per kind byte, which is set at construction and picked in
 * invoke. Values include the unit value, new Compose state holders, colors, style objects and the
 * two week widget receivers. Most cases build a new object on each call, while a few return shared
 * instances or null. Case 6 reads a system property of comma-separated longs and returns the
 * indices of their set bits as an immutable set.
 */
package unnamed;

import java.util.BitSet;
import java.util.List;

import org.landevia.app.tigerduck.network.MoodleWebserviceError;
import org.landevia.app.tigerduck.widget.receivers.WeekDarkWidget;
import org.landevia.app.tigerduck.widget.receivers.WeekLightWidget;
import kotlin.collections.CollectionsKt;

public final class DefaultValueProvider implements NoArgFunction {
    /**
     * Picks the branch in invoke; any value not matched by a case, including negative bytes, falls
     * to the default branch and yields a WeekDarkWidget.
     */
    public final byte kind;

    public DefaultValueProvider(byte b) {
        this.kind = b;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int i = 0;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                return unit;
            case 1:
                return ComposeHelpers2.createState((Object) null);
            case 2:
                return new MoodleWebserviceError.MissingStoredCredentials();
            case 3:
                return new DpFormatter(0.0f);
            case 4:
                return unit;
            case 5: {
                SharedValue shared = DispatcherDefaults.shared;
                return ArgumentChecks.instance().get();
            }
            case 6: {
                // Read the backported-fixes alias bitset from the system properties
                String str = "";
                try {
                    Class cls = Class.forName("android.os.SystemProperties");
                    Object obj = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    // A null result throws NullPointerException here, which the same catch
                    // swallows, so str keeps its initial value.
                    obj.getClass();
                    str = (String) obj;
                } catch (Exception ignored) {
                }
                GrowableList values = CollectionUtils.newList();
                // Parsing stops at the first part that is not a valid long and keeps only the
                // longs before it; for example "5,x,7" keeps just 5.
                for (String part : (List<String>) StringOps.split(str, new char[]{','})) {
                    try {
                        values.add(Long.valueOf(Long.parseLong(part)));
                        continue;
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                }
                // The parsed longs are packed into bytes and read back as a bit set, one bit index
                // per set bit.
                BitSet bitSet = BitSet.valueOf(ByteConversions.toByteArray(CollectionsKt.build(values)));
                // size() is the bit capacity, not the count of set bits; it is zero only when no
                // bytes were produced, and then the shared empty set is returned.
                int size = bitSet.size();
                if (size != 0) {
                    TableSet setBits = new TableSet(size);
                    // Bit 0 is tested directly, and each later step jumps with nextSetBit until it
                    // returns -1. For example, with bits 3 and 9 set: 0 is not set; 1 jumps to 3,
                    // which is added; 4 jumps to 9, which is added; 10 gives -1 and the loop ends.
                    for (; i >= 0; i++, i = bitSet.nextSetBit(i)) {
                        if (bitSet.get(i)) {
                            setBits.add(i);
                        }
                        // This stops i++ from wrapping past Integer.MAX_VALUE into a negative
                        // index.
                        if (i == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    return ImmutableSets.copyOf(setBits);
                }
                return NoElements.INSTANCE;
            }
            case 7:
            case 8:
                return null;
            case 9:
                return Placeholder.INSTANCE;
            case 10:
                return new PackedColor(0L);
            case 11:
                return new PackedColor(0L);
            case 12:
                return Blank.INSTANCE;
            case 13:
                return new ColorValue(0.0f);
            case 14:
            case 15:
            case 16:
                return unit;
            case 17:
                return Boolean.TRUE;
            case 18:
                return new TextStyles();
            case 19:
                return unit;
            case 20: {
                SyncStatus.Companion.getClass();
                SyncStatus syncStatus = SyncStatus.DEFAULT;
                return new SyncStatusState(syncStatus);
            }
            case 21:
                return null;
            case 22:
                return unit;
            case 23:
                return LanguageTag.En;
            case 24:
                return ComposeHelpers2.createState((Object) new int[0]);
            case 25:
                return ComposeHelpers2.createState((Object) Boolean.FALSE);
            case 26:
                return ComposeHelpers2.createState((Object) Boolean.FALSE);
            case 27:
                return new WidgetScale(1.0f, 1.0f, 1.0f);
            case 28:
                return new WeekLightWidget();
            default:
                return new WeekDarkWidget();
        }
    }

    public DefaultValueProvider(Object obj, byte b) {
        this.kind = b;
    }
}
