/*
 * Replays a ClubListItem composable call. The constructor captures every argument except the
 * Composer, and invoke feeds them back together with the Composer it receives. Control runs
 * through the constructor, then any number of invoke calls; each invoke calls
 * UiHelpersKt.ClubListItem once and returns the Unit instance.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimationInvoker implements BinaryFunction {
    public final ClubInfo scope;
    public final String tag;
    public final long duration;
    public final boolean enabled;
    public final boolean reversed;
    public final Function1 easing;
    public final Function0 startProvider;
    public final Function0 endProvider;
    public final Function0 middleProvider;
    public final Function1 interpolator;
    public final Function0 valueProvider;

    public AnimationInvoker(ClubInfo scope, String tag, long duration, boolean enabled, boolean reversed, Function1 easing, Function0 startProvider, Function0 endProvider, Function0 middleProvider, Function1 interpolator, Function0 valueProvider, int flags) {
        super();
        this.scope = scope;
        this.tag = tag;
        this.duration = duration;
        this.enabled = enabled;
        this.reversed = reversed;
        this.easing = easing;
        this.startProvider = startProvider;
        this.endProvider = endProvider;
        this.middleProvider = middleProvider;
        this.interpolator = interpolator;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed, but its value is dropped. The flags passed on are
        // always computed from the constant 1 instead.
        Object composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int changedFlags = ChangedBits.updateChangedFlags(1);
        // Arguments go out in the same order the constructor received them, with the Composer and
        // the flags last.
        UiHelpersKt.ClubListItem(this.scope, this.tag, this.duration, this.enabled, this.reversed, this.easing, this.startProvider, this.endProvider, this.middleProvider, this.interpolator, this.valueProvider, ((Composer)composer), changedFlags);
        return UnitValue.INSTANCE;
    }
}
