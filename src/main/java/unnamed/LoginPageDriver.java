/*
 * Contract for a page a login flow can drive: check whether it is enabled, load a URL, and send
 * page events to it.
 */
package unnamed;

public interface LoginPageDriver {
    boolean isEnabled();

    void loadUrl(String url);

    void dispatchEvents(PageEvent... events);
}
