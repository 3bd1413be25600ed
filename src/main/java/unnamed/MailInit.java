package unnamed;

/** Container binding 66 (ServiceProvider): its users are not in this commit. */
public final class MailInit {
    public static final MailInit INSTANCE = new MailInit();

    private MailInit() {
    }
}
