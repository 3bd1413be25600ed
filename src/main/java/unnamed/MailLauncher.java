package unnamed;

/** Container binding 150 (ServiceProvider): its users are not in this commit. */
public final class MailLauncher {
    public final LazyValue signInController;

    public MailLauncher(LazyValue signInController) {
        this.signInController = signInController;
    }
}
