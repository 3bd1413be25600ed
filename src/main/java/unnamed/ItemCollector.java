/*
 * Acts as a one-argument function whose action is picked by kind. Most kinds take a LayoutPlacer
 * and place every stored MeasuredResult at the origin. They differ only in which placement call
 * they use: plain, relative, or with a layer. Kind 2 instead appends each ListEntry it receives,
 * so the same list can be filled first and placed later. Kind 3 places the placeables of each
 * MeasuredItem at offsets that were worked out earlier. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemCollector implements Function1 {
    /**
     * Kinds 0 and 1 behave the same, 2 collects, 3 places measured items, 4 places relative, and
     * any other value places with a layer.
     */
    public final int kind;
    /**
     * The element type depends on kind: MeasuredResult, ListEntry or MeasuredItem, and a wrong
     * type fails at the cast.
     */
    public final ArrayList items;

    public ItemCollector(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                LayoutPlacer placer = (LayoutPlacer) obj;
                int size = this.items.size();
                for (int i = 0; i < size; i++) {
                    LayoutPlacer.place(placer, (MeasuredResult) this.items.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                LayoutPlacer placer = (LayoutPlacer) obj;
                int size = this.items.size();
                for (int i = 0; i < size; i++) {
                    LayoutPlacer.place(placer, (MeasuredResult) this.items.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ListEntry entry = (ListEntry) obj;
                this.items.add(entry);
                return UnitValue.INSTANCE;
            }
            case 3: {
                LayoutPlacer placer = (LayoutPlacer) obj;
                int size = this.items.size();
                for (int i = 0; i < size; i++) {
                    MeasuredItem item = (MeasuredItem) this.items.get(i);
                    List placeables = item.placeables;
                    boolean vertical = item.vertical;
                    // Integer.MIN_VALUE marks an item whose position was never set, so its offsets
                    // cannot be used yet.
                    if (item.position == Integer.MIN_VALUE) {
                        CheckErrors.illegalState("position() should be called first");
                    }
                    int count = placeables.size();
                    for (int j = 0; j < count; j++) {
                        MeasuredResult placeable = (MeasuredResult) placeables.get(j);
                        int[] offsets = item.offsets;
                        // Offsets holds an x,y pair for each placeable, so placeable j = 1 reads
                        // offsets[2] as x and offsets[3] as y.
                        int index = j * 2;
                        int x = offsets[index];
                        // Packs x into the high and y into the low 32 bits before adding the visual offset
                        long offset = IntOffsets.plus(offsets[index + 1] & 0xffffffffL | (long) x << 32, item.visualOffset);
                        // Vertical items use absolute placement, while the others use the relative
                        // placement call.
                        if (vertical) {
                            LayoutPlacer.placeWithLayerAt(placer, placeable, offset);
                        } else {
                            LayoutPlacer.placeRelativeWithLayerAt(placer, placeable, offset);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                LayoutPlacer placer = (LayoutPlacer) obj;
                int size = this.items.size();
                for (int i = 0; i < size; i++) {
                    LayoutPlacer.placeRelative(placer, (MeasuredResult) this.items.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                LayoutPlacer placer = (LayoutPlacer) obj;
                int size = this.items.size();
                for (int i = 0; i < size; i++) {
                    LayoutPlacer.placeWithLayer(placer, (MeasuredResult) this.items.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
