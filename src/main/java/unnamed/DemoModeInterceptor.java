package unnamed;

public final class DemoModeInterceptor implements RequestInterceptor {
    public final LibraryPrefs preferences;

    public DemoModeInterceptor(LibraryPrefs libraryPrefs) {
        libraryPrefs.getClass();
        this.preferences = libraryPrefs;
    }

    @Override
    public final ChainResponse intercept(InterceptorChain chain) {
        // When demo_mode is set, the request never proceeds and null is returned. Callers must
        // accept a null response.
        if (!this.preferences.getPrefs().getBoolean("demo_mode", false)) {
            ChainImpl chainImpl = (ChainImpl) chain;
            return chainImpl.proceed(chainImpl.request);
        }
        AppLog.info(TextJoin.concat("demo mode: refused ", ((ChainImpl) chain).request.url.spec));
        return null;
    }
}
