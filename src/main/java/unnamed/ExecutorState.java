package unnamed;

/** Lifecycle states, ordered from shut down to having pending work. */
public enum ExecutorState {
  /**
   * Ordinals follow declaration order, so inserting a constant renumbers every later state.
   */
  ShutDown,
  ShuttingDown,
  Inactive,
  InactivePendingWork,
  Idle,
  PendingWork,
}
