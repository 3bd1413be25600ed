package unnamed;

/** A what's-new page entry (PageItem) with its stable id; PageList saves these ids across recreation. */
public interface Identifiable {
    String getId();
}
