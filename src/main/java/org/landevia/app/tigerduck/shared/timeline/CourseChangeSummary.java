/*
 * Turns a course's changed days into short display rows, each pairing a day with one summary line.
 * rows does this lazily: buildRow calls summary for each day, rowHasSummary drops empty results,
 * and at most MAX_ROWS rows are kept. summary checks the day's meetings against an optional shown
 * meeting and collects room, cancellation and time texts. It then appends assessment, online and
 * note texts from listed, with each change id used once. shownMeeting separately picks the meeting
 * to display, falling back to one built by CourseMeetings from the day's periods.
 */
package org.landevia.app.tigerduck.shared.timeline;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.landevia.app.tigerduck.shared.Course;

import unnamed.ArrayOps;
import unnamed.ListUtils;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

/** Builds the short per-day summaries of a course's changes. */
public final class CourseChangeSummary {

  /** Upper bound on the rows returned by {@link #rows}. */
  public static final int MAX_ROWS = 8;

  /**
   * A fixed US locale and 24-hour pattern, so 9:05 in the evening always prints as "21:05".
   */
  private static final DateTimeFormatter hourMinute =
      DateTimeFormatter.ofPattern("HH:mm", java.util.Locale.US);

  private CourseChangeSummary() {}

  public static final CourseChangeSummary INSTANCE = new CourseChangeSummary();

  /** One summary row per changed day, in the given order, at most [MAX_ROWS]. */
  public final List<CourseChangeRow> rows(
      List<ChangedDay> changedDays, ClassSlot overridden, CourseChangeWords words, Locale locale) {
    // Nothing is summarized up front: rows are built one day at a time, and building stops once
    // MAX_ROWS non-empty rows exist, so later days are never summarized. overridden is not checked
    // here because summary accepts null.
    java.util.Objects.requireNonNull(changedDays, "changedDays");
    java.util.Objects.requireNonNull(words, "words");
    java.util.Objects.requireNonNull(locale, "locale");
    // Days whose summary comes out empty are dropped.
    return SequencesKt.toList(
        SequencesKt.take(
            SequencesKt.filter(
                new TransformingSequence(
                    CollectionsKt.asSequence(changedDays),
                    (changedDay) ->
                        buildRow(overridden, words, locale, (ChangedDay) changedDay)
                    ),
                (row) -> rowHasSummary((CourseChangeRow) row)),
            MAX_ROWS));
  }

  /**
   * The meeting to show: the given one, or the one built from the day's periods; null when there
   * is none or it carries no changes.
   */
  public final ClassSlot shownMeeting(
      Course course, ClassSlot meeting, List<String> periods, LocalDate date, CourseChanges changes) {
    java.util.Objects.requireNonNull(course, "course");
    java.util.Objects.requireNonNull(changes, "changes");
    ClassSlot m = meeting;
    // A meeting that is passed in wins. Otherwise one is built only when a date is known, from the
    // explicit periods or else from the course schedule looked up by the ISO day-of-week number
    // (Monday 1 through Sunday 7).
    if (m == null && date != null) {
      List<String> dayPeriods = periods != null
          ? periods
          : (List<String>) course.getSchedule().get(date.getDayOfWeek().getValue());
      m = dayPeriods != null
          ? CourseMeetings.INSTANCE.meeting(course, dayPeriods, date, changes)
          : null;
    }
    // A meeting whose change list is empty counts as nothing to show, so callers get null rather
    // than an unchanged meeting.
    return m != null && !m.getChanges().isEmpty() ? m : null;
  }

  private final List<String> cancellation(
      ClassSlot overridden, CourseChangeWords words, Locale locale) {
    // Gives up to two lines, the generic cancelled word and the given meeting's own cancellation
    // note; each is left out when null.
    String scraperWord = overridden.cancelledNote(locale);
    return ArrayOps.listOfNotNull(new String[] {words.getCancelled(), scraperWord});
  }

  private final String hm(LocalTime time) {
    String text = time.format(hourMinute);
    text.getClass();
    return text;
  }

