package unnamed;

/** The course members list's header row of one role group. */
public final class HeaderRow implements MemberListRow {

    public final RoleGroup group;

    public HeaderRow(RoleGroup group) {
        this.group = group;
    }

    @Override
    public Object getKey() {
        return "header-" + group.role;
    }
}
