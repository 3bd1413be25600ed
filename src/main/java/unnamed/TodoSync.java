package unnamed;

/**
 * The screen-view reporter the activity and the main screen are handed (app binding 61). The main
 * screen hands it the name of each screen it shows (the route without its "{param}" parts); this
 * build reports screens nowhere, so it keeps no state and offers no calls.
 */
public final class TodoSync {

    public TodoSync() {
    }
}
