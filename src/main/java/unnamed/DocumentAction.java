/*
 * Lists the three actions on a document: open, save and share.
 */
package unnamed;

public enum DocumentAction {
    OPEN,
    SAVE,
    SHARE;

    DocumentAction() {
    }
}
