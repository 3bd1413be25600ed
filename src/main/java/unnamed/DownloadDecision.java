package unnamed;

/** What the in-app browser answers a download its policy does not allow (DownloadStartListener). */
public enum DownloadDecision {
    REFUSED
}
