/*
 * Holds two shared defaults that wrap the enter and exit default singletons.
 */
package unnamed;

public abstract class AnimationDefaults2 {
    public static final DefaultHolder enterTransition = new DefaultHolder(EnterDefault.INSTANCE);
    public static final DefaultHolder exitTransition = new DefaultHolder(ExitDefault.INSTANCE);
}
