package unnamed;

/** The course members list's role for students. */
public final class StudentRole extends MemberRole {

    public static final StudentRole INSTANCE = new StudentRole();

    private StudentRole() {
        super(4);
    }

    @Override
    public String toString() {
        return "StudentRole";
    }
}
