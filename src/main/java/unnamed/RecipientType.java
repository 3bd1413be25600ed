/*
 * Three recipient kinds, with ordinal 0 for TO, 1 for CC and 2 for BCC.
 */
package unnamed;

public enum RecipientType {
    TO,
    CC,
    BCC
}
