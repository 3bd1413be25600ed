package unnamed;

/**
 * One row of the permissions screen: the permission, whether it is granted now, and whether this
 * platform has it at all (NotificationPermissionHelper.getPermissionStates).
 */
public final class PermissionState {
    public final PermissionType type;
    public final boolean granted;
    public final boolean available;

    public PermissionState(PermissionType type, boolean granted, boolean available) {
        this.type = type;
        this.granted = granted;
        this.available = available;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PermissionState)) return false;
        PermissionState state = (PermissionState) other;
        return this.type == state.type && this.granted == state.granted && this.available == state.available;
    }

    @Override
    public int hashCode() {
        return (this.type.hashCode() * 31 + Boolean.hashCode(this.granted)) * 31 + Boolean.hashCode(this.available);
    }

    @Override
    public String toString() {
        return "PermissionState(type=" + this.type + ", granted=" + this.granted + ", available=" + this.available + ")";
    }
}
