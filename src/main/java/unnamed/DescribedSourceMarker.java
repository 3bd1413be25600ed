/*
 * A marker subtype of ChatEvent that declares no members of its own.
 */
package unnamed;

public interface DescribedSourceMarker extends ChatEvent {
}
