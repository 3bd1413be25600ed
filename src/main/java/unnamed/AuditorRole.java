package unnamed;

/** The course members list's role for auditors. */
public final class AuditorRole extends MemberRole {

    public static final AuditorRole INSTANCE = new AuditorRole();

    private AuditorRole() {
        super(3);
    }

    @Override
    public String toString() {
        return "AuditorRole";
    }
}
