package unnamed;

/**
 * The sign-out plans still owed from an earlier run. They are kept by the sign-out coordinator
 * (its queue); the app resumes or drops them at start.
 */
public final class SignOutPlans {
    public final SignOutCoordinator coordinator;

    public SignOutPlans(SignOutCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
