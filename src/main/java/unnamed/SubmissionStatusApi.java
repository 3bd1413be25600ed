package unnamed;

import org.landevia.app.tigerduck.network.PortalApi;

/**
 * Container binding 116: the Moodle assignment submission status, as the assignment reminder
 * check (binding 115) reads it, over the school web session and the school web services.
 */
public final class SubmissionStatusApi {
    public final SessionHolder3 sessions;
    public final PortalApi portalApi;

    public SubmissionStatusApi(SessionHolder3 sessions, PortalApi portalApi) {
        this.sessions = sessions;
        this.portalApi = portalApi;
    }
}
