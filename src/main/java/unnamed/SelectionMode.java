/*
 * Three modes declared in the order None, Selection, Cursor, which fixes their ordinals as 0 to 2.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
