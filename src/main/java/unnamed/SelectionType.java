/*
 * Three states, None, Cursor and Selection, with ordinals 0 to 2.
 */
package unnamed;

public enum SelectionType {
    None, Cursor, Selection;
}
