/*
 * Marker interface adding nothing beyond what CapabilityProvider declares.
 */
package unnamed;

public interface MarkerType extends CapabilityProvider {}
