package unnamed;

/** Container binding 119 (ServiceProvider): its users are not in this commit. */
public final class BusApi {
    public final HttpClientWrapper http;

    public BusApi(HttpClientWrapper http) {
        this.http = http;
    }
}
