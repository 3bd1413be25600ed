package unnamed;

/**
 * The common type of a redirect's outcomes; it declares no members (Redirect implements it).
 */
public interface RedirectInfo {
}
