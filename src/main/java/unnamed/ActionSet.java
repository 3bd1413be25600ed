/*
 * Holds a fixed group of ActionItem values; the varargs array is kept as given.
 */
package unnamed;

public final class ActionSet {

    public final ActionItem[] actions;
    public ActionSet(ActionItem... actionItemArr) {
        this.actions = actionItemArr;
    }
}
