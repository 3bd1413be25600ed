/*
 * Joins ek4 and CapabilityProvider with AutoCloseable, adding no members of its own.
 */
package unnamed;

public interface ClosableResource extends ek4, CapabilityProvider, AutoCloseable {
}
