/*
 * Supplies a SpecValue through one getter, with no other members.
 */
package unnamed;

public interface SpecProvider {
    SpecValue getSpec();
}
