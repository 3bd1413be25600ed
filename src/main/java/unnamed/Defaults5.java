/*
 * Keeps one InstanceHolder, created when the class loads and shared through a static field.
 */
package unnamed;

public abstract class Defaults5 {
    public static final InstanceHolder sharedInstance = new InstanceHolder();
}
