/*
 * Composable three-argument lambda that renders room usages in one of two shapes, chosen by kind.
 * Both branches read a scope, a Composer and an int of change bits, and skip their body through
 * skipToGroupEnd when the bits allow it. The group branch lays out each RoomUsage of a
 * RoomUsageGroup and puts a padded separator before every entry after the first. The single branch
 * wraps one RoomUsage in a Container around a remembered RoomUsageContent lambda. acquireType and
 * acquireStatus are passed unchanged to each row.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.io.Serializable;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda2 implements Function3 {
    // 0: a group of room usages separated by dividers; otherwise a single entry.
    public final byte kind;
    public final Object subject;
    public final int acquireType;
    public final int acquireStatus;
    /**
     * In the group branch this is the FetchDataReference handed to every row; in the single branch
     * it is the Integer passed to RoomUsageContent.
     */
    public final Serializable payload;

    public ComposableLambda2(Object subject, int acquireType, int acquireStatus, Serializable payload, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.acquireType = acquireType;
        this.acquireStatus = acquireStatus;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object obj, Object p3) {
        switch (this.kind) {
            case 0:
                Modifier4 Pill = (Modifier4) p1;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) p3).intValue();
                Pill.getClass();
                // The first argument is false only when bit 16 is set and bit 1 is clear, so
                // changed=16 or 18 lets the composer skip, while 17 or 0 always runs the body.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ArrayList list = ((RoomUsageGroup) this.subject).items;
                    int i = this.acquireType;
                    FetchDataReference fetchDataReference = (FetchDataReference) this.payload;
                    int i2 = this.acquireStatus;
                    int size = list.size();
                    int i3 = 0;
                    int index = 0;
                    while (index < size) {
                        Object next = list.get(index);
                        index++;
                        int i4 = i3 + 1;
                        // Guards the running position against int overflow before the position is
                        // used to decide whether a separator is drawn.
                        if (i3 < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        RoomUsage roomUsage = (RoomUsage) next;
                        // The first entry and later entries get different replace-group keys, so
                        // the composition stays consistent when the separator appears or
                        // disappears.
                        if (i3 > 0) {
                            composer.startReplaceGroup(1565604419);
                            ModifiedTooltip.render(0.0f, 6, 6, 0L, composer, PaddingModifiers.padding(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14));
                        } else {
                            composer.startReplaceGroup(1289144785);
                        }
                        composer.endReplaceGroup();
                        // The trailing 8 is the change-bits argument for the row.
                        ChangedBits.RoomUsageRow(roomUsage, i, i2, fetchDataReference, composer, 8);
                        i3 = i4;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                RoomUsage roomUsage2 = (RoomUsage) this.subject;
                Integer integer = (Integer) this.payload;
                Modifier4 Pill2 = (Modifier4) p1;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) p3).intValue();
                Pill2.getClass();
                // Uses the same skip rule as the group branch.
                if (composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    // The lambda is remembered under a fixed key, so recompositions reuse it; 6 is
                    // the change-bits argument for Container.
                    DateFormatKt.Container(RememberedLambdas.composableLambda(614251237, true, new RoomUsageContent(roomUsage2, this.acquireType, this.acquireStatus, integer), composer2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
