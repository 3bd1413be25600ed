/*
 * Returns an object for a requested Class; LogicalCameraInfo forwards this lookup and returns null
 * when it cannot.
 */
package unnamed;

public interface CapabilityProvider {
    Object getCapability(Class type);
}
