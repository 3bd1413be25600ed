/*
 * Two-valued enum with the constants A and B and no other members.
 */
package unnamed;

public enum BinaryChoice {
    A, B;
}
