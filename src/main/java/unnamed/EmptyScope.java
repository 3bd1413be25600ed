/*
 * Stateless ScheduledRunner subclass, used through its single shared INSTANCE.
 */
package unnamed;

public final class EmptyScope extends ScheduledRunner {
    public static final EmptyScope INSTANCE = new EmptyScope();
}
