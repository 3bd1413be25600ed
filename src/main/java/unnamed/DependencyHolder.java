/*
 * Holds one Dependency; getClass() makes the constructor throw NullPointerException on null.
 */
package unnamed;

public final class DependencyHolder {
    public final Dependency handle;

    public DependencyHolder(Dependency handle) {
        handle.getClass();
        this.handle = handle;
    }
}
