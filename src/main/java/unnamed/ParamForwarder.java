/*
 * Captures the arguments of one ParamRenderer.render call and replays them with the given Composer
 * each time it is invoked.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ParamForwarder implements Function2 {
    public final String name;
    public final boolean flag;
    public final boolean enabled;
    public final TextStyle2 style;
    public final int size;
    public final String label;
    public final int changedFlag;
    public final byte intVal;

    public ParamForwarder(String name, boolean flag, boolean enabled, TextStyle2 style,
                   int size, String label, int changedFlag, int intVal) {
        this.name = name;
        this.flag = flag;
        this.enabled = enabled;
        this.style = style;
        this.size = size;
        this.label = label;
        this.changedFlag = changedFlag;
        // Narrowing to byte keeps only the low eight bits, so 300 becomes 44 and values from 128
        // to 255 turn negative.
        this.intVal = (byte) intVal;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The stored changedFlag, combined with 1, is what reaches render.
        int changedInt = ChangedBits.updateChangedFlags(changedFlag | 1);
        ParamRenderer.render(name, flag, enabled, style, size, label, (Composer) composer, changedInt, intVal);
        return UnitValue.INSTANCE;
    }
}
