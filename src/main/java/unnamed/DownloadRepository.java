package unnamed;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.data.cache.DataCache$Companion;
import org.landevia.app.tigerduck.network.ScoreReportFetcher2;
import org.landevia.app.tigerduck.network.SsoLoginClient;
import kotlin.coroutines.Continuation;

public final class DownloadRepository {
    public static final int CACHE_VERSION;
    public final DataCache cache;
    public final ReceiverDispatch downloadFunction;
    public final ClosureDispatch scope;

    static {
        // CACHE_VERSION is always 0. Reading DataCache.Companion makes DataCache initialise along
        // with this class.
        CACHE_VERSION = 0;
        DataCache$Companion companion = DataCache.Companion;
    }

    public DownloadRepository(SessionHolder3 sessionManager, SsoLoginClient ssoClient, DataCache cache, DatabaseHelper database) {
        ClosureDispatch closureRef;
        ReceiverDispatch dispatch;

        // Throws on any null argument before anything is built.
        sessionManager.getClass();
        ssoClient.getClass();
        cache.getClass();
        database.getClass();

        closureRef = new ClosureDispatch(database, (byte) 4);
        // Wraps a reference to ScoreReportFetcher2.download(String, String) as a suspending call.
        // Each repository builds its own fetcher from the session and SSO client.
        dispatch = new ReceiverDispatch(3, new ScoreReportFetcher2(sessionManager, ssoClient), ScoreReportFetcher2.class, "download", "download(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 11);
        this.cache = cache;
        this.scope = closureRef;
        this.downloadFunction = dispatch;
    }
}
