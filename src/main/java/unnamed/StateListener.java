/*
 * Callback contract with four ViewState notifications for open, close, show and hide.
 */
package unnamed;

public interface StateListener {
    void onOpen(ViewState state);

    void onClose(ViewState state);

    void onShow(ViewState state);

    void onHide(ViewState state);
}
