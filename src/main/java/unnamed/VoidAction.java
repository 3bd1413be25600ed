/*
 * Calls invalidate on its target and returns Unit; mode 0 and all other modes behave identically.
 */
package unnamed;
import kotlin.Unit;

public final class VoidAction implements Action {
    /**
     * Set at construction and read only by perform's switch, whose branches do the same thing.
     */
    public final int mode;
    public final Invalidatable target;

    public VoidAction(Invalidatable invalidatable, int i2) {
        this.mode = i2;
        this.target = invalidatable;
    }

    @Override
    public final Object perform() {
        int i2 = this.mode;
        Unit unit = Unit.INSTANCE;
        Invalidatable target = this.target;
        switch (i2) {
            case 0:
                target.invalidate();
                return unit;
            default:
                target.invalidate();
                return unit;
        }
    }
}
