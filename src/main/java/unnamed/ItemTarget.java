package unnamed;

/** A single item a link points at (an assignment). */
public interface ItemTarget extends Route {
}
