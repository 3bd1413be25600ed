/*
 * Two constants, Start and End, naming either side of a boundary.
 */
package unnamed;

public enum Boundary {
    Start,
    End;
}
