/*
 * One Function1 whose behavior is chosen by kind, with argument as the single string each kind
 * needs: a search term, a content description, a language for localized JSON fields, a database id
 * or a mail folder name. The JSON kinds build term, course, club and calendar records and return
 * null when a required field is absent. Kinds 3 and 4 create nested mappers of kinds 6 and 5 with
 * the same argument to parse their lists. The database kinds query a dependency table through a
 * statement closed on every path. Every Throwable is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.landevia.app.tigerduck.data.model.GradeStatus;
import org.landevia.app.tigerduck.data.model.RankingStats;
import kotlin.jvm.functions.Function1;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ModelMapper implements Function1 {
    /**
     * Selects the branch in invoke; values without their own case fall to the default
     * content-description branch.
     */
    public final byte kind;
    public final String argument;

    /**
     * Parameter order is argument first, then kind, and the nested mappers built below follow it.
     */
    public ModelMapper(String argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            GradeStatus gradeStatus;
            ClubCategory socialCategory;

            switch (this.kind) {
                case 0: {
                    String key = (String) obj;
                    // Case-sensitive substring test: argument "Math" matches "Math 101" but not
                    // "math 101".
                    return StringsKt.contains(key, this.argument, false);
                }
                case 1: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    // Sets the accessibility content description to argument, as the other
                    // semantics kinds do except 18, 24 and 25.
                    SemanticsSetters.setContentDescription(label, this.argument);
                    // Side-effect kinds return Unit.INSTANCE so that invoke still yields a value.
                    return Unit.INSTANCE;
                }
                case 2: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
                }
                case 3: {
                    JsonObject json = (JsonObject) obj;
                    // termsAgo is the only required field; without it the whole entry becomes
                    // null.
                    Integer termsAgo = JsonValues.getInt(json, "termsAgo");
                    if (termsAgo == null) {
                        return null;
                    }
                    JsonElement semesterElement = json.get("semester");
                    // A semester value that is missing, null or not an object leaves semester
                    // null.
                    JsonObject semesterJson = semesterElement instanceof JsonObject ? (JsonObject) semesterElement : null;
                    // Only a JSON object becomes RankingStats, and inside it classRank, deptRank
                    // and gpa may each be null.
                    RankingStats semester = semesterJson != null
                            ? new RankingStats(JsonValues.getInt(semesterJson, "classRank"), JsonValues.getInt(semesterJson, "deptRank"), JsonValues.getDouble(semesterJson, "gpa"))
                            : null;
                    JsonElement cumulativeElement = json.get("cumulative");
                    JsonObject cumulativeJson = cumulativeElement instanceof JsonObject ? (JsonObject) cumulativeElement : null;
                    RankingStats cumulative = cumulativeJson != null
                            ? new RankingStats(JsonValues.getInt(cumulativeJson, "classRank"), JsonValues.getInt(cumulativeJson, "deptRank"), JsonValues.getDouble(cumulativeJson, "gpa"))
                            : null;
                    // Courses are parsed by a kind 6 mapper sharing this argument, and a missing
                    // courses array becomes an empty list.
                    ArrayList courses = JsonValues.getList(json, "courses", new ModelMapper(this.argument, (byte) 6));
                    List courseList = courses != null ? courses : CollectionsKt.emptyList();
                    return new Term(termsAgo, semester, cumulative, courseList);
                }
                case 4: {
                    JsonObject json = (JsonObject) obj;
                    Integer id = JsonValues.getInt(json, "id");
                    // Without an id the club entry is dropped as null.
                    if (id == null) {
                        return null;
                    }
                    // The required name is looked up with the fixed language "zh", not with
                    // argument.
                    String name = JsonValues.getLocalizedString(json, "name", "zh");
                    if (name == null) {
                        return null;
                    }
                    JsonElement nameElement = json.get("name");
                    JsonObject nameJson = nameElement instanceof JsonObject ? (JsonObject) nameElement : null;
                    // englishName is read only when name is a JSON object, and it takes that
                    // object's "en" field directly.
                    String englishName = nameJson != null ? JsonValues.getString(nameJson, "en") : null;
                    String attribute = JsonValues.getString(json, "attribute");
                    // attribute and tagline are optional and may be null; tagline uses argument as
                    // its language.
                    String tagline = JsonValues.getLocalizedString(json, "tagline", this.argument);
                    // Only a boolean primitive counts as a subscription flag.
                    JsonElement subscribedElement = json.get("subscribed");
                    // A string "true", a number or a missing field all give false.
                    boolean subscribed = subscribedElement instanceof JsonPrimitive
                            && ((JsonPrimitive) subscribedElement).isBoolean()
                            && subscribedElement.getAsBoolean();
                    // Activities are parsed as kind 5 calendar events in the same language,
                    // defaulting to an empty list.
                    ArrayList activities = JsonValues.getList(json, "activities", new ModelMapper(this.argument, (byte) 5));
                    List activityList = activities == null ? CollectionsKt.emptyList() : activities;
                    return new ActivityRecord(id, name, englishName, attribute, tagline, subscribed, activityList);
                }
                case 5: {
                    JsonObject json = (JsonObject) obj;
                    Integer idValue = JsonValues.getInt(json, "id");
                    // id, name, weekday, start and end are required, and a failure on any of them
                    // falls through to null.
                    if (idValue != null) {
                        int id = idValue.intValue();
                        String name = JsonValues.getLocalizedString(json, "name", this.argument);
                        if (name != null) {
                            Integer weekdayValue = JsonValues.getInt(json, "weekday");
                            if (weekdayValue != null) {
                                int weekday = weekdayValue.intValue();
                                String start = JsonValues.getString(json, "start");
                                if (start != null) {
                                    String end = JsonValues.getString(json, "end");
                                    if (end != null) {
                                        String location = JsonValues.getLocalizedString(json, "location", this.argument);
                                        if (location == null) {
                                            // A missing location becomes an empty string rather
                                            // than rejecting the event.
                                            location = "";
                                        }
                                        String type = JsonValues.getString(json, "type");
                                        // A missing type or the first fixed label maps to
                                        // SocialCategory and the second to ActivityCategory; any
                                        // other text is kept in a CustomCategory.
                                        if (type == null || type.equals("社課或會議")) {
                                            socialCategory = SocialCategory.INSTANCE;
                                        } else if (type.equals("活動")) {
                                            socialCategory = ActivityCategory.INSTANCE;
                                        } else {
                                            socialCategory = new CustomCategory(type);
                                        }
                                        // content, like location, defaults to an empty string when
                                        // missing.
                                        String content = JsonValues.getLocalizedString(json, "content", this.argument);
                                        if (content == null) {
                                            content = "";
                                        }
                                        return new CalendarEventRecord(id, name, weekday, start, end, location, socialCategory, content);
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
                case 6: {
                    JsonObject json = (JsonObject) obj;
                    String code = JsonValues.getString(json, "code");
                    if (code != null) {
                        String name = JsonValues.getLocalizedString(json, "name", this.argument);
                        if (name != null) {
                            Double creditsValue = JsonValues.getDouble(json, "credits");
                            // credits is optional and narrowed from double to float, so 3.0
                            // becomes 3.0f and absence stays null.
                            Float credits = creditsValue != null ? Float.valueOf((float) creditsValue.doubleValue()) : null;
                            String grade = JsonValues.getString(json, "grade");
                            if (grade != null) {
                                String status = JsonValues.getString(json, "status");
                                if (status != null) {
                                    // Only these five exact lowercase strings are recognised.
                                    // "Passed", "failed" and a missing status all become GRADED.
                                    switch (status) {
                                        case "passed":
                                            gradeStatus = GradeStatus.PASS_FAIL_GRADED;
                                            break;
                                        case "withdrew":
                                            gradeStatus = GradeStatus.WITHDREW;
                                            break;
                                        case "pending":
                                            gradeStatus = GradeStatus.PENDING;
                                            break;
                                        case "unknown":
                                            gradeStatus = GradeStatus.UNKNOWN;
                                            break;
                                        case "exempted":
                                            gradeStatus = GradeStatus.EXEMPTED;
                                            break;
                                        default:
                                            gradeStatus = GradeStatus.GRADED;
                                            break;
                                    }
                                } else {
                                    gradeStatus = GradeStatus.GRADED;
                                }
                                // Code, name and grade are required; the record is built even when
                                // credits is null.
                                return new CourseRecord(code, name, credits, grade, gradeStatus);
                            }
                        }
                    }
                    return null;
                }
                case 7: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
                }
                case 8: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    if (this.argument != null) {
                        // Unlike the other description kinds, a null argument leaves the receiver
                        // untouched.
                        SemanticsSetters.setContentDescription(label, this.argument);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Returns, in row order, every work spec that lists argument as a
                    // prerequisite, as a possibly empty list.
                    SQLiteStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    List result;
                    try {
                        // Placeholder indexes start at 1, so this binds the single ?.
                        statement.bindText(1, this.argument);
                        result = new ArrayList<>();
                        // step advances one row per call and returns false after the last.
                        while (statement.step()) {
                            result.add(statement.getText(0));
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    return result;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, this.argument);
                        // COUNT(*)>0 yields 1 or 0 in its single row, so any dependency row naming
                        // argument as prerequisite gives true.
                        return Boolean.valueOf(statement.step() && ((int) statement.getLong(0)) != 0);
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // True when no prerequisite of work spec argument refers to a workspec row
                    // whose state is other than 2, including when there are no prerequisites.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindText(1, this.argument);
                        // Same single-row pattern as kind 10, but here the query yields 1 only for
                        // a zero count.
                        return Boolean.valueOf(statement.step() && ((int) statement.getLong(0)) != 0);
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    // Besides the description, this sets the semantics role to 5, as kind 13 does.
                    SemanticsSetters.setRole(label, 5);
                    return Unit.INSTANCE;
                }
                case 13: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    SemanticsSetters.setRole(label, 5);
                    return Unit.INSTANCE;
                }
                case 14: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
                }
                case 15: {
                    Pair pair = (Pair) obj;
                    Object first = pair.getFirst();
                    // Locale.ROOT keeps the lowercasing independent of the device locale; a null
                    // argument throws here.
                    String lowerCase = this.argument.toLowerCase(Locale.ROOT);
                    // The pair's first element must equal the lowercased argument, so argument
                    // "Inbox" matches "inbox" but not "Inbox".
                    return UiKit.equalsNullSafe(first, lowerCase);
                }
                case 16: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
                }
                // Kind 17 (a tag row's primary target semantics) is TagLabelSemantics now.
                case 18: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    // Body text is set only for a non-empty argument; an empty one sets nothing.
                    if (this.argument.length() > 0) {
                        HomeLabels.setBody(label, this.argument);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    ImapMailClient client = (ImapMailClient) obj;
                    // Asks the mail client for the status of the folder named by argument; kinds
                    // 19 and 20 are identical.
                    return ((ImapMailClient) client).getFolderStatus(this.argument);
                }
                case 20: {
                    ImapMailClient client = (ImapMailClient) obj;
                    return ((ImapMailClient) client).getFolderStatus(this.argument);
                }
                case 21: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
                }
                case 22: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
                }
                case 23: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
                }
                case 24: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    // Kinds 24 and 25 set body text unconditionally, unlike kind 18.
                    HomeLabels.setBody(label, this.argument);
                    return Unit.INSTANCE;
                }
                case 25: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    HomeLabels.setBody(label, this.argument);
                    return Unit.INSTANCE;
                }
                case 26: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
                }
                case 27: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
                }
                case 28: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
                }
                // Any kind without its own case, 17 among them, sets the content description.
                default: {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any checked exception from a branch passes through undeclared and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
