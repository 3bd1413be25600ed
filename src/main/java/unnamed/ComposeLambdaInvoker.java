/*
 * Adapts a fixed set of captured screen arguments to the two-argument lambda shape that Compose
 * calls with a Composer and a changed-flags Integer. The constructor stores each argument once.
 * Each invoke forwards all of them unchanged to DpSizeUtils.render, together with the Composer, so
 * every recomposition draws from the same inputs. The Integer passed by the runtime is only
 * null-checked, and the changed bits sent onward always come from ChangedBits.update(1).
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambdaInvoker implements Function2 {

    public final TextLayoutHolder owner;
    public final Modifier viewport;
    public final boolean enabled;
    public final ScreenEventHandler gestureState;
    public final TextStyle config;
    public final InputOptions extraA;
    public final InputActions extraB;
    public final FocusCallback focusCallback;
    public final SolidColorBrush brush;
    public final LayoutOptions extraC;
    public final byte flags;
    public final char separator;
    public final SliderState sliderState;

    /**
     * The int flags argument is narrowed to a byte, so only its low eight bits survive: 300 is
     * stored as 44 and 200 as -56.
     */
    public ComposeLambdaInvoker(TextLayoutHolder owner, Modifier viewport, boolean enabled, ScreenEventHandler gestureState, TextStyle config, InputOptions extraA, InputActions extraB, FocusCallback focusCallback, SolidColorBrush brush, LayoutOptions extraC, int flags, char separator, SliderState sliderState, int ignored) {
        this.owner = owner;
        this.viewport = viewport;
        this.enabled = enabled;
        this.gestureState = gestureState;
        this.config = config;
        this.extraA = extraA;
        this.extraB = extraB;
        this.focusCallback = focusCallback;
        this.brush = brush;
        this.extraC = extraC;
        this.flags = (byte) flags;
        this.separator = separator;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer $composer = (Composer) composer;
        ((Integer) flags).getClass();
        TextLayoutHolder textLayoutHolder = this.owner;
        Modifier modifier3 = this.viewport;
        boolean z = this.enabled;
        ScreenEventHandler screenEventHandler = this.gestureState;
        TextStyle textStyle3 = this.config;
        InputOptions inputOptions = this.extraA;
        InputActions inputActions = this.extraB;
        FocusCallback focusCallback = this.focusCallback;
        SolidColorBrush solidColorBrush = this.brush;
        LayoutOptions layoutOptions = this.extraC;
        byte i = this.flags;
        char c = this.separator;
        SliderState sliderState = this.sliderState;
        DpSizeUtils.render(textLayoutHolder, modifier3, z, screenEventHandler, textStyle3, inputOptions, inputActions, focusCallback, solidColorBrush, layoutOptions, i, c, sliderState, $composer, ChangedBits.update(1));
        return UnitValue.INSTANCE;
    }
}
