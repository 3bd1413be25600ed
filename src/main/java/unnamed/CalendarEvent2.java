/*
 * Holds one calendar event as an immutable value: identifier, summary, location, description,
 * start and end times, and a list named excluded. Equality and hashing cover all seven fields, so
 * two events built from the same data compare equal. toString renders the event as Event(...)
 * text.
 */
package unnamed;

import java.time.LocalDateTime;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEvent2 {
    public final String description;
    public final LocalDateTime end;
    public final ArrayList excluded;
    public final String location;
    public final LocalDateTime start;
    public final String summary;
    public final String uid;

    public CalendarEvent2(String uid, String summary, String location, String description, LocalDateTime start, LocalDateTime end, ArrayList excluded) {
        // Calling getClass on summary and on location throws NullPointerException at once if
        // either is null, so those two fields are never null after construction; the other
        // arguments are stored without such a check.
        summary.getClass();
        location.getClass();
        this.uid = uid;
        this.summary = summary;
        this.location = location;
        this.description = description;
        this.start = start;
        this.end = end;
        this.excluded = excluded;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once. Otherwise the other object must be a
        // CalendarEvent2 and every field must match, with summary and location compared through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (this != other) {
            if (other instanceof CalendarEvent2) {
                CalendarEvent2 event = (CalendarEvent2) other;
                if (this.uid.equals(event.uid) && Intrinsics.areEqual(this.summary, event.summary)) {
                    if (Intrinsics.areEqual(this.location, event.location) && this.description.equals(event.description) && this.start.equals(event.start) && this.end.equals(event.end) && this.excluded.equals(event.excluded)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, multiplying by 31 between
        // steps, so equal events produce the same hash.
        int hashCode = this.uid.hashCode() * 31;
        int partial = FloatHasher.combine(FloatHasher.combine(hashCode, 31, this.summary), 31, this.location);
        String description = this.description;
        return this.excluded.hashCode() + ((this.end.hashCode() + ((this.start.hashCode() + FloatHasher.combine(partial, 31, description)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ListFactory.startBuilder("Event(uid=", this.uid, ", summary=", this.summary, ", location=");
        ListFactory.appendAll(builder, this.location, ", description=", this.description, ", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", excluded=");
        builder.append(this.excluded);
        builder.append(")");
        return builder.toString();
    }
}
