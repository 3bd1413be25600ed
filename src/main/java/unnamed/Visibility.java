/*
 * Three visibility states, in ordinal order: Visible, Invisible, Gone.
 */
package unnamed;

public enum Visibility {
   Visible,
   Invisible,
   Gone;
}
