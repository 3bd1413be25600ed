package unnamed;

/**
 * The app's record of the backend endpoint in use, as the API endpoint screen's PageController
 * gets it from the container. The endpoint itself lives in AppPreferences ("apiEndpoint") and is
 * read on each request (EndpointResolver.resolve), so this holds nothing of its own.
 */
public final class EndpointRegistry {
    public EndpointRegistry() {
    }
}
