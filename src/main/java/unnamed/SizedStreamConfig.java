/*
 * StreamConfigBase variant that adds a Unit3 field and passes every other argument to the base.
 */
package unnamed;

import android.util.Size;

import java.util.List;
import androidx.camera.core.impl.StreamSpec;

public final class SizedStreamConfig extends StreamConfigBase {
    public final Unit3 unit;

    public SizedStreamConfig(Size size, int i, String str, Unit3 unit3, StreamSpec streamSpec, StabilizationSpec stabilizationSpec, FilterSpec filterSpec, StreamUseCase streamUseCase, TimeoutSpec timeoutSpec, List list) {
        super(size, i, str, streamSpec, stabilizationSpec, filterSpec, streamUseCase, timeoutSpec, list);
        // The null check runs only after the super call, because Java requires super first, so the
        // base sees a null size first.
        size.getClass();
        this.unit = unit3;
    }
}
