/*
 * Text selection toolbar actions, each tied to a menu token. A platform string and a drawable
 * attribute are passed in for each action, but only the token is stored.
 */
package unnamed;

public enum TextToolbarAction {
    Cut(MenuIcons.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(MenuIcons.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(MenuIcons.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(MenuIcons.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill passes 0 in place of a drawable attribute.
     */
    Autofill(MenuIcons.AUTOFILL, android.R.string.autofill, 0);

    public final Object token;

    TextToolbarAction(Object token, int labelRes, int iconAttr) {
        this.token = token;
    }
}
