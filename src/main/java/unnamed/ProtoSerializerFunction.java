/*
 * Compose content lambda that calls androidx.glance.appwidget.protobuf.o.l with its stored action,
 * a TaxonomyViewModel and updated flags 7.
 */
package unnamed;
import androidx.compose.runtime.Composer;

    public final class ProtoSerializerFunction implements TwoArgFunction {
        public final NoArgFunction block;
        public final TaxonomyViewModel state;
        public final byte mode;

        /**
         * The int argument is not stored.
         */
        public ProtoSerializerFunction(NoArgFunction function0, TaxonomyViewModel taxonomyViewModel, int i, byte b) {
            this.mode = b;
            this.block = function0;
            this.state = taxonomyViewModel;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            UnitValue unit = UnitValue.INSTANCE;
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // The mask is only null-checked, and both branches make the same call, so mode has no
            // visible effect.
            switch (this.mode) {
                case 0:
                    androidx.glance.appwidget.protobuf.o.l(this.block, this.state, composer, ChangedBits.updateChangedFlags(7));
                    return unit;
                default:
                    androidx.glance.appwidget.protobuf.o.l(this.block, this.state, composer, ChangedBits.updateChangedFlags(7));
                    return unit;
            }
        }
    }
