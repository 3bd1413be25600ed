package unnamed;

import java.util.ArrayList;
import java.util.Date;

/** Sessions that overlap in time, with the cluster's start, running end and the day of its first session. */
public final class SessionCluster {
    public final Date start;
    public final Date end;
    public final Date day;
    public final ArrayList sessions;

    public SessionCluster(Date start, Date end, Date day, ArrayList sessions) {
        this.start = start;
        this.end = end;
        this.day = day;
        this.sessions = sessions;
    }
}
