package unnamed.holders;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The members of the merged holder ControlLauncher that other files call, each handing on to the
 * library function it stands for. Callers import this class in place of the holder; add a member
 * here when a caller needs one.
 */
public final class ControlLauncher {
    private ControlLauncher() {
    }

    /** RoundedCornerShape(percent): corners rounded by a percentage of the shorter side. */
    public static Shape createShape(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }
}
