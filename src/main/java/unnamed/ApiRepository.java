/*
 * Builds a client for BulletinApi on a copy of the given HTTP client's settings and runs lookups
 * on the IO dispatcher. The constructor adds a ClientInterceptor and a handler built from the
 * AuthSession2 to a fresh builder, wraps the result in a new HttpClientWrapper and hands it to
 * ServiceProxy. After that, loadById needs only a constructed repository.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ApiRepository {
    public final AppPreferences store;
    public final AuthSession2 preferences;
    public final com.google.gson.a gson;
    public final ServiceProxy service;

    public ApiRepository(AppPreferences store, AuthSession2 preferences, HttpClientWrapper client) {
        // Calling getClass on each argument throws a NullPointerException for a null argument
        // before any field is assigned.
        client.getClass();
        store.getClass();
        preferences.getClass();
        this.store = store;
        this.preferences = preferences;
        this.gson = new com.google.gson.a();
        ClientInterceptor interceptor = new ClientInterceptor((byte) 1);
        ClientBuilder builder = client.newBuilder();
        builder.interceptors.add(interceptor);
        ComposeUiUtils.prependHandler(builder, preferences);
        // The wrapper is built from the builder after both additions, so requests through the
        // service include the interceptor and the handler.
        HttpClientWrapper readyToGo = new HttpClientWrapper(builder);
        this.service = new ServiceProxy(BulletinApi.class, readyToGo);
    }

    public static Object loadById(ApiRepository repository, Integer param, SuspendLambda2 continuation) {
        repository.getClass();
        CoroutineDispatcher dispatcherType2 = Dispatchers.getDefault();
        // The BackgroundTaskCoroutine receives the repository and the id. The call returns its
        // result or the suspension marker for the caller to pass up.
        return CoroutineLauncher.withContext(
            Dispatchers.getIO(),
            new BackgroundTaskCoroutine(repository, null, param),
            continuation
        );
    }
}
