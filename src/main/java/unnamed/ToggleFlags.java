/*
 * Four mutable flags for whether to, cc, subject and body changed. Each starts false.
 */
package unnamed;

public final class ToggleFlags {
    public boolean toChanged;
    public boolean ccChanged;
    public boolean subjectEdited;
    public boolean bodyEdited;
}
