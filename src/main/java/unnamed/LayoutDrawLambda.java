/*
 * Holds four kinds of one-argument Compose callbacks in a single class, chosen by the kind byte
 * that each constructor sets. Kind 0 fills a lazy list scope with one item per period. Kinds 1 and
 * 2 place measured children during layout, and kind 3 places a child at an offset that a provider
 * computes. The width, height, payload, secondary and callback fields mean something different for
 * each kind, as the constructors show, and invoke casts them back to the types its case expects.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SegmentedButtonDefaults;

public final class LayoutDrawLambda implements Function1 {
    public final byte kind;
    public final int width;
    public final Object payload;
    public final Object secondary;
    public final int height;
    public final Object callback;

    /**
     * Kind 0 stores the lazy-list inputs: the two ints, the optional number, the label text and
     * the selection callback.
     */
    public LayoutDrawLambda(int i, Integer num, String str, int i2, Function1 function1) {
        this.kind = 0;
        this.width = i;
        this.payload = num;
        this.secondary = str;
        this.height = i2;
        this.callback = function1;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        int i = 0;
        int i2 = this.height;
        int i3 = this.width;
        Object obj2 = this.callback;
        Object obj3 = this.secondary;
        Object obj4 = this.payload;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                itemScope.getClass();
                List list = PeriodTimes2.periodOrder;
                int size = list.size();
                IndexedItemLookup indexedItemLookup = new IndexedItemLookup(list, (byte) 19);
                // Registers one item for each entry of periodOrder. The lookup supplies item
                // details by index, and PeriodLabelContent renders each entry with the captured
                // values.
                itemScope.items(size, null, indexedItemLookup, new ComposableLambdaImpl(2039820996, true, new PeriodLabelContent(list, i3, (Integer) obj4, (String) obj3, i2, (Function1) obj2)));
                return unitValue;
            case 1:
                ClampedPosition[] positions = (ClampedPosition[]) obj4;
                BoxMeasurePolicy2 boxMeasurePolicy2 = (BoxMeasurePolicy2) obj3;
                int[] iArr = (int[]) obj2;
                Placeable placeable = (Placeable) obj;
                int length = positions.length;
                int index = 0;
                // Walks positions and offsets together. The child at index n is placed at x =
                // offsets[n], so the offsets array must be at least as long as positions.
                while (i < length) {
                    ClampedPosition positionVar = positions[i];
                    int nextIndex = index + 1;
                    positionVar.getClass();
                    Object tag = positionVar.getTag();
                    // A child whose tag is a FloatHolder with a cross-axis aligner uses that
                    // aligner, with the stored width as the cross size. Every other child falls
                    // back to the box policy's vertical alignment.
                    FloatHolder floatHolder = tag instanceof FloatHolder ? (FloatHolder) tag : null;
                    CrossAxisAligner aligner = floatHolder != null ? floatHolder.animation : null;
                    int crossSize = this.width;
                    int offset = aligner != null ? aligner.alignOffset(crossSize, positionVar.flags, LayoutDirection.Ltr, positionVar, this.height) : boxMeasurePolicy2.verticalAlignment.align(positionVar.flags, crossSize);
                    Placeable.placeAt(placeable, positionVar, iArr[index], offset);
                    i++;
                    index = nextIndex;
                }
                return unitValue;
            case 2:
                ArrayList arrayList = (ArrayList) obj4;
                TwoColumnMeasurePolicy twoColumnMeasurePolicy = (TwoColumnMeasurePolicy) obj3;
                ArrayList arrayList2 = (ArrayList) obj2;
                Placeable placeable2 = (Placeable) obj;
                int size2 = arrayList.size();
                for (int k = 0; k < size2; k++) {
                    ClampedPosition positionVar2 = (ClampedPosition) arrayList.get(k);
                    // Children of the first list sit at x = 0, centred vertically. For example, a
                    // height of 48 and a child flags of 20 give y = (48 - 20) / 2 = 14.
                    Placeable.placeAt(placeable2, positionVar2, 0, (i2 - positionVar2.flags) / 2);
                }
                SegmentedButtonDefaults materialDefaults = SegmentedButtonDefaults.INSTANCE;
                // The second column starts after 18 dp plus 8 dp, rounded to pixels, plus the
                // running animated width if an animatable exists, or else the stored width.
                int iRound = placeable2.roundToPx(18.0f) + placeable2.roundToPx(8.0f);
                AnimatableValue animatableValue = twoColumnMeasurePolicy.animatable;
                int i5 = iRound + (animatableValue != null ? ((Number) animatableValue.getValue()).intValue() : i3);
                int size3 = arrayList2.size();
                while (i < size3) {
                    Object obj6 = arrayList2.get(i);
                    i++;
                    ClampedPosition positionVar3 = (ClampedPosition) obj6;
                    placeable2.place(positionVar3, i5, (i2 - positionVar3.flags) / 2, 0.0f);
                }
                return unitValue;
            default:
                OffsetHolder offsetHolder = (OffsetHolder) obj4;
                ClampedPosition positionVar4 = (ClampedPosition) obj3;
                DensityScope2 densityScope2 = (DensityScopeImpl) obj2;
                Placeable placeable3 = (Placeable) obj;
                Function2 function2 = offsetHolder.offsetProvider;
                // Packs the leftover space into one long: width minus the child's newHeight in the
                // high 32 bits and height minus its flags in the low 32 bits. The mask keeps a
                // negative low value from overwriting the high half.
                long packedSize = (long) (i3 - positionVar4.newHeight) << 32 | i2 - positionVar4.flags & 4294967295L;
                // The provider receives the packed leftover size and the layout direction, and the
                // value of the color-like result is used directly as the packed placement offset.
                Placeable.placeOffset(placeable3, positionVar4, ((PackedColor) function2.invoke(new FloatCompare(packedSize), densityScope2.getLayoutDirection())).value);
                return unitValue;
        }
    }

    /**
     * Kind 3: placement through the holder's offset provider.
     */
    public LayoutDrawLambda(OffsetHolder offsetHolder, int width, ClampedPosition clampedPosition, int height, DensityScopeImpl densityScope) {
        this.kind = 3;
        this.payload = offsetHolder;
        this.width = width;
        this.secondary = clampedPosition;
        this.height = height;
        this.callback = densityScope;
    }

    /**
     * Kind 2: two lists of children laid out as two columns.
     */
    public LayoutDrawLambda(ArrayList arrayList, TwoColumnMeasurePolicy twoColumnMeasurePolicy, int width, ArrayList arrayList2, int height) {
        this.kind = 2;
        this.payload = arrayList;
        this.secondary = twoColumnMeasurePolicy;
        this.width = width;
        this.callback = arrayList2;
        this.height = height;
    }

    /**
     * Kind 1: positions placed at the given x offsets.
     */
    public LayoutDrawLambda(ClampedPosition[] positions, BoxMeasurePolicy2 boxMeasurePolicy2, int width, int height, int[] offsets) {
        this.kind = 1;
        this.payload = positions;
        this.secondary = boxMeasurePolicy2;
        this.width = width;
        this.height = height;
        this.callback = offsets;
    }
}
