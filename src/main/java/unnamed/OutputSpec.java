/*
 * Describes one camera output stream: format, resolution, image count, a label, and optional specs
 * for stream use case, stabilization, filtering, color and timeout. Every field except
 * pendingCallback is final. isAvailable checks whether the stream use case and timeout values go
 * together, and toString labels the output by its format alone.
 */
package unnamed;

import android.util.Size;
import androidx.camera.core.impl.StreamSpec;

public final class OutputSpec {
    public final StreamUseCase flashSpec;
    public final int format;
    public final String label;
    public final int maxImages;
    public OutputCallback pendingCallback;
    public final Size resolution;
    public final StreamSpec streamSpec;
    public final ColorSpec3 colorSpec;
    public final FilterSpec filterSpec;
    public final TimeoutSpec timeoutSpec;
    public final StabilizationSpec stabilization;

    public OutputSpec(int i, Size resolution, int i2, String label, StreamSpec streamSpec, StabilizationSpec stabilizationSpec, FilterSpec filterSpec, StreamUseCase streamUseCase, ColorSpec3 colorSpec, TimeoutSpec timeoutSpec) {
        // Resolution and label must be non-null; every other spec may be null.
        resolution.getClass();
        label.getClass();
        this.format = i;
        this.resolution = resolution;
        this.maxImages = i2;
        this.label = label;
        this.streamSpec = streamSpec;
        this.stabilization = stabilizationSpec;
        this.filterSpec = filterSpec;
        this.flashSpec = streamUseCase;
        this.colorSpec = colorSpec;
        this.timeoutSpec = timeoutSpec;
    }

    /**
     * Returns false only when a stream use case is set to a value other than 0, 1 or 3 and a
     * timeout is also set to a value other than 0 or 1. For example, use case 2 with timeout 5
     * fails, while use case 2 with no timeout passes.
     */
    public final boolean isAvailable() {
        StreamUseCase streamUseCase = this.flashSpec;
        if (streamUseCase != null) {
            long j = streamUseCase.value;
            if (!StreamUseCase.isEqual(j, 0L) && !StreamUseCase.isEqual(j, 1L) && !StreamUseCase.isEqual(j, 3L)) {
                TimeoutSpec timeoutSpec = this.timeoutSpec;
                if (timeoutSpec != null) {
                    long j2 = timeoutSpec.value;
                    if (!TimeoutSpec.isEqual(j2, 0L) && !TimeoutSpec.isEqual(j2, 1L)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return HashMix.concat(this.format, "Output-");
    }
}
