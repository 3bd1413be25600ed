/*
 * Two-argument function whose behaviour is fixed by the kind byte given at construction; invoke
 * switches on it. Kinds 0 to 6 are property merge rules: keep the first value, keep the first
 * non-null value, or refuse to merge. Kind 7 compares two nodes by an order value, and kind 8
 * builds a one-entry data object. Kinds 9, 10, 14, 16, 17 and 18 render previews, and kind 11
 * returns null. Kinds 12, 13, 15 and 25 to 28 assign into a properties object. Kinds 19 to 24 and
 * the default save or look up values. Each case casts its arguments, so arguments that don't suit
 * the kind fail with ClassCastException.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

public final class MergePolicy implements Function2 {

    public final byte kind;

    public MergePolicy(int i, byte b9) {
        this(b9);
    }

    public MergePolicy(byte b9) {
        this.kind = b9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte merge = kind;
        boolean vertical = false;
        UnitValue unit = UnitValue.INSTANCE;
        switch (merge) {
            // Keeps the first shape and discards the second.
            case 0: {
                Shape first = (Shape) obj;
                Shape second = (Shape) obj2;
                return first;
            }
            case 1: {
                String str2 = (String) obj;
                String str3 = (String) obj2;
                // This property can't be merged, so any call throws.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 2: {
                MergeValue value = (MergeValue) obj;
                MergeValue value2 = (MergeValue) obj2;
                return value;
            }
            case 3: {
                MergeToken token = (MergeToken) obj;
                MergeToken token2 = (MergeToken) obj2;
                return token;
            }
            case 4: {
                // Unboxing the second value throws on null, but the result is always the first.
                Boolean b = (Boolean) obj;
                ((Boolean) obj2).booleanValue();
                return b;
            }
            case 5: {
                // Merging is allowed only when both values are null: any non-null input goes to
                // MergeGuard.reject, and null is returned otherwise.
                if (obj != null || obj2 != null) {
                    MergeGuard.reject();
                }
                return null;
            }
            case 6: {
                // First non-null wins, and two nulls give null.
                if (obj != null) {
                    return obj;
                }
                return obj2;
            }
            case 7: {
                ScrollNode2 node = (ScrollNode2) obj;
                ScrollNode2 node2 = (ScrollNode2) obj2;
                NodeConfig config = node.config;
                PropertyKey key = SemanticsKeys.orderKey;
                // A missing order entry counts as 0, so orders 1.5 and absent compare as 1.5
                // against 0 and give 1.
                Object value = config.entries.get(key);
                Object obj5 = value;
                if (value == null) {
                    obj5 = Float.valueOf(0.0f);
                }
                float floatValue = ((Number) obj5).floatValue();
                Object value2 = node2.config.entries.get(key);
                Object obj6 = value2;
                if (value2 == null) {
                    obj6 = Float.valueOf(0.0f);
                }
                return Float.compare(floatValue, ((Number) obj6).floatValue());
            }
            case 8: {
                DataScope dataScope = (DataScope) obj;
                KeyValue[] pairs = new KeyValue[1];
                KeyHolder holder = (KeyHolder) obj2;
                dataScope.getClass();
                String key = holder.key;
                // Builds a one-entry data object that stores the holder's key under the name KEY.
                pairs[0] = new KeyValue("KEY", key);
                DataBuilder builder = new DataBuilder((byte) 1);
                KeyValue pair = pairs[0];
                String name = (String) pair.first;
                builder.put(pair.second, name);
                return builder.build();
            }
            case 9: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Preview cases ignore the incoming flag integer and pass ChangedBits.update(1) to
                // the preview.
                HeroContent.HeroPreview(ChangedBits.update(1), composer3);
                return unit;
            }
            case 10: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ManualGovernanceSection.ManualTutorialHeroCard(ChangedBits.update(1), composer4);
                return unit;
            }
            case 11: {
                String str3 = (String) obj;
                ((Integer) obj2).intValue();
                // Null-checks the string and returns null.
                str3.getClass();
                return null;
            }
            case 12: {
                NodeProps props = (NodeProps) obj;
                // Stores the packed dp value as the node's size.
                props.size = ((DpValue) obj2).packed;
                return unit;
            }
            case 13: {
                NodeProps props2 = (NodeProps) obj;
                props2.content = (ContentSpec) obj2;
                return unit;
            }
            case 14: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ColorPalettes.PalettesPreview(ChangedBits.update(1), composer5);
                return unit;
            }
            case 15: {
                ModifierProps modifierProps = (ModifierProps) obj;
                Modifier2 modifier = (Modifier2) obj2;
                modifierProps.modifier = modifier;
                return unit;
            }
            case 16: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                androidx.glance.appwidget.protobuf.o.c(ChangedBits.update(1), composer2);
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers4.SliderPreview(ChangedBits.update(1), composer);
                return unit;
            }
            case 18: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers4.DefaultPreview(ChangedBits.update(1), composer6);
                return unit;
            }
            case 19: {
                SaveScope scope = (SaveScope) obj;
                // Returns the snapshot currently held in the owner's value cell as the saved form.
                return (StateSnapshot) ((ValueCell) ((StateOwner) obj2).inner.valueRef).getValue();
            }
            case 20:
                // Cases 20 to 23 look up the value, key, type or span at the given index.
                return ((IndexLookup) obj).valueAt((Integer) obj2);
            case 21:
                return ((IndexLookup) obj).keyAt((Integer) obj2);
            case 22:
                return ((IndexLookup) obj).typeAt((Integer) obj2);
            case 23:
                return ((IndexLookup) obj).spanAt((Integer) obj2);
            case 24: {
                SaveScope scope = (SaveScope) obj;
                ScrollbarState state = (ScrollbarState) obj2;
                // Saved as a two-element list of the offset and a flag that is true only for
                // Axis.Vertical.
                return CollectionsKt.listOf(state.offset.get(), (Axis) state.orientation.getValue() == Axis.Vertical ? true : vertical);
            }
            case 25: {
                TextProps textProps = (TextProps) obj;
                textProps.text = (String) obj2;
                return unit;
            }
            case 26: {
                TextProps textProps2 = (TextProps) obj;
                Modifier2 modifier2 = (Modifier2) obj2;
                textProps2.modifier = modifier2;
                return unit;
            }
            case 27: {
                TextProps textProps3 = (TextProps) obj;
                TextStyle2 style = (TextStyle2) obj2;
                textProps3.style = style;
                return unit;
            }
            case 28: {
                TextProps textProps4 = (TextProps) obj;
                textProps4.maxLines = (Integer) obj2;
                return unit;
            }
            default: {
                // Any kind not listed above lands here and saves an EditState as a four-element
                // list: value, minValue, maxValue, then the range encoded by RangeValue's own
                // saver.
                Object[] values = new Object[4];
                SaveScope scope = (SaveScope) obj;
                EditState state = (EditState) obj2;
                values[0] = state.value;
                values[1] = state.minValue;
                values[2] = state.maxValue;
                RangeValue range = state.range;
                values[3] = ((Function2) RangeValue.SAVER.save).invoke(scope, range);
                return ArraysKt.asList(values);
            }
        }
    }
}