  /**
   * The text one change contributes: an assessment's note behind the assessment word, an online
   * change's note behind the online word, any other change its note alone; null when there is
   * nothing to show.
   */
  private final String listed(
      CourseChange change, CourseChangeWords words, Locale locale) {
    String note = change.note(locale);
    // An empty note is treated like a missing one, so an assessment with a blank note contributes
    // nothing.
    if (note == null || note.length() <= 0) {
      note = null;
    }
    // Online text is the online word and the note joined by a middle dot; when there is no note,
    // the online word stands alone.
    List<String> parts = change.getKind() == CourseChange.Kind.ONLINE
        ? ArrayOps.listOfNotNull(new String[] {words.getOnline(), note})
        : null;
    String joined = parts != null ? ListUtils.joinToString(parts, " \u00b7 ", null, null, null, 62) : null;
    String middleDot = " · ";
    return switch (change.getKind()) {
      case ASSESSMENT -> note != null ? words.getAssessment() + middleDot + note : null;
      case ONLINE -> joined;
      default -> note;
    };
  }

  // One day's summary: the day's meetings compared against the shown meeting, then their notes.
  private final String summary(
      List<ClassSlot> siblings,
      ClassSlot overridden,
      CourseChangeWords words,
      Locale locale) {
    List<String> lines = new ArrayList<>();
    for (ClassSlot sibling : siblings) {
      // The detailed comparison applies only to a meeting on the shown meeting's date that shares
      // at least one period with it. Every other meeting goes to the general branch below.
      if (overridden != null
          && kotlin.jvm.internal.Intrinsics.areEqual(
              sibling.getDate(), overridden.getDate())) {
        // does the sibling share a period with the shown meeting?
        List<String> siblingPeriods = sibling.getPeriods();
        boolean shareAPeriod = false;
        for (String p : siblingPeriods) {
          if (overridden.getPeriods().contains(p)) {
            shareAPeriod = true;
            break;
          }
        }
        if (shareAPeriod) {
          // ids of the room or online changes covering the shown meeting's periods
          Iterable<String> overriddenPeriods = overridden.getPeriods();
          // Ids of the place changes the sibling has over the shown meeting's periods. A room
          // change found again on an extra period is skipped when its id is here, so one change is
          // not reported twice.
          ArrayList<Integer> mapped = new ArrayList<>();
          for (String element : overriddenPeriods) {
            CourseChange placeChange =
              CourseMeetingsKt.placeChange(sibling.getChanges(), element);
            Integer id = placeChange != null ? placeChange.getId() : null;
            if (id != null) {
              mapped.add(id);
            }
          }
          // room changes on the sibling's other periods, unless they already cover the shown meeting
          List<String> extraPeriods = new ArrayList<>();
          for (String period : sibling.getPeriods()) {
            if (!overridden.getPeriods().contains(period)) {
              extraPeriods.add(period);
            }
          }
          List<CourseChange> elementsToHold = new ArrayList<>();
          for (String element2 : extraPeriods) {
            CourseChange placeChange2 =
              CourseMeetingsKt.placeChange(sibling.getChanges(), element2);
            if (placeChange2 != null) {
              elementsToHold.add(placeChange2);
            }
          }
          List<CourseChange> other = new ArrayList<>();
          for (CourseChange change : elementsToHold) {
            if (change.getKind() == CourseChange.Kind.ROOM
                && !mapped.contains(change.getId())) {
              other.add(change);
            }
          }
          // Example: shown periods [3, 4] and sibling periods [3, 4, 5], with a room change
          // covering only 5 that names room R2. extraPeriods is [5] and the change's id is not in
          // mapped, so R2 is added. Online changes on extra periods are left out of this list.
          ArrayList<String> otherRooms = new ArrayList<>();
          for (CourseChange change : other) {
            String room = change.getRoom();
            if (room != null) {
              otherRooms.add(room);
            }
          }
          CollectionsKt.addAll(
            lines, (Iterable) ListUtils.toList(ListUtils.toMutableSet(otherRooms)));
          // shown-meeting periods the sibling no longer covers
          Iterable<String> shownPeriods = overridden.getPeriods();
          boolean anyDisplaced = false;
          for (String element3 : shownPeriods) {
            if (!sibling.getPeriods().contains(element3)) {
              anyDisplaced = true;
              break;
            }
          }
          // A cancellation or new time is reported only when the sibling misses one of the shown
          // periods, e.g. sibling [4, 5] against shown [3, 4]. A sibling covering every shown
          // period adds rooms only.
          if (anyDisplaced) {
            if (sibling.isCancelled()) lines.addAll(cancellation(sibling, words, locale));
            else if (sibling.getHasChangedTime()) {
              lines.add(hm(sibling.getStart()) + " - " + hm(sibling.getEnd()));
            }
          }
          // Skips the general branch, so this sibling's rooms and time are not listed a second
          // time.
          continue;
        }
      }
      if (sibling.isCancelled()) lines.addAll(cancellation(sibling, words, locale));
      else {
        // Rooms come from the meeting's own movedRooms with a null argument and are joined by
        // commas into one line; an empty list adds nothing.
        List<String> rows = sibling.movedRooms(null);
        if (rows.isEmpty()) rows = null;
        if (rows != null) lines.add(ListUtils.joinToString(rows, ", ", null, null, null, 62));
        if (sibling.getHasChangedTime()) {
          lines.add(hm(sibling.getStart()) + " - " + hm(sibling.getEnd()));
        }
      }
    }
    // changes of the meetings that still take place
    List<ClassSlot> active = new ArrayList<>();
    // Assessment and online changes count only for meetings that still take place, while the notes
    // below come from every meeting, cancelled ones included.
    for (ClassSlot slot0 : siblings) {
      if (!slot0.isCancelled()) active.add(slot0);
    }
    List<CourseChange> allChanges = new ArrayList<>();
    for (ClassSlot slot : active) {
      CollectionsKt.addAll(allChanges, slot.getChanges());
    }
    List<CourseChange> orphans = new ArrayList<>();
    for (CourseChange change : allChanges) {
      if (change.getKind() == CourseChange.Kind.ASSESSMENT) {
        orphans.add(change);
      }
    }
    List<CourseChange> onlines = new ArrayList<>();
    for (ClassSlot slot2 : active) {
      CollectionsKt.addAll(onlines, slot2.getOnlineChanges());
    }
    List<CourseChange> listable = ListUtils.plus(orphans, onlines);
    List<CourseChange> notes = new ArrayList<>();
    for (ClassSlot slot3 : siblings) {
      CollectionsKt.addAll(notes, slot3.getNotes());
    }
    List<CourseChange> combined = ListUtils.plus(listable, notes);
    // each change once, by id
    HashSet<Object> seen = new HashSet<>();
    ArrayList<CourseChange> distinct = new ArrayList<>();
    // The first change with each id is kept, in the order assessments, online changes, notes.
    // Changes without text are then dropped when listed returns null.
    for (CourseChange change : combined) {
      if (seen.add(change.getId())) {
        distinct.add(change);
      }
    }
    ArrayList<String> listedLines = new ArrayList<>();
    for (CourseChange change : distinct) {
      String listed = INSTANCE.listed(change, words, locale);
      if (listed != null) listedLines.add(listed);
    }
    CollectionsKt.addAll(lines, (Iterable) listedLines);
    // Identical lines collapse to one before they are joined with a middle dot.
    return ListUtils.joinToString(
        ListUtils.toList(ListUtils.toMutableSet(lines)), " \u00b7 ", null, null, null, 62);
  }

  private static final CourseChangeRow buildRow(
      ClassSlot occurrence, CourseChangeWords words, Locale locale, ChangedDay changedDay) {
    changedDay.getClass();
    return new CourseChangeRow(
        changedDay.getDay(), INSTANCE.summary(changedDay.getMeetings(), occurrence, words, locale));
  }

  private static final boolean rowHasSummary(CourseChangeRow it) {
    it.getClass();
    // An empty summary means the day had nothing worth showing, so its row is left out.
    return it.getSummary().length() > 0;
  }
}
