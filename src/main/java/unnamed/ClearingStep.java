package unnamed;

/**
 * One part of the signed-in account's data that a sign-out clears (a store, a cache, scheduled
 * work). A step that fails throws; the sign-out logs it and goes on with the next step.
 */
public interface ClearingStep {
    void clear();
}
