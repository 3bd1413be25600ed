/*
 * HTTP interceptor that stops each request while the demo_mode preference is true, logging the
 * refused URL and returning null instead of a response; otherwise the request proceeds unchanged.
 */
package unnamed;

public final class DemoModeInterceptor implements Interceptor {
    public final LibraryPrefs preferences;

    public DemoModeInterceptor(LibraryPrefs libraryPrefs) {
        libraryPrefs.getClass();
        this.preferences = libraryPrefs;
    }

    @Override
    public final HttpResponse intercept(Chain chain) {
        // The flag is read on every request, so changing it takes effect on the next call.
        if (!this.preferences.getPrefs().getBoolean("demo_mode", false)) {
            RealInterceptorChain chainImpl = (RealInterceptorChain) chain;
            return chainImpl.proceed(chainImpl.request);
        }
        AppLog.info(TextJoin.concat("demo mode: refused ", ((RealInterceptorChain) chain).request.url.url));
        return null;
    }
}
