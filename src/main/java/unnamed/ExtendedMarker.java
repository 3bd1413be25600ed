/*
 * Marker interface extending ComposeMarker without adding any members.
 */
package unnamed;

public interface ExtendedMarker extends ComposeMarker {
}
