package unnamed;

/**
 * Four independent mutable flags, all false until set, with no synchronization.
 */
public final class ToggleFlags {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
}
