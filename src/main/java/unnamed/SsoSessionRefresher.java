package unnamed;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.network.SsoLoginClient;

/** Container binding 146 (ServiceProvider): its users are not in this commit. */
public final class SsoSessionRefresher {
    public final SessionHolder3 sessions;
    public final SsoLoginClient ssoLoginClient;
    public final DataCache dataCache;
    public final Preferences3 preferences;

    public SsoSessionRefresher(SessionHolder3 sessions, SsoLoginClient ssoLoginClient, DataCache dataCache, Preferences3 preferences) {
        this.sessions = sessions;
        this.ssoLoginClient = ssoLoginClient;
        this.dataCache = dataCache;
        this.preferences = preferences;
    }
}
