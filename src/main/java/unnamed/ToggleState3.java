package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * The flashlight (torch) of the class-table import's QR scanner: whether the camera offers a torch
 * (the toggle shows), whether it is on, whether the camera is still starting (a spacer holds the
 * toggle's place until it knows), and the camera's setter that turns the torch on or off, set once
 * the camera is ready. The camera side names the same states available, enabled, pending and
 * setter; the toggle sends the inverse of the current value through the setter and the camera
 * reports the new value back into toggled.
 */
public final class ToggleState3 {
    public final MutableState showToggle = ComposeHelpers2.createState(Boolean.FALSE);
    public final MutableState toggled = ComposeHelpers2.createState(Boolean.FALSE);
    public final MutableState showSpacer = ComposeHelpers2.createState(Boolean.TRUE);
    public Function1 onToggle;
}
