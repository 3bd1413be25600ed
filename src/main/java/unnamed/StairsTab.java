package unnamed;

/** A leg over stairs: floors up when positive, down when negative (2 shows as "↑2", -1 as "↓1"). */
public final class StairsTab extends Tab {
    public final int floors;

    public StairsTab(int floors) {
        this.floors = floors;
    }
}
