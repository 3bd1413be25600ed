/*
 * Extends p26 with one method, P0, returning a dp8.
 */
package unnamed;

public interface fp8 extends p26 {
    dp8 P0();
}
