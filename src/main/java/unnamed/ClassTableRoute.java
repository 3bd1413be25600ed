package unnamed;

/** The class table. */
public final class ClassTableRoute implements Route {
    public static final ClassTableRoute INSTANCE = new ClassTableRoute();

    private ClassTableRoute() {
    }

    @Override
    public String toString() {
        return "ClassTable";
    }
}
