/*
 * Two stateless IconBase instances, told apart only by identity.
 */
package unnamed;

public final class MarkerSingletons implements IconBase {
    public static final MarkerSingletons markerA = new MarkerSingletons();
    public static final MarkerSingletons markerB = new MarkerSingletons();
}
