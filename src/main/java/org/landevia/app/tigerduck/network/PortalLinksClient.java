package org.landevia.app.tigerduck.network;

import unnamed.PortalLinksCache;
import unnamed.SchoolSession;

/** Container binding 149 (ServiceProvider): its users are not in this commit. */
public final class PortalLinksClient {
    public final SchoolSession sessions;
    public final SsoLoginClient ssoLoginClient;
    public final PortalLinksCache portalLinksCache;

    public PortalLinksClient(SchoolSession sessions, SsoLoginClient ssoLoginClient, PortalLinksCache portalLinksCache) {
        this.sessions = sessions;
        this.ssoLoginClient = ssoLoginClient;
        this.portalLinksCache = portalLinksCache;
    }
}
