/*
 * Abstract unit of work: subclasses implement execute, and onStart is an overridable no-op.
 */
package unnamed;

public abstract class Task {
    public abstract void execute();

    public void onStart() {
    }
}
