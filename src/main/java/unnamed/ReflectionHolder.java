package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * The reflection factory of kotlin.jvm.internal.Reflection: the full one when kotlin-reflect is on
 * the class path, else the plain one, which hands each reference back as its own reflected form.
 */
public final class ReflectionHolder {
    public static final ReflectionFactory factory = create();

    private static ReflectionFactory create() {
        try {
            return (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return new ReflectionFactory();
        }
    }

    private ReflectionHolder() {
    }
}
