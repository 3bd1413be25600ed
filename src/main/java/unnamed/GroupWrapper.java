package unnamed;

public final class GroupWrapper {

    public final void wrapInGroup(String callSite, Composer composer) {
        callSite.getClass();
        composer.startGroup(1643297092);
        composer.endGroup(false);
    }
}
