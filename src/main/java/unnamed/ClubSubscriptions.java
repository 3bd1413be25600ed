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

    /** The subscription rules registered (each selects feeds by id), with the sign-in each belongs to. */
    public final java.util.List<kotlin.Pair<org.landevia.app.tigerduck.shared.account.SignIn, kotlin.jvm.functions.Function1<String, Boolean>>> rules =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    public ClubSubscriptions(android.content.Context context, ClubDirectorySource clubApi) {
        this.context = context;
        this.clubApi = clubApi;
    }
}
