/*
 * A composable Function2 of (Composer, changed int) that renders one schedule item through lma.c
 * with nine stored values. The constructor picks the mode. The nine-argument form, type 0, honours
 * the changed bits and can skip. The ten-argument form, type 1, always calls lma.c with flags from
 * ChangedBits.Z(1).
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScheduleItemContent implements Function2 {
    /**
     * Fixed by which constructor ran. Only 0 and 1 are ever assigned.
     */
    public final byte type;
    public final String text;
    public final long y;
    public final int z;
    public final float weight;
    public final boolean visible;
    public final nv9 x;
    public final nv9 width;
    public final boolean showBorder;
    public final boolean showIcon;

    public ScheduleItemContent(String text, long y, int z, float weight, boolean visible, nv9 x, nv9 width, boolean showBorder, boolean showIcon) {
        this.type = 0;
        this.text = text;
        this.y = y;
        this.z = z;
        this.weight = weight;
        this.visible = visible;
        this.x = x;
        this.width = width;
        this.showBorder = showBorder;
        this.showIcon = showIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Low bits equal to 2 mean the caller reports no change, so the composer may skip.
                // For example, 6 gives 6 & 3 = 2, which allows skipping, and 1 forces execution.
                // Bit 0 is passed on as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    lma.c(this.text, this.y, this.z, this.weight, this.visible, this.x, this.width, this.showBorder, this.showIcon, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed on come from ChangedBits.Z(1), whatever int was received.
                int changed = ChangedBits.Z(1);
                lma.c(this.text, this.y, this.z, this.weight, this.visible, this.x, this.width, this.showBorder, this.showIcon, composer2, changed);
                return unitValue;
            }
        }
    }

    /**
     * The trailing int only selects this constructor, which sets type 1. Its value is not stored.
     */
    public ScheduleItemContent(String text, long y, int z, float weight, boolean visible, nv9 x, nv9 width, boolean showBorder, boolean showIcon, int unused) {
        this.type = 1;
        this.text = text;
        this.y = y;
        this.z = z;
        this.weight = weight;
        this.visible = visible;
        this.x = x;
        this.width = width;
        this.showBorder = showBorder;
        this.showIcon = showIcon;
    }
}
