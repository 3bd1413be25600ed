package unnamed;

/**
 * The clubs the user follows, kept on the device (container binding 50), checked against the
 * clubs directory.
 */
public final class ClubSubscriptions {
    /** The app context the subscriptions are stored with. */
    public final android.content.Context context;
    /** The clubs directory. */
    public final ClubDirectorySource clubApi;

    public ClubSubscriptions(android.content.Context context, ClubDirectorySource clubApi) {
        this.context = context;
        this.clubApi = clubApi;
    }
}
