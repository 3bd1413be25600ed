package unnamed;
import kotlin.jvm.functions.Function2;

public final class IntMinFunction extends FunctionRefBase implements Function2 {
    public static final IntMinFunction MIN = new IntMinFunction(2, Launcher.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // intValue truncates, so 2.9 counts as 2, and an argument that is not a Number throws
        // ClassCastException.
        return Integer.valueOf(Math.min(((Number) p1).intValue(), ((Number) p2).intValue()));
    }

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
