/*
 * Fetches and parses iCalendar text into CalendarEvent lists tagged with the school source. The
 * constructor builds its own HTTP client from a supplied one with one extra interceptor.
 * parseEvents unfolds folded lines, then walks them as a small state machine that collects
 * SUMMARY, DTSTART, DTEND and UID between BEGIN:VEVENT and END:VEVENT. It emits one event per
 * block, or one per calendar day in Asia/Taipei time when the block spans several days. parseDate
 * turns a property line into a Date by trying three formats in turn.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.landevia.app.tigerduck.data.model.CalendarEvent;
import org.landevia.app.tigerduck.data.model.EventSource;

public final class IcsCalendarParser {
	/**
	 * Built once in the constructor; it carries the added interceptor on top of whatever the
	 * source client already had.
	 */
	public final HttpClientWrapper client;

	public IcsCalendarParser(HttpClientWrapper httpClient) {
		// Throws NullPointerException right away when no client is given.
		httpClient.getClass();
		ClientBuilder builder = httpClient.newBuilder();
		ClientHook hook = new ClientHook(4);
		// The hook is appended after the builder's existing interceptors, so it runs after them.
		builder.interceptors.add(hook);
		this.client = new HttpClientWrapper(builder);
	}

	public static ArrayList parseEvents(String text) {
		// unfold continuation lines before splitting
		String iCalendarText = StringCompare.replace(StringCompare.replace(StringCompare.replace(StringCompare.replace(text, "\r\n ", ""), "\r\n\t", ""), "\n ", ""), "\n\t", "");
		// Events are appended in the order their END:VEVENT lines appear, and multi-day entries
		// are appended day by day.
		ArrayList result = new ArrayList();
		boolean inEvent = false;
		Iterator iterator = StringExt.lines(iCalendarText).iterator();
		String summary = null;
		Date startTime = null;
		Date endTime = null;
		String uid = null;
		while (iterator.hasNext()) {
			String line = StringExt.trim((String) iterator.next()).toString();
			// Clearing the fields here stops a block from inheriting SUMMARY, dates or UID from
			// the block before it.
			if (Objects2.areEqual(line, "BEGIN:VEVENT")) {
				inEvent = true;
				summary = null;
				startTime = null;
				endTime = null;
				uid = null;
			} else {
				if (Objects2.areEqual(line, "END:VEVENT")) {
					// A block with no SUMMARY or no parsable DTSTART is dropped without error; a
					// missing DTEND is allowed.
					if (summary != null && startTime != null) {
						String eventId;
						if (uid == null) {
							// Without a UID the id is built from the summary and the start millis,
							// so summary "Exam" starting at 1000 ms gives "school-Exam-1000".
							eventId = "school-" + summary + "-" + startTime.getTime();
						} else {
							eventId = uid;
						}
						TimeZone timeZone = TimeZone.getTimeZone("Asia/Taipei");
						String rawValue = EventSource.SCHOOL.getRaw();
						if (endTime == null) {
							result.add(new CalendarEvent(eventId, summary, startTime, rawValue));
						} else {
							Calendar aggregate = Calendar.getInstance(timeZone);
							aggregate.setTime(startTime);
							Calendar aggregate2 = Calendar.getInstance(timeZone);
							// DTEND is exclusive, so one millisecond is taken off. An event ending
							// exactly at midnight therefore still counts as ending on the previous
							// day and is treated as a single day.
							aggregate2.setTime(new Date(endTime.getTime() - 1));
							// Fields 6 and 1 are Calendar.DAY_OF_YEAR and Calendar.YEAR; both must
							// match, so the same day-of-year in different years is not treated as
							// one day.
							if (aggregate.get(6) == aggregate2.get(6) && aggregate.get(1) == aggregate2.get(1)) {
								result.add(new CalendarEvent(eventId, summary, startTime, rawValue));
							} else {
								// multi-day events get one entry per day, at most 365
								// Last millisecond of the final day, so the loop compares days rather than instants.
								aggregate2.set(Calendar.HOUR_OF_DAY, 23);
								aggregate2.set(Calendar.MINUTE, 59);
								aggregate2.set(Calendar.SECOND, 59);
								aggregate2.set(Calendar.MILLISECOND, 999);
								Date aggregate3 = aggregate2.getTime();
								Date aggregate4 = startTime;
								int i = 0;
								while (!aggregate4.after(aggregate3) && i < 365) {
									// Each daily copy gets the base id plus "-" plus its own start
									// millis, which keeps ids distinct within one multi-day event.
									String stringBuilder = new StringBuilder(eventId).append("-").append(aggregate4.getTime()).toString();
									result.add(new CalendarEvent(stringBuilder, summary, aggregate4, rawValue));
									Calendar aggregate5 = Calendar.getInstance(timeZone);
									aggregate5.setTime(aggregate4);
									// Adds one day in Taipei time, so each copy keeps the original
									// time of day.
									aggregate5.add(6, 1);
									aggregate4 = aggregate5.getTime();
									aggregate4.getClass();
									i++;
								}
							}
						}
					}
					// Reached for dropped blocks as well, so properties after a bad block are
					// ignored until the next BEGIN:VEVENT.
					inEvent = false;
				} else {
					// Lines outside a VEVENT, such as calendar-level properties, are skipped.
					if (!inEvent) {
						continue;
					}
					if (StringCompare.startsWith(line, "SUMMARY", false)) {
						int colonIdx = StringExt.indexOf(line, ':', 0, 6);
						if (colonIdx >= 0) {
							// Only text after the first colon is kept, so a parameterised line
							// such as SUMMARY;LANGUAGE=en:Exam yields "Exam".
							summary = line.substring(colonIdx + 1);
						}
					} else {
						if (StringCompare.startsWith(line, "DTSTART", false)) {
							startTime = IcsCalendarParser.parseDate(line);
						} else {
							if (StringCompare.startsWith(line, "DTEND", false)) {
								endTime = IcsCalendarParser.parseDate(line);
							} else {
								// Requires the colon right after UID, so a UID line that carries
								// parameters is ignored and the fallback id is used.
								if (StringCompare.startsWith(line, "UID:", false)) {
									uid = StringExt.substringAfter(line, "UID:");
								}
							}
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Reads the value after the last colon of a property line and returns null when there is no
	 * colon or no format matches. The caller then leaves that date unset.
	 */
	public static Date parseDate(String key) {
		int colonIdx = StringExt.lastIndexOf(key, ':', 0, 6);
		if (colonIdx < 0) {
			return (Date) null;
		}
		String datePart = key.substring(colonIdx + 1);
		Date parsed = null;
		try {
			// The UTC form with a trailing Z must be tried first. SimpleDateFormat.parse(String)
			// accepts trailing text, so the local pattern would also accept a Z-suffixed value and
			// wrongly read it as Taipei time.
			SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
			fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
			parsed = fmt.parse(datePart);
		} catch (Exception e) {
		}
		if (parsed != null) {
			return parsed;
		}
		try {
			// Date-time values without Z are read as Taipei local time.
			SimpleDateFormat fmt2 = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US);
			fmt2.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
			parsed = fmt2.parse(datePart);
		} catch (Exception e2) {
		}
		if (parsed != null) {
			return parsed;
		}
		try {
			// A date-only value becomes midnight at the start of that day in Taipei.
			SimpleDateFormat fmt3 = new SimpleDateFormat("yyyyMMdd", Locale.US);
			fmt3.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
			parsed = fmt3.parse(datePart);
			return parsed;
		} catch (Exception e3) {
			// Reached only when all three formats fail, so parsed is still null here.
			return parsed;
		}
	}
}
