/*
 * Zero-argument callback that hands a widget item to the captured selection function and returns
 * Unit.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.WidgetItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WidgetFeatureAction implements Function0 {
    public final byte mode;
    public final Function1 $onFeatureSelected;
    public final WidgetItem $item;

    public WidgetFeatureAction(final Function1 function1, final WidgetItem widgetItem, final byte mode) {
        this.mode = mode;
        this.$onFeatureSelected = function1;
        this.$item = widgetItem;
    }

    @Override
    public final Object invoke() {
        // Mode 0 passes the item's feature. Every other mode passes the item itself.
        switch (mode) {
            case 0:
                {
                    this.$onFeatureSelected.invoke(this.$item.getFeature());
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    this.$onFeatureSelected.invoke(this.$item);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
