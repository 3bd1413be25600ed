/*
 * Suspend lambda that parses an already received JSON response in one of two ways, chosen by $t.
 * With 0 it finds the user whose userid equals $id in a usergrades array and turns that user's
 * gradeitems into a list of MoodleGradeItem. With any other value it finds the course whose id
 * equals $id in a courses array and builds a MoodleCourseSummary. invoke asks create for a fresh
 * instance carrying the same root, id and mode, then runs invokeSuspend on it once. A missing
 * top-level array raises MalformedResponse, while a missing match gives an empty result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.landevia.app.tigerduck.network.MoodleWebserviceError;
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseSummary;
import org.landevia.app.tigerduck.network.model.moodle.MoodleGradeItem;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import kotlin.collections.CollectionsKt;

public final class MoodleFetchCoroutine extends SuspendLambda2 implements Function2 {
    /**
     * Identifier to match: the user id when $t is 0, the course id otherwise.
     */
    public final int $id;
    /**
     * Parsed JSON response, expected to be an object that holds the usergrades or courses array.
     */
    public final JsonElement $root;
    /**
     * Selects the branch: 0 parses grades, and any other value parses a course summary; create
     * copies it as 0 or 1.
     */
    public final byte $t;

    public MoodleFetchCoroutine(JsonElement root, int id, Continuation continuation, byte t) {
        super(2, continuation);
        this.$t = t;
        this.$root = root;
        this.$id = id;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable raised during parsing, including the MalformedResponse errors thrown
        // below, leaves through sneakyThrow unchanged.
        try {
            MoodleGradeItem moodleGradeItem;
            Object match;
            switch (this.$t) {
                case 0:
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    // The root must be a JSON object with a usergrades array; if either step
                    // yields null, control falls through to the MalformedResponse throw after this
                    // block.
                    JsonObject rootObject = MoodleJsonParser.asObject(this.$root);
                    if (rootObject != null) {
                        JsonArray userGrades = MoodleJsonParser.getArray(rootObject, "usergrades");
                        if (userGrades != null) {
                            ArrayList users = new ArrayList();
                            // Entries that are not JSON objects are dropped before the search.
                            for (Object element : userGrades.asList()) {
                                JsonObject userObject = MoodleJsonParser.asObject((JsonElement) element);
                                if (userObject != null) {
                                    users.add(userObject);
                                }
                            }
                            Iterator userIterator = users.iterator();
                            // Linear search for the first user whose userid equals $id. Entries
                            // without a readable userid are skipped, and match is null once the
                            // iterator runs out.
                            while (true) {
                                if (userIterator.hasNext()) {
                                    Object next = userIterator.next();
                                    Integer userId = MoodleJsonParser.getInteger((JsonObject) next, "userid");
                                    if (userId == null) {
                                        continue;
                                    } else if (userId.intValue() == this.$id) {
                                        match = next;
                                        break;
                                    }
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                            JsonObject user = (JsonObject) match;
                            // A response that has the array but not this user counts as valid and
                            // gives an empty list rather than an error.
                            if (user == null) {
                                return EmptyList.INSTANCE;
                            }
                            JsonArray gradeItemsArray = MoodleJsonParser.getArray(user, "gradeitems");
                            Iterable gradeItems = MoodleJsonParser.toList(gradeItemsArray);
                            ArrayList gradeList = new ArrayList();
                            // Each grade item becomes at most one MoodleGradeItem. Non-object
                            // entries and items without an integer id become null and are skipped,
                            // so the output keeps the input order minus those entries.
                            Iterator gradeIterator = gradeItems.iterator();
                            while (gradeIterator.hasNext()) {
                                JsonObject gradeItem = MoodleJsonParser.asObject((JsonElement) gradeIterator.next());
                                if (gradeItem != null) {
                                    // Missing text fields default to the empty string before HTML
                                    // conversion, so the converters are never handed null.
                                    String gradeFormatted = MoodleJsonParser.getString(gradeItem, "gradeformatted");
                                    if (gradeFormatted == null) {
                                        gradeFormatted = "";
                                    }
                                    String grade = HtmlTextUtil.htmlToPlainText(gradeFormatted);
                                    Double gradeRaw = MoodleJsonParser.getDouble(gradeItem, "graderaw");
                                    Integer itemId = MoodleJsonParser.getInteger(gradeItem, "id");
                                    if (itemId != null) {
                                        int intValue = itemId.intValue();
                                        String itemNameRaw = MoodleJsonParser.getString(gradeItem, "itemname");
                                        if (itemNameRaw == null) {
                                            itemNameRaw = "";
                                        }
                                        String itemName = HtmlTextUtil.htmlToPlainText(itemNameRaw);
                                        String itemTypeRaw = MoodleJsonParser.getString(gradeItem, "itemtype");
                                        if (itemTypeRaw == null) {
                                            itemTypeRaw = "";
                                        }
                                        // Unlike the name and grade, itemtype is kept as received,
                                        // with no HTML conversion.
                                        String itemType = itemTypeRaw;
                                        // itemmodule and cmid stay null when absent and are passed
                                        // on without defaults.
                                        String itemModule = MoodleJsonParser.getString(gradeItem, "itemmodule");
                                        Integer courseModuleId = MoodleJsonParser.getInteger(gradeItem, "cmid");
                                        // Only keep a displayed grade when a raw grade exists and the text is meaningful.
                                        if (gradeRaw == null || grade.length() == 0 || grade.equals("-")) {
                                            // For example, a missing graderaw with text 7.00, or a
                                            // graderaw of 0.0 with the text -, both end with a
                                            // null grade; a graderaw of 7.0 with text 7.00 keeps
                                            // the converted text.
                                            grade = null;
                                        }
                                        Double gradeMax = MoodleJsonParser.getDouble(gradeItem, "grademax");
                                        Boolean hiddenFlag = MoodleJsonParser.getBoolean(gradeItem, "gradeishidden");
                                        // A null from getBoolean counts as not hidden.
                                        boolean hidden = hiddenFlag != null ? hiddenFlag.booleanValue() : false;
                                        String feedbackRaw = MoodleJsonParser.getString(gradeItem, "feedback");
                                        if (feedbackRaw == null) {
                                            feedbackRaw = "";
                                        }
                                        // Only feedback goes through htmlToMarkdown; the other
                                        // text fields use htmlToPlainText.
                                        String feedback = HtmlTextUtil.htmlToMarkdown(feedbackRaw);
                                        moodleGradeItem = new MoodleGradeItem(intValue, itemName, itemType, itemModule, courseModuleId, grade, gradeMax, hidden, feedback);
                                    } else {
                                        moodleGradeItem = null;
                                    }
                                } else {
                                    moodleGradeItem = null;
                                }
                                if (moodleGradeItem != null) {
                                    gradeList.add(moodleGradeItem);
                                }
                            }
                            return gradeList;
                        }
                    }
                    // Reached when the root is not an object or usergrades is absent.
                    throw new MoodleWebserviceError.MalformedResponse("usergrades missing");
                default:
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    // Follows the same steps as the grades branch: root object, courses array,
                    // non-object entries dropped, then the first course whose id equals $id.
                    JsonObject coursesRoot = MoodleJsonParser.asObject(this.$root);
                    if (coursesRoot != null) {
                        JsonArray courses = MoodleJsonParser.getArray(coursesRoot, "courses");
                        if (courses != null) {
                            ArrayList courseObjects = new ArrayList();
                            for (Object element : courses.asList()) {
                                JsonObject courseObject = MoodleJsonParser.asObject((JsonElement) element);
                                if (courseObject != null) {
                                    courseObjects.add(courseObject);
                                }
                            }
                            Iterator courseIterator = courseObjects.iterator();
                            while (true) {
                                if (courseIterator.hasNext()) {
                                    Object next = courseIterator.next();
                                    Integer courseId = MoodleJsonParser.getInteger((JsonObject) next, "id");
                                    if (courseId != null) {
                                        if (courseId.intValue() == this.$id) {
                                            match = next;
                                            break;
                                        }
                                    }
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                            JsonObject course = (JsonObject) match;
                            if (course == null) {
                                // A missing course gives the EMPTY summary instead of an error.
                                return MoodleCourseSummary.Companion.getEMPTY();
                            }
                            // The summary is kept twice: the raw string as received and a
                            // plain-text conversion of it.
                            String summary = MoodleJsonParser.getString(course, "summary");
                            if (summary == null) {
                                summary = "";
                            }
                            String summaryText = HtmlTextUtil.htmlToPlainText(summary);
                            ArrayList names = new ArrayList();
                            // Candidate names are read in this fixed order and absent keys are
                            // skipped, so the resulting list runs fullname, displayname,
                            // shortname, idnumber.
                            Iterable nameKeys = CollectionUtils.listOf(new String[]{"fullname", "displayname", "shortname", "idnumber"});
                            for (String key : (Iterable<String>) nameKeys) {
                                String name = MoodleJsonParser.getString(course, key);
                                if (name != null) {
                                    names.add(name);
                                }
                            }
                            // Each collected name is converted to plain text, and the list is
                            // presized to the number of names found.
                            ArrayList plainNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
                            Iterator nameIterator = names.iterator();
                            while (nameIterator.hasNext()) {
                                plainNames.add(HtmlTextUtil.htmlToPlainText((String) nameIterator.next()));
                            }
                            // Names that become empty after conversion are dropped, but duplicates
                            // are kept, so a course whose fullname and displayname convert to the
                            // same text lists that text twice.
                            ArrayList nonEmptyNames = new ArrayList();
                            for (Object plainName : plainNames) {
                                if (((String) plainName).length() > 0) {
                                    nonEmptyNames.add(plainName);
                                }
                            }
                            // format and startdate are read directly and may be null when their
                            // keys are absent.
                            return new MoodleCourseSummary(summary, summaryText, nonEmptyNames, MoodleJsonParser.getString(course, "format"), MoodleJsonParser.getLong(course, "startdate"));
                        }
                    }
                    // Reached when the root is not an object or courses is absent.
                    throw new MoodleWebserviceError.MalformedResponse("courses missing");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so that callers can write throw sneakyThrow(...).
        // The generic cast is unchecked, so the original throwable is thrown as it is and no value
        // is ever returned.
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Builds a new instance that shares root and id. Mode 0 is kept, and every other mode
        // becomes 1, which invokeSuspend handles the same way.
        switch (this.$t) {
            case 0:
                int userId = this.$id;
                MoodleFetchCoroutine gradesTask = new MoodleFetchCoroutine(this.$root, userId, continuation, (byte) 0);
                return gradesTask;
            default:
                int courseId = this.$id;
                MoodleFetchCoroutine courseTask = new MoodleFetchCoroutine(this.$root, courseId, continuation, (byte) 1);
                return courseTask;
        }
    }

    /**
     * Both branches do the same thing: they get a fresh instance from create and run its body
     * directly with UnitValue.INSTANCE as the incoming result, returning the grade list or course
     * summary.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object result;
        switch (this.$t) {
            case 0:
                result = ((MoodleFetchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
            default:
                result = ((MoodleFetchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
                break;
        }
        return result;
    }
}
