/*
 * Immutable snapshot of finder state: the current clock time, the chosen day and period, loaded
 * content and classes, the picked building, refresh flags, site status, sync time, next teaching
 * day and an open room name. Changes are made by building a new instance with copy$default, whose
 * bitmask picks which fields carry over. The query methods derive values from now and content: how
 * many period ranges today has already reached, the room named by openRoomName in a loaded
 * schedule, and fourteen upcoming dates. equals, hashCode and toString cover all twelve fields.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class FinderState {
    public final IconFilter content;
    public final List classes;
    public final boolean isRefreshing;
    public final boolean isReloading;
    public final LocalDate nextTeachingDay;
    public final String openRoomName;
    public final String pickedBuilding;
    public final LocalDateTime now;
    public final LocalDate selectedDay;
    public final int selectedPeriod;
    public final SiteStatus siteStatus;
    public final Long syncedAtMs;

    public FinderState(LocalDateTime now, LocalDate selectedDay, int selectedPeriod, IconFilter content, List classes, String pickedBuilding, boolean isRefreshing, boolean isReloading, SiteStatus siteStatus, Long syncedAtMs, LocalDate nextTeachingDay, String openRoomName) {
        this.now = now;
        this.selectedDay = selectedDay;
        this.selectedPeriod = selectedPeriod;
        this.content = content;
        this.classes = classes;
        this.pickedBuilding = pickedBuilding;
        this.isRefreshing = isRefreshing;
        this.isReloading = isReloading;
        this.siteStatus = siteStatus;
        this.syncedAtMs = syncedAtMs;
        this.nextTeachingDay = nextTeachingDay;
        this.openRoomName = openRoomName;
    }

    // Each set bit of mask keeps the corresponding value of state instead of the given argument.
    public static FinderState copy$default(FinderState state, LocalDateTime now, LocalDate selectedDay, int selectedPeriod, IconFilter content, List classes, String pickedBuilding, boolean isRefreshing, boolean isReloading, SiteStatus siteStatus, Long syncedAtMs, LocalDate nextTeachingDay, String openRoomName, int mask) {
        // Bits follow constructor order, from 1 for now up to 0x800 for openRoomName; for example
        // mask 0x6 keeps state's selectedDay and selectedPeriod and takes the other ten values
        // from the arguments.
        LocalDateTime newNow = (mask & 1) != 0 ? state.now : now;
        LocalDate newSelectedDay = (mask & 2) != 0 ? state.selectedDay : selectedDay;
        int newSelectedPeriod = (mask & 4) != 0 ? state.selectedPeriod : selectedPeriod;
        IconFilter newContent = (mask & 8) != 0 ? state.content : content;
        List newClasses = (mask & 0x10) != 0 ? state.classes : classes;
        String newPickedBuilding = (mask & 0x20) != 0 ? state.pickedBuilding : pickedBuilding;
        boolean newIsRefreshing = (mask & 0x40) != 0 ? state.isRefreshing : isRefreshing;
        boolean newIsReloading = (mask & 0x80) != 0 ? state.isReloading : isReloading;
        SiteStatus newSiteStatus = (mask & 0x100) != 0 ? state.siteStatus : siteStatus;
        Long newSyncedAtMs = (mask & 0x200) != 0 ? state.syncedAtMs : syncedAtMs;
        LocalDate newNextTeachingDay = (mask & 0x400) != 0 ? state.nextTeachingDay : nextTeachingDay;
        String newOpenRoomName = (mask & 0x800) != 0 ? state.openRoomName : openRoomName;
        // getClass() on state, newNow and newSelectedDay makes a null in any of them fail here
        // with NullPointerException, before a FinderState is built.
        state.getClass();
        newNow.getClass();
        newSelectedDay.getClass();
        return new FinderState(newNow, newSelectedDay, newSelectedPeriod, newContent, newClasses, newPickedBuilding, newIsRefreshing, newIsReloading, newSiteStatus, newSyncedAtMs, newNextTeachingDay, newOpenRoomName);
    }

    public final int countPassedClasses() {
        // Only the day that now falls on can have passed periods, so any other selected day,
        // earlier or later, gives 0.
        if (!this.selectedDay.equals(getToday())) {
            return 0;
        }
        List periodOrder = PeriodTimes2.periodOrder;
        // Minutes since midnight; 09:45 gives 45 + 9 * 60 = 585.
        int minute = this.now.getMinute() + (this.now.getHour() * 60);
        ArrayList arrayList = PeriodTimes2.periodRanges;
        int count = 0;
        if (arrayList == null || !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Counts every range whose q value is at or below the current minute, so at 585 a
                // range with q of 540 counts and one with q of 600 does not.
                Number number = (Number) ((a57) it.next()).q;
                // ++count only turns negative after passing Integer.MAX_VALUE; then gv1.B0() runs
                // and the throw follows.
                if (number.intValue() <= minute && ++count < 0) {
                    gv1.B0();
                    throw null;
                }
            }
        }
        return count;
    }

    public final RoomUsage findOpenRoom() {
        String str = this.openRoomName;
        // Without a room name there is nothing to look up.
        if (str == null) {
            return null;
        }
        // Any content that is not FinderContentLoaded has no schedule, so the lookup yields null.
        FinderContentLoaded loaded = this.content instanceof FinderContentLoaded ? (FinderContentLoaded) this.content : null;
        DemoSchedule demoSchedule = loaded != null ? loaded.schedule : null;
        if (demoSchedule == null) {
            return null;
        }
        // Returns the first room whose name st4.t matches against openRoomName, or null when none
        // does; later rooms with the same name are never reached.
        Iterator it = demoSchedule.rooms.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (st4.t(((RoomUsage) next).room, str)) {
                return (RoomUsage) next;
            }
        }
        return null;
    }

    public final LocalDate getToday() {
        // Date part of now; both are local values, so no time-zone conversion takes place.
        LocalDate date = this.now.toLocalDate();
        date.getClass();
        return date;
    }

    /**
     * Dates from today on, one per offset in RangesKt.until(0, 14), beginning with offset 0 for today.
     */
    public final ArrayList getUpcomingDays() {
        IntProgression range = RangesKt.until(0, 14);
        ArrayList arrayList = new ArrayList(gv1.C(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            int offset = ((IntIterator) it).nextInt();
            // now is final, so each getToday() call gives the same date; offsets 0 to 13 give 14
            // dates, and from a Monday the last is the Sunday of the following week.
            arrayList.add(getToday().plusDays((long) offset));
        }
        return arrayList;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FinderState) {
                FinderState finderState = (FinderState) other;
                // pickedBuilding, syncedAtMs, nextTeachingDay and openRoomName, the fields
                // hashCode treats as nullable, go through st4.t, and siteStatus is compared by
                // reference; the other fields call equals or == directly.
                return this.now.equals(finderState.now) && this.selectedDay.equals(finderState.selectedDay) && this.selectedPeriod == finderState.selectedPeriod && this.content.equals(finderState.content) && this.classes.equals(finderState.classes) && st4.t(this.pickedBuilding, finderState.pickedBuilding) && this.isRefreshing == finderState.isRefreshing && this.isReloading == finderState.isReloading && this.siteStatus == finderState.siteStatus && st4.t(this.syncedAtMs, finderState.syncedAtMs) && st4.t(this.nextTeachingDay, finderState.nextTeachingDay) && st4.t(this.openRoomName, finderState.openRoomName);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with a multiplier of 31 between steps; HashMix.b,
        // t31.c and FloatHasher.f take the running value for selectedPeriod, classes and the two
        // flags.
        int periodHash = HashMix.b(this.selectedPeriod, (this.selectedDay.hashCode() + (this.now.hashCode() * 31)) * 31, 31);
        int classesHash = t31.c((this.content.hashCode() + periodHash) * 31, 31, this.classes);
        String str = this.pickedBuilding;
        int flagsHash = FloatHasher.f(FloatHasher.f((classesHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.isRefreshing), 31, this.isReloading);
        int hash = (this.siteStatus.hashCode() + flagsHash) * 31;
        Long synced = this.syncedAtMs;
        // Each nullable field adds 0 when null, so a null and a value whose hashCode is 0 hash
        // alike.
        hash = (hash + (synced == null ? 0 : synced.hashCode())) * 31;
        LocalDate nextDay = this.nextTeachingDay;
        hash = (hash + (nextDay == null ? 0 : nextDay.hashCode())) * 31;
        String roomName = this.openRoomName;
        return hash + (roomName != null ? roomName.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FinderState(now=");
        sb.append(this.now);
        sb.append(", selectedDay=");
        sb.append(this.selectedDay);
        sb.append(", selectedPeriod=");
        sb.append(this.selectedPeriod);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", classes=");
        sb.append(this.classes);
        sb.append(", pickedBuilding=");
        sb.append(this.pickedBuilding);
        sb.append(", isRefreshing=");
        FloatHasher.s(sb, this.isRefreshing, ", isReloading=", this.isReloading, ", siteStatus=");
        sb.append(this.siteStatus);
        sb.append(", syncedAtMs=");
        sb.append(this.syncedAtMs);
        sb.append(", nextTeachingDay=");
        sb.append(this.nextTeachingDay);
        sb.append(", openRoomName=");
        sb.append(this.openRoomName);
        sb.append(")");
        return sb.toString();
    }
}
