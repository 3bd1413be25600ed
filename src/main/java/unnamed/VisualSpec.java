package unnamed;

/**
 * The common type of an icon's visual effects; it declares no members (IconEffect implements it).
 */
public interface VisualSpec {
}
