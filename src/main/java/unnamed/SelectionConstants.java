package unnamed;

/** The class-table share sheet's fixed selections: ALL, the whole own table (RootRefs.ROOT). */
public final class SelectionConstants {
    public static final DeleteRequest ALL = RootRefs.ROOT;

    private SelectionConstants() {
    }
}
