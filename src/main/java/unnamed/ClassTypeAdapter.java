/*
 * Adds no behavior of its own; it only passes the given Class to its superclass constructor.
 */
package unnamed;

public final class ClassTypeAdapter extends com.google.gson.internal.bind.a {
    public ClassTypeAdapter(Class cls) {
        super(cls);
    }
}
