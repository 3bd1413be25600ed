/*
 * Static animation defaults built at class load: a spring spec from AnimationSpecs.spring with 0
 * and 400, a toggle spec wrapping a view property setter, and a combined enter and exit
 * transition.
 */
package unnamed;

public final class SpringDefaults {
    public static final FloatSpecFactory defaultSpring = AnimationSpecs.spring(0.0f, 400.0f, new FloatCompare(4294967297L), 1);
    public static final ToggleSpec andThen;

    static {
        final ViewPropertySetter transform = new ViewPropertySetter((byte) 10);
        andThen = new ToggleSpec(true, transform);
        // Enter joins a fade-in and a scale-in from 0.92, each with tween(220, 90); exit is a
        // fade-out with tween(90, 0).
        CoroutineLauncher.combine(
                Transitions.fadeIn(AnimationSpecs.tween(220, 90, null, 4), 0.0f, 2)
                        .plus(Transitions.scaleIn(AnimationSpecs.tween(220, 90, null, 4), 0.92f, 4)),
                Transitions.fadeOut(AnimationSpecs.tween(90, 0, null, 6), 0.0f, 2));
    }
}
