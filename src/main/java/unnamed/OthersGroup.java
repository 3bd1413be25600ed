/*
 * A PeopleGroup value holding a list of people; equality and hash code depend only on the list's
 * contents, and toString prints it as Others(people=...).
 */
package unnamed;

import java.util.ArrayList;

public final class OthersGroup implements PeopleGroup {
    public final ArrayList people;

    public OthersGroup(ArrayList people) {
        this.people = people;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof OthersGroup) && this.people.equals(((OthersGroup) other).people);
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return this.people.hashCode();
    }

    @Override 
    public final String toString() {
        return "Others(people=" + this.people + ")";
    }
}
