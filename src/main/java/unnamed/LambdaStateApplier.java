/*
 * One callback class that serves two uses, chosen by variant. Variant 0 places measured box
 * children. Any other variant handles toggling assignment sync. The six captured objects mean
 * different things in each variant and are cast on every call, so a mismatch throws
 * ClassCastException.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LambdaStateApplier implements SingleArgFunction {
    public final int variant;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;

    public LambdaStateApplier(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        this.variant = variant;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
        this.fifthCapture = fifth;
        this.sixthCapture = sixth;
    }

    @Override // unnamed.SingleArgFunction
    public final Object apply(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                DrawItem[] drawItemArr = (DrawItem[]) this.firstCapture;
                List list = (List) this.secondCapture;
                LayoutDirectionOwner directionOwner = (MeasureContext) this.thirdCapture;
                IntHolder boxWidth = (IntHolder) this.fourthCapture;
                IntHolder boxHeight = (IntHolder) this.fifthCapture;
                BoxPolicy boxPolicy = (BoxPolicy) this.sixthCapture;
                PlacementContext scope = (PlacementContext) obj;
                int length = drawItemArr.length;
                // Pairs each draw item with the measurable at the same index, so the list must
                // hold at least as many entries as the array. Each child is placed within the
                // captured box width and height, using the policy's alignment and the context's
                // layout direction.
                for (int index = 0; index < length; index++) {
                    DrawItem drawItem = drawItemArr[index];
                    BoxLayouts.placeChild(scope, drawItem, (MeasurableItem) list.get(index), directionOwner.getLayoutDirection(), boxWidth.value, boxHeight.value, boxPolicy.alignment);
                }
                return unit;
            }
            default: {
                SyncRequest syncRequest = (SyncRequest) this.firstCapture;
                MutableState assignmentsState = (MutableState) this.secondCapture;
                MutableState coursesState = (MutableState) this.thirdCapture;
                MutableState colorsState = (MutableState) this.fourthCapture;
                MutableState namesState = (MutableState) this.fifthCapture;
                MutableState cloudState = (MutableState) this.sixthCapture;
                Boolean enabled = (Boolean) obj;
                boolean booleanValue = enabled;
                // Only a switch from off to on requests an assignments sync and starts it. Turning
                // sync off, or sending true again while it is on, starts nothing.
                if (booleanValue && !(Boolean) assignmentsState.getValue()) {
                    syncRequest.requestSync("assignments");
                    syncRequest.startSync();
                }
                // The state, the stored preference and the persisted settings are updated for
                // either value.
                assignmentsState.setValue(enabled);
                syncRequest.settings.preferences.edit().putBoolean("syncAssignments", booleanValue).apply();
                syncRequest.persist();
                // Runs after the assignments state is set, so the combined sync state sees the new
                // value.
                ConstrainedString.updateSyncState(syncRequest, coursesState, colorsState, namesState, assignmentsState, cloudState);
                return unit;
            }
        }
    }
}
