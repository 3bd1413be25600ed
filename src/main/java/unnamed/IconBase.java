package unnamed;

/**
 * The common type of the icon kinds BaseIcon and MarkerSingletons; it declares no members.
 */
public interface IconBase {
}
