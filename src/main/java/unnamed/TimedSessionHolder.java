/*
 * ContextHolder that also carries a mutable millisecond timestamp and an owner.
 */
package unnamed;

public final class TimedSessionHolder extends ContextHolder {
    public long timestampMillis;
    public ChangedBitsHolder owner;
}
