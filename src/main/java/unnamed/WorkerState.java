/*
 * Five worker states; their ordinals follow declaration order, CPU_ACQUIRED first.
 */
package unnamed;

public enum WorkerState {

    CPU_ACQUIRED,

    BLOCKING,

    PARKING,

    DORMANT,

    TERMINATED;

    WorkerState() {
    }
}
