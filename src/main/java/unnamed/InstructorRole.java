package unnamed;

/** The course members list's role for instructors. */
public final class InstructorRole extends MemberRole {

    public static final InstructorRole INSTANCE = new InstructorRole();

    private InstructorRole() {
        super(0);
    }

    @Override
    public String toString() {
        return "InstructorRole";
    }
}
