/*
 * Immutable value for one scheduled club occurrence: its ids, name, display color and priority,
 * day, start and end times, location, category, title and body text. Equality, hashing and the
 * string form all cover the same twelve fields, so instances with matching fields hash alike and
 * can stand in for each other as map keys or list entries.
 */
package unnamed;

public final class ClubOccurrence {
    public final int id;
    public final int clubId;
    public final String clubName;
    public final int color;
    public final int priority;
    public final String day;
    public final int startTime;
    public final int endTime;
    public final String location;
    public final ClubCategory kind;
    public final String title;
    public final String content;

    public ClubOccurrence(int id, int clubId, String clubName, int color, int priority, String day, int startTime, int endTime, String location, ClubCategory kind, String title, String content) {
        this.id = id;
        this.clubId = clubId;
        this.clubName = clubName;
        this.color = color;
        this.priority = priority;
        this.day = day;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true at once; anything that is not a ClubOccurrence, null
        // included, returns false.
        if (this != object) {
            if (object instanceof ClubOccurrence) {
                ClubOccurrence other = (ClubOccurrence)object;
                // Ints compare by value, while the six object fields use equals called on this
                // instance's values, so each must be non-null here or a NullPointerException is
                // thrown.
                if (this.id != other.id || this.clubId != other.clubId || !this.clubName.equals(other.clubName) || this.color != other.color || this.priority != other.priority || !this.day.equals(other.day) || this.startTime != other.startTime || this.endTime != other.endTime || !this.location.equals(other.location) || !this.kind.equals(other.kind) || !this.title.equals(other.title) || !this.content.equals(other.content)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31: id's hash times 31 seeds the clubId
        // step, and each later field is mixed into the running value through HashMix or
        // FloatHasher.
        int value = Integer.hashCode(this.id);
        int seed = value * 31;
        value = this.clubId;
        // kind's hash is added and the sum scaled by 31 before title is mixed in, and content's
        // own hash is added at the very end.
        return this.content.hashCode() + FloatHasher.mixString((this.kind.hashCode() + FloatHasher.mixString(HashMix.mixInt(this.endTime, HashMix.mixInt(this.startTime, FloatHasher.mixString(HashMix.mixInt(this.priority, HashMix.mixInt(this.color, FloatHasher.mixString(HashMix.mixInt(value, seed, 31), 31, this.clubName), 31), 31), 31, this.day), 31), 31), 31, this.location)) * 31, 31, this.title);
    }

    public final String toString() {
        // The builder starts with the id and clubId labels filled in, and later fields follow in
        // declaration order.
        StringBuilder stringBuilder = FloatHasher.startBuilder("ClubOccurrence(id=", this.id, ", clubId=", this.clubId, ", clubName=");
        stringBuilder.append(this.clubName);
        stringBuilder.append(", color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", priority=");
        stringBuilder.append(this.priority);
        stringBuilder.append(", day=");
        stringBuilder.append(this.day);
        stringBuilder.append(", start=");
        // startTime and endTime print under the shorter labels start= and end=.
        FloatHasher.appendPair(stringBuilder, this.startTime, ", end=", this.endTime, ", location=");
        stringBuilder.append(this.location);
        stringBuilder.append(", kind=");
        stringBuilder.append(this.kind);
        // title prints under the label name=, and content closes the string with a parenthesis.
        stringBuilder.append(", name=");
        return HashMix.finish(stringBuilder, this.title, ", content=", this.content, ")");
    }
}
