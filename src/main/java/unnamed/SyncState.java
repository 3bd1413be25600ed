/*
 * A mutable w40 subclass holding two boolean flags and a ContinuationOwner.
 */
package unnamed;

public final class SyncState extends w40 {
    public boolean firstFlag;
    public boolean secondFlag;
    public ContinuationOwner owner;
}
