/*
 * Value type for a room location: room text, building, level and an optional number, with
 * equality, hashing and text covering all four. The static patterns describe code shapes such as
 * HHC-prefixed codes, a letters-dash code, several B-prefixed forms, floor markers and a bare
 * three- or four-digit number.
 */
package unnamed;

import kotlin.text.Regex;

public final class RoomPlace {
    public final static Regex B_LEVEL_NUMBER_PATTERN;
    public final static Regex B_SINGLE_PATTERN;
    public final static Regex B_TWO_DIGIT_PATTERN;
    public final String building;
    public final static Regex CODE_PATTERN;
    public final static Regex FLOOR_F_PATTERN;
    public final static Regex FLOOR_PATTERN;
    public final static Regex HHC_PATTERN;
    public final int level;
    public final Integer number;
    public final static Regex NUMBER_PATTERN;
    public final String room;

    @Override
    public final boolean equals(Object other) {
        // room is compared with equals directly, so a null room throws here, while building and
        // number go through st4.t.
        final boolean b = (this == other) || ((other instanceof RoomPlace) && this.room.equals(((RoomPlace) other).room) && st4.t(this.building, ((RoomPlace) other).building) && this.level == ((RoomPlace) other).level && st4.t(this.number, ((RoomPlace) other).number));
        return b;
    }

    @Override
    public final int hashCode() {
        // A null number adds 0; for example, room hash r, building hash b, level 2 and no number
        // give ((r*31+b)*31+2)*31.
        return (this.number == null ? 0 : this.number.hashCode()) + (((this.room.hashCode() * 31 + this.building.hashCode()) * 31 + this.level) * 31);
    }

    @Override
    public final String toString() {
        return "RoomPlace(room=" + this.room + ", building=" + this.building + ", level=" + this.level + ", number=" + this.number + ")";
    }

    public RoomPlace(String room, String building, int level, Integer number) {
        this.room = room;
        this.building = building;
        this.level = level;
        this.number = number;
    }

    static {
        // Example: "HHC-A1234X" matches with groups "A" and "1234".
        HHC_PATTERN = new Regex("HHC-([A-Z])(\\d{3,4}).*");
        // Example: "AB-305" gives group 1 "AB" and group 2 "305"; the first group may end in one
        // digit.
        CODE_PATTERN = new Regex("([A-Z]{1,3}\\d?)-(.+)");
        FLOOR_PATTERN = new Regex("(\\d+)\u6a13");
        B_SINGLE_PATTERN = new Regex("B(\\d)");
        // "B215" matches this pattern as 2 and 15, and it also matches B_TWO_DIGIT_PATTERN as 21.
        B_LEVEL_NUMBER_PATTERN = new Regex("B(\\d)(\\d{2}).*");
        B_TWO_DIGIT_PATTERN = new Regex("B(\\d{2}).*");
        FLOOR_F_PATTERN = new Regex("(\\d+)F");
        // At least three digits are needed: "3055" matches as "3055", while "12" does not match.
        NUMBER_PATTERN = new Regex("(\\d{3,4}).*");
    }
}
