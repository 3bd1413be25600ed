package unnamed;

import java.util.List;

/** One group of the course members list: a role and its members, in display order. */
public final class RoleGroup {

    public final MemberRole role;
    public final List members;

    public RoleGroup(MemberRole role, List members) {
        this.role = role;
        this.members = members;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoleGroup)) {
            return false;
        }
        RoleGroup group = (RoleGroup) other;
        return role.equals(group.role) && members.equals(group.members);
    }

    @Override
    public int hashCode() {
        return role.hashCode() * 31 + members.hashCode();
    }

    @Override
    public String toString() {
        return "RoleGroup(role=" + role + ", members=" + members + ")";
    }
}
