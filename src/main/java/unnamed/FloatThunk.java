/*
 * A no-argument function whose stored byte picks one of two computations over a float amount and
 * two untyped objects. Case 0 returns, as Dp, how far the sheet's drag offset is below the amount.
 * Any other value stores the fragment's layout result for the amount into an ObjectRef and returns
 * Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.unit.Density;

public final class FloatThunk implements Function0 {
    public final byte id;
    public final Object target;
    public final Object source;
    public final float amount;

    public FloatThunk(byte id, float amount, Object target, Object source) {
        this.id = id;
        this.target = target;
        this.source = source;
        this.amount = amount;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                AnchoredSheetState anchoredSheetState = (AnchoredSheetState) this.target;
                Density density = (Density) this.source;
                float offset = ((MutableFloatValue) anchoredSheetState.anchoredDraggableState.offsetState).getFloatValue();
                Float offsetOrNull = Float.valueOf(offset);
                // A NaN offset counts as zero, so the full amount is converted.
                if (Float.isNaN(offset)) {
                    offsetOrNull = null;
                }
                float remaining = this.amount - (offsetOrNull == null ? 0.0f : offsetOrNull.floatValue());
                // A negative difference is clamped to 0. Example: amount 300 with offset 120 gives
                // 180 px converted to Dp, while offset 400 gives 0 Dp.
                if (!(remaining < 0.0f)) {
                    return new DpFormatter(density.toDp(remaining));
                }
                return new DpFormatter(density.toDp(0.0f));
            default:
                Ref.ObjectRef resultHolder = (Ref.ObjectRef) this.target;
                resultHolder.element = ((GestureExclusionFragment) this.source).layoutState.invoke(this.amount);
                return UnitValue.INSTANCE;
        }
    }
}
