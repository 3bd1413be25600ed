/*
 * Wires up score report downloading. The constructor null-checks its four dependencies, wraps a
 * fetcher built from the session holder and SSO client in a ScoreReportDownload, creates a
 * database-backed AccountCacheScope, and keeps both alongside the shared cache.
 */
package unnamed;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.data.cache.DataCache.Companion;
import org.landevia.app.tigerduck.network.ScoreReportFetcher2;
import org.landevia.app.tigerduck.network.SsoLoginClient;
import kotlin.coroutines.Continuation;

public final class DownloadRepository {
    public static final int CACHE_VERSION;
    public final DataCache cache;
    public final ScoreReportDownload downloadFunction;
    public final AccountCacheScope scope;

    static {
        // Reading DataCache.Companion in the static block forces the DataCache class to initialize
        // along with this one.
        CACHE_VERSION = 0;
        DataCache.Companion companion = DataCache.Companion;
    }

    public DownloadRepository(SessionHolder3 sessionManager, SsoLoginClient ssoClient, DataCache cache, DatabaseHelper database) {
        AccountCacheScope closureRef;
        ScoreReportDownload dispatch;

        sessionManager.getClass();
        ssoClient.getClass();
        cache.getClass();
        database.getClass();

        closureRef = new AccountCacheScope(database);
        dispatch = new ScoreReportDownload(new ScoreReportFetcher2(sessionManager, ssoClient));
        this.cache = cache;
        this.scope = closureRef;
        this.downloadFunction = dispatch;
    }
}
