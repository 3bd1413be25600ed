/*
 * A callable reference whose render call builds a ToggleFlags from three Boolean arguments.
 */
package unnamed;

// Reference to the three-flag ToggleFlags constructor.
public final class FlagsConstructorRef extends CallableReference implements RenderFunction {
    /**
     * Arity 4 matches render's four parameters; render ignores the fourth.
     */
    public static final FlagsConstructorRef CONSTRUCTOR = new FlagsConstructorRef(4, ToggleFlags.class, "<init>(ZZZ)V");

    public FlagsConstructorRef(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first three arguments must be non-null Booleans; anything else fails on the cast or
        // the unboxing.
        return new ToggleFlags(((Boolean)obj).booleanValue(), ((Boolean)obj2).booleanValue(), ((Boolean)obj3).booleanValue());
    }
}
