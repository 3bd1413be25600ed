package unnamed;

/** The course members list's role for teaching assistants. */
public final class AssistantRole extends MemberRole {

    public static final AssistantRole INSTANCE = new AssistantRole();

    private AssistantRole() {
        super(1);
    }

    @Override
    public String toString() {
        return "AssistantRole";
    }
}
