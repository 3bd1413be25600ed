package unnamed;

/**
 * The kinds of page dialog the in-app browser shows (PageDialog.kind): the page's JavaScript
 * alert, confirm and prompt, and the confirmation of a download the page starts.
 */
public enum JsDialogType {
    ALERT,
    CONFIRM,
    PROMPT,
    DOWNLOAD
}
