package org.landevia.app.tigerduck.network;

import unnamed.PortalLinksCache;
import unnamed.SessionHolder3;

/** Container binding 149 (ServiceProvider): its users are not in this commit. */
public final class PortalLinksClient {
    public final SessionHolder3 sessions;
    public final SsoLoginClient ssoLoginClient;
    public final PortalLinksCache portalLinksCache;

    public PortalLinksClient(SessionHolder3 sessions, SsoLoginClient ssoLoginClient, PortalLinksCache portalLinksCache) {
        this.sessions = sessions;
        this.ssoLoginClient = ssoLoginClient;
        this.portalLinksCache = portalLinksCache;
    }
}
