package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The allow-list the in-app browser applies now, read from the browser's per-context state
 * (container binding 108, handed to the sign-in engine; LambdaDispatch kind 17 split out).
 */
public final class BrowserAllowListSupplier implements Function0 {
    public final BrowserCookieManager cookieManager;

    public BrowserAllowListSupplier(BrowserCookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override
    public UrlAllowList invoke() {
        return (UrlAllowList) this.cookieManager.allowList.getValue();
    }
}
