/*
 * A Permission whose identity is a set of names, starting with the constructor's name; equality,
 * hash code and getActions all use that set, not the name alone.
 */
package unnamed;

import java.security.Permission;
import java.util.HashSet;

public final class NameSetPermission extends Permission {
    public final HashSet names;

    public NameSetPermission(String str) {
        super(str);
        HashSet<String> hashSet = new HashSet<>();
        this.names = hashSet;
        hashSet.add(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NameSetPermission)) {
            return false;
        }
        NameSetPermission nameSetPermission = (NameSetPermission) obj;
        return this.names.equals(nameSetPermission.names);
    }

    @Override
    public final String getActions() {
        return this.names.toString();
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode();
    }

    @Override
    public final boolean implies(Permission permission) {
        if (permission instanceof NameSetPermission) {
            NameSetPermission nameSetPermission = (NameSetPermission) permission;
            // Implied when the names match or when this set contains every name of the other;
            // other permission types are never implied.
            if (getName().equals(nameSetPermission.getName())) {
                return true;
            }
            return this.names.containsAll(nameSetPermission.names);
        }
        return false;
    }
}
