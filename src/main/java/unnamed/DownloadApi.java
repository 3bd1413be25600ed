package unnamed;

/** Container binding 126 (ServiceProvider): its users are not in this commit. */
public final class DownloadApi {
    public final HttpClientWrapper http;

    public DownloadApi(HttpClientWrapper http) {
        this.http = http;
    }
}
