/*
 * Zero-argument callback acting on a Coordinates owner: variant 0 reapplies the owner's current
 * layer block with its layer parameters, and any other variant invalidates the layer of the
 * coordinates that wrap the owner. Both paths return Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
    public final byte variant;
    public final Coordinates owner;

    public DeferredAction3(Coordinates coordinates, byte b) {
        this.variant = b;
        this.owner = coordinates;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Coordinates coordinates = this.owner;
        switch (this.variant) {
            case 0:
                LayerBlock layerBlock = coordinates.layerBlock;
                // getClass throws when no layer block is set, so variant 0 must run only after one
                // is assigned.
                layerBlock.getClass();
                coordinates.updateLayerBlock(layerBlock, coordinates.layerParams);
                return unitValue;
            default:
                Coordinates coordinates2 = coordinates.wrappedBy;
                // Coordinates with no wrapper are left alone.
                if (coordinates2 != null) {
                    coordinates2.invalidateLayer();
                }
                return unitValue;
        }
    }
}
