package unnamed;

/**
 * Where a settings entry's pending action stands; an action handed on as settled is done and only
 * its callback is left.
 */
public enum SettleStatus {
    Settled
}
