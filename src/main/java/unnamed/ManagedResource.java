/*
 * Single-method contract for anything whose resources are released by calling close.
 */
package unnamed;

public interface ManagedResource {
    void close();
}
