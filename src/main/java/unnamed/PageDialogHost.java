package unnamed;

/** What the page dialog queue's onShow (ShowDialogReference) calls on the browser activity. */
public interface PageDialogHost {
    /** Shows the page dialog; null hides it. */
    void showDialog(PageDialog dialog);
}
