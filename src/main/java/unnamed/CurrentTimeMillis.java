/*
 * Singleton zero-argument function reference that returns System.currentTimeMillis() boxed as a
 * Long on every call. The constructor arguments describe the referenced static method to
 * FunctionRef.
 */
package unnamed;

public final class CurrentTimeMillis extends FunctionRef implements NoArgFunction {
    public static final CurrentTimeMillis INSTANCE =
            new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // Wall-clock time, so it can jump if the device clock is changed.
        return System.currentTimeMillis();
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
