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

    /** The ids of the clubs followed, as last brought in line with the backend's settings document. */
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.Set<String>> subscriptions =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.<String>emptySet());

    /**
     * Takes merged as the followed clubs of signIn; true when that changed them. A sign-in that
     * is no longer current changes nothing.
     */
    public boolean isChanged(java.util.Set<String> merged, org.landevia.app.tigerduck.shared.account.SignIn signIn) {
        if (!signIn.isCurrent()) return false;
        if (merged.equals(subscriptions.getValue())) return false;
        subscriptions.setValue(merged);
        return true;
    }
}
