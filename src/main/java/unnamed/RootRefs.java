package unnamed;

/**
 * The share sheet's choice of the whole own table (TatUrlBuilder's first entry), beside one
 * CourseRef per term group. It builds no link of its own.
 */
public final class RootRefs implements DeleteRequest {
    public static final RootRefs ROOT = new RootRefs();

    private RootRefs() {
    }

    @Override
    public String toString() {
        return "Root";
    }
}
