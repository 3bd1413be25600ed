package unnamed;

/** A leg along the same floor. */
public final class SameFloorTab extends Tab {
    public static final SameFloorTab INSTANCE = new SameFloorTab();

    private SameFloorTab() {
    }
}
