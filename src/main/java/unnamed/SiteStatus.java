package unnamed;

/**
 * The state of the classroom-usage site as the empty-classroom finder last saw it
 * (FinderState.siteStatus); UNKNOWN until a check has run.
 */
public enum SiteStatus {
    UNKNOWN
}
