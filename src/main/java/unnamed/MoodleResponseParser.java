/*
 * Turns one JSON response from a Moodle webservice into model objects, and the variant byte
 * chooses which of eight shapes to read: submission comments, forum discussions, a forum list, a
 * group-name map, course materials, course members, discussion posts, or an assignment submission
 * status. Each instance is a two-argument suspend lambda. `create` copies the response and variant
 * onto a fresh instance bound to a completion, and `invoke` builds that copy and calls
 * `invokeSuspend`, which parses synchronously inside one switch and returns the model directly.
 * Field access goes through MoodleJsonParser helpers that yield null for absent or mistyped
 * fields. Items lacking required ids are skipped, while a missing top-level container in the
 * comments, discussions, forums, groups and posts branches raises MalformedResponse.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.landevia.app.tigerduck.network.MoodleWebserviceError;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentGrade;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentSubmission;
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseMaterials;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterialSection;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberField;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberRole;
import org.landevia.app.tigerduck.network.model.moodle.MoodlePost;
import org.landevia.app.tigerduck.network.model.moodle.MoodleSubmissionComment;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;

/**
 * One class serves all eight parsers, and `variant` is the only thing that separates them.
 * Implementing Function2 lets a coroutine builder call it with a scope and a continuation.
 */
public final class MoodleResponseParser extends SuspendLambda2 implements Function2 {
    // Selects which webservice response this instance parses.
    public final byte variant;
    /**
     * Raw JSON root for the response being parsed. `create` hands the same element to each copy,
     * so a copy reads exactly what the original would.
     */
    public final JsonElement response;

    /**
     * Passes arity 2 and the completion to the superclass, then stores the parse selector and the
     * input. Neither field changes after construction.
     */
    public MoodleResponseParser(JsonElement response, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.response = response;
    }

    /**
     * Ignores `value` and rebuilds the lambda around the new completion. Variants 0 to 6 map to
     * themselves and any other byte becomes 7, so every unknown variant ends up in the
     * assignment-submission branch, which `invokeSuspend` also reaches through its default case.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:  return new MoodleResponseParser(response, completion, (byte) 0);
            case 1:  return new MoodleResponseParser(response, completion, (byte) 1);
            case 2:  return new MoodleResponseParser(response, completion, (byte) 2);
            case 3:  return new MoodleResponseParser(response, completion, (byte) 3);
            case 4:  return new MoodleResponseParser(response, completion, (byte) 4);
            case 5:  return new MoodleResponseParser(response, completion, (byte) 5);
            case 6:  return new MoodleResponseParser(response, completion, (byte) 6);
            default: return new MoodleResponseParser(response, completion, (byte) 7);
        }
    }

    /**
     * Every branch does the same thing: it casts the arguments, creates a bound copy and runs
     * `invokeSuspend` with the Unit instance as the resume value. The parsed model, or the thrown
     * error, goes straight back to the caller, because no branch suspends.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0:  return ((MoodleResponseParser) create(coroutineScope, completion)).invokeSuspend(unit);
            case 1:  return ((MoodleResponseParser) create(coroutineScope, completion)).invokeSuspend(unit);
            case 2:  return ((MoodleResponseParser) create(coroutineScope, completion)).invokeSuspend(unit);
            case 3:  return ((MoodleResponseParser) create(coroutineScope, completion)).invokeSuspend(unit);
            case 4:  return ((MoodleResponseParser) create(coroutineScope, completion)).invokeSuspend(unit);
            case 5:  return ((MoodleResponseParser) create(coroutineScope, completion)).invokeSuspend(unit);
            case 6:  return ((MoodleResponseParser) create(coroutineScope, completion)).invokeSuspend(unit);
            default: return ((MoodleResponseParser) create(coroutineScope, completion)).invokeSuspend(unit);
        }
    }

    /**
     * Dispatches on `variant` and builds the model in one pass over the JSON. Each branch returns
     * its own type: a CommentPage, a list of discussions, forums or posts, a Map,
     * MoodleCourseMaterials, a list of members, or a MoodleAssignmentSubmission.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The try wraps every branch, so MalformedResponse and any runtime failure from the
        // helpers reach the caller through `rethrowChecked` with their original type. Nothing here
        // catches and replaces an error.
        try {
            byte variant = this.variant;
            // Shared empty list, used as the attachment list when no attachments array exists and
            // as the file list of accepted URL modules.
            EmptyList emptyList = EmptyList.INSTANCE;
            // Default for absent text fields, so the model constructors below receive non-null
            // names, contents and messages.
            String empty = "";
            JsonElement response = this.response;
            switch (variant) {
                // Submission comments: the root must be an object holding a "comments" array. If
                // it is not, a MalformedResponse names which of the two checks failed.
                case 0: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    // Calling getClass on a null response raises NullPointerException here, before
                    // any parsing starts.
                    response.getClass();
                    JsonObject root = MoodleJsonParser.asObject(response);
                    if (root == null) throw new MoodleWebserviceError.MalformedResponse("comments not an object");
                    JsonArray comments = MoodleJsonParser.getArray(root, "comments");
                    if (comments == null) throw new MoodleWebserviceError.MalformedResponse("comments missing");
                    ArrayList list = new ArrayList<>();
                    List items = comments.asList();
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        JsonElement element = (JsonElement) item;
                        // A null list entry fails here with NullPointerException rather than being
                        // skipped like non-object entries.
                        element.getClass();
                        JsonObject commentObject = MoodleJsonParser.asObject(element);
                        Integer idValue;
                        MoodleSubmissionComment comment;
                        // A comment is kept only when the element is an object with an integer
                        // "id". For example, [{"id":5,"content":"hi"}, "x", {"content":"no id"}]
                        // yields one comment: id 5, fullName "", timeCreated 0 and content "hi".
                        if (commentObject != null && (idValue = MoodleJsonParser.getInteger(commentObject, "id")) != null) {
                            int intValue = idValue;
                            String fullName = MoodleJsonParser.getString(commentObject, "fullname");
                            String safeFullName = fullName == null ? empty : fullName;
                            Long timeCreated = MoodleJsonParser.getLong(commentObject, "timecreated");
                            // A missing "timecreated" becomes 0 rather than null, so the comment
                            // model cannot tell "unknown" apart from epoch zero.
                            long timeCreatedValue = timeCreated != null ? timeCreated.longValue() : 0L;
                            String content = MoodleJsonParser.getString(commentObject, "content");
                            String safeContent = content == null ? empty : content;
                            comment = new MoodleSubmissionComment(intValue, safeFullName, timeCreatedValue, safeContent);
                        } else {
                            comment = null;
                        }
                        if (comment != null) list.add(comment);
                    }
                    // "count" is read from the root object, not from the array, and stays null
                    // when absent. It is not compared with the number of comments actually parsed.
                    Integer count = MoodleJsonParser.getInteger(root, "count");
                    return new CommentPage(list, count);
                }
                // Discussions: the root must be an object with a "discussions" array. Both checks
                // fall through to the single throw at the end of this branch.
                case 1: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    response.getClass();
                    JsonObject root;
                    if (response instanceof JsonObject) {
                        root = response.getAsJsonObject();
                    } else {
                        root = null;
                    }
                    if (root != null) {
                        JsonElement discussionsElement = root.get("discussions");
                        JsonArray discussions;
                        if (discussionsElement != null) {
                            // A "discussions" value that exists but is not an array is nulled
                            // here, so it is treated like a missing key.
                            if (!(discussionsElement instanceof JsonArray)) {
                                discussionsElement = null;
                            }
                            if (discussionsElement != null) {
                                discussions = discussionsElement.getAsJsonArray();
                            } else {
                                discussions = null;
                            }
                        } else {
                            discussions = null;
                        }
                        if (discussions != null) {
                            ArrayList list = new ArrayList<>();
                            List items = discussions.asList();
                            int size = items.size();
                            int index = 0;
                            while (index < size) {
                                Object item = items.get(index);
                                index++;
                                JsonElement discussionElement = (JsonElement) item;
                                discussionElement.getClass();
                                JsonObject discussionObject = MoodleJsonParser.asObject(discussionElement);
                                MoodleDiscussion discussion;
                                if (discussionObject != null) {
                                    // The raw message is read before the id check. The model later
                                    // receives both this raw HTML and its plain-text form.
                                    String message = MoodleJsonParser.getString(discussionObject, "message");
                                    if (message == null) message = empty;
                                    Integer discussionId = MoodleJsonParser.getInteger(discussionObject, "discussion");
                                    // A discussion needs an integer "discussion" field, or the
                                    // entry is dropped. "id" is optional and defaults to 0, and
                                    // the constructor takes the "discussion" value first and "id"
                                    // second.
                                    if (discussionId != null) {
                                        int intValue = discussionId;
                                        Integer idBoxed = MoodleJsonParser.getInteger(discussionObject, "id");
                                        int id = idBoxed != null ? idBoxed.intValue() : 0;
                                        KeyNormalizer normalizer = HtmlTextUtil.linebreakPattern;
                                        String name = MoodleJsonParser.getString(discussionObject, "name");
                                        if (name == null) name = empty;
                                        // Name and message are reduced to plain text through
                                        // HtmlTextUtil. The name is stored only in plain form.
                                        String safeName = HtmlTextUtil.htmlToPlainText(name);
                                        String safeMessage = HtmlTextUtil.htmlToPlainText(message);
                                        Long created = MoodleJsonParser.getLong(discussionObject, "created");
                                        long createdValue = created != null ? created.longValue() : 0L;
                                        Long modified = MoodleJsonParser.getLong(discussionObject, "timemodified");
                                        long modifiedValue = modified != null ? modified.longValue() : 0L;
                                        // Absent flags and counters default to false and 0. The
                                        // author name and id just below stay nullable.
                                        Boolean pinnedBoxed = MoodleJsonParser.getBoolean(discussionObject, "pinned");
                                        boolean pinned = pinnedBoxed != null ? pinnedBoxed.booleanValue() : false;
                                        Integer unreadBoxed = MoodleJsonParser.getInteger(discussionObject, "numunread");
                                        int unread = unreadBoxed != null ? unreadBoxed.intValue() : 0;
                                        Integer repliesBoxed = MoodleJsonParser.getInteger(discussionObject, "numreplies");
                                        int replies = repliesBoxed != null ? repliesBoxed.intValue() : 0;
                                        String userFullName = MoodleJsonParser.getString(discussionObject, "userfullname");
                                        Integer userId = MoodleJsonParser.getInteger(discussionObject, "userid");
                                        // Attachments go through toMoodleFile, and entries it
                                        // rejects with null are dropped. With no "attachments"
                                        // array the discussion gets the shared empty list, and
                                        // with an empty array it gets a new empty ArrayList.
                                        JsonArray attachments = MoodleJsonParser.getArray(discussionObject, "attachments");
                                        ArrayList attachmentFiles;
                                        if (attachments != null) {
                                            attachmentFiles = new ArrayList<>();
                                            List attachmentItems = attachments.asList();
                                            int attachmentSize = attachmentItems.size();
                                            int attachmentIndex = 0;
                                            while (attachmentIndex < attachmentSize) {
                                                Object attachmentItem = attachmentItems.get(attachmentIndex);
                                                attachmentIndex++;
                                                MoodleFile file = MoodleJsonParser.toMoodleFile((JsonElement) attachmentItem);
                                                if (file != null) attachmentFiles.add(file);
                                            }
                                        } else {
                                            attachmentFiles = null;
                                        }
                                        List attachmentList = attachmentFiles == null ? emptyList : attachmentFiles;
                                        discussion = new MoodleDiscussion(intValue, id, safeName, message, safeMessage,
                                                createdValue, modifiedValue, pinned, unread,
                                                replies, userFullName, userId, attachmentList);
                                    } else {
                                        discussion = null;
                                    }
                                } else {
                                    discussion = null;
                                }
                                if (discussion != null) list.add(discussion);
                            }
                            return list;
                        }
                    }
                    // Reached when the root is not an object or "discussions" is absent or not an
                    // array. Both cases give the same message.
                    throw new MoodleWebserviceError.MalformedResponse("discussions missing");
                }
                // Forums: unlike the other branches, this response is a bare top-level array, and
                // anything else is rejected at once.
                case 2: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    response.getClass();
                    if (!(response instanceof JsonArray)) {
                        throw new MoodleWebserviceError.MalformedResponse("forums not a list");
                    }
                    JsonArray forums = response.getAsJsonArray();
                    ArrayList list = new ArrayList<>();
                    List items = forums.asList();
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        JsonElement element = (JsonElement) item;
                        element.getClass();
                        JsonObject forumObject = MoodleJsonParser.asObject(element);
                        MoodleForum forum;
                        if (forumObject != null) {
                            Integer idValue = MoodleJsonParser.getInteger(forumObject, "id");
                            // A forum needs both an integer "id" and an integer "course". If
                            // either is missing, the entry is skipped.
                            if (idValue != null) {
                                int intValue = idValue;
                                // An absent intro stays null here and then becomes "". The later
                                // length check turns "" back into null.
                                String intro = MoodleJsonParser.getString(forumObject, "intro");
                                String safeIntro;
                                if (intro != null) {
                                    KeyNormalizer normalizer = HtmlTextUtil.linebreakPattern;
                                    safeIntro = HtmlTextUtil.htmlToPlainText(intro);
                                } else {
                                    safeIntro = null;
                                }
                                if (safeIntro == null) safeIntro = empty;
                                Integer courseBoxed = MoodleJsonParser.getInteger(forumObject, "course");
                                if (courseBoxed != null) {
                                    int course = courseBoxed;
                                    String type = MoodleJsonParser.getString(forumObject, "type");
                                    String safeType = type == null ? empty : type;
                                    KeyNormalizer normalizer = HtmlTextUtil.linebreakPattern;
                                    String name = MoodleJsonParser.getString(forumObject, "name");
                                    if (name == null) name = empty;
                                    String safeName = HtmlTextUtil.htmlToPlainText(name);
                                    Integer cmidBoxed = MoodleJsonParser.getInteger(forumObject, "cmid");
                                    // "cmid", "numdiscussions" and "unreadpostscount" default to 0
                                    // when absent or non-integer.
                                    int cmid = cmidBoxed != null ? cmidBoxed.intValue() : 0;
                                    Integer numDiscussionsBoxed = MoodleJsonParser.getInteger(forumObject, "numdiscussions");
                                    int numDiscussions = numDiscussionsBoxed != null ? numDiscussionsBoxed.intValue() : 0;
                                    Integer unreadPostsBoxed = MoodleJsonParser.getInteger(forumObject, "unreadpostscount");
                                    int unreadPosts = unreadPostsBoxed != null ? unreadPostsBoxed.intValue() : 0;
                                    // The model gets null for the intro when none was sent and
                                    // also when its plain-text form is empty, so callers see one
                                    // "no intro" value.
                                    String introOrNull = safeIntro.length() == 0 ? null : safeIntro;
                                    forum = new MoodleForum(intValue, course, safeType, safeName, cmid, numDiscussions, unreadPosts, introOrNull);
                                } else {
                                    forum = null;
                                }
                            } else {
                                forum = null;
                            }
                        } else {
                            forum = null;
                        }
                        if (forum != null) list.add(forum);
                    }
                    return list;
                }
                // Groups: builds a map from group id to plain-text name. LinkedHashMap keeps the
                // order of first appearance in the array.
                case 3: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    response.getClass();
                    JsonObject root = MoodleJsonParser.asObject(response);
                    if (root != null) {
                        JsonArray groups = MoodleJsonParser.getArray(root, "groups");
                        if (groups != null) {
                            Map groupNames = new LinkedHashMap<>();
                            Iterator iterator = groups.asList().iterator();
                            iterator.getClass();
                            while (iterator.hasNext()) {
                                JsonElement element = (JsonElement) iterator.next();
                                element.getClass();
                                JsonObject groupObject = MoodleJsonParser.asObject(element);
                                if (groupObject != null) {
                                    Integer groupId = MoodleJsonParser.getInteger(groupObject, "id");
                                    // The first entry wins for a duplicate id. For example,
                                    // [{"id":3,"name":"A"},{"id":3,"name":"B"}] yields {3="A"}.
                                    // Entries without an integer id are skipped.
                                    if (groupId != null && !groupNames.containsKey(groupId)) {
                                        KeyNormalizer normalizer = HtmlTextUtil.linebreakPattern;
                                        String name = MoodleJsonParser.getString(groupObject, "name");
                                        if (name == null) name = empty;
                                        groupNames.put(groupId, HtmlTextUtil.htmlToPlainText(name));
                                    }
                                }
                            }
                            return groupNames;
                        }
                    }
                    // Thrown when the root is not an object or has no "groups" array.
                    throw new MoodleWebserviceError.MalformedResponse("groups missing");
                }
                // Course materials: sections, then their modules, then module contents, each
                // filtered in turn. How a missing "sections" key is handled depends on
                // requireArray.
                case 4: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    response.getClass();
                    JsonArray sections = MoodleJsonParser.requireArray(response, "sections");
                    ArrayList<MoodleMaterialSection> sectionList = new ArrayList<>();
                    List items = sections.asList();
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        JsonObject sectionObject = MoodleJsonParser.asObject((JsonElement) item);
                        MoodleMaterialSection section;
                        // A section is skipped only when "uservisible" is explicitly false. An
                        // absent or non-boolean value counts as visible. Modules follow the same
                        // rule below.
                        if (sectionObject != null && !kotlin.jvm.internal.Intrinsics.areEqual(MoodleJsonParser.getBoolean(sectionObject, "uservisible"), Boolean.FALSE)) {
                            Iterable moduleElements = MoodleJsonParser.toList(MoodleJsonParser.getArray(sectionObject, "modules"));
                            ArrayList<MoodleMaterial> materials = new ArrayList<>();
                            for (JsonElement moduleElement : (Iterable<JsonElement>) moduleElements) {
                                JsonObject module = MoodleJsonParser.asObject(moduleElement);
                                MoodleMaterial material;
                                materialBlock:
                                {
                                    moduleBlock:
                                    {
                                        if (module != null && !kotlin.jvm.internal.Intrinsics.areEqual(MoodleJsonParser.getBoolean(module, "uservisible"), Boolean.FALSE)) {
                                            Iterable contentElements = MoodleJsonParser.toList(MoodleJsonParser.getArray(module, "contents"));
                                            // Keeps only the object entries of "contents". The
                                            // file filter and the URL search below both work on
                                            // this list.
                                            ArrayList contentObjects = new ArrayList<>();
                                            for (JsonElement contentElement : (Iterable<JsonElement>) contentElements) {
                                                contentElement.getClass();
                                                JsonObject contentObject;
                                                if (contentElement instanceof JsonObject) {
                                                    contentObject = contentElement.getAsJsonObject();
                                                } else {
                                                    contentObject = null;
                                                }
                                                if (contentObject != null) contentObjects.add(contentObject);
                                            }
                                            ArrayList fileObjects = new ArrayList<>();
                                            int contentSize = contentObjects.size();
                                            int contentIndex = 0;
                                            while (contentIndex < contentSize) {
                                                Object item2 = contentObjects.get(contentIndex);
                                                contentIndex++;
                                                JsonElement typeField = ((JsonObject) item2).get("type");
                                                // A content entry counts as a file only when "type"
                                                // is a JSON primitive equal to "file". An object or
                                                // array in "type" is read as null and excluded.
                                                if (kotlin.jvm.internal.Intrinsics.areEqual(typeField == null || !(typeField instanceof JsonPrimitive) ? null : typeField.getAsString(), "file")) {
                                                    fileObjects.add(item2);
                                                }
                                            }
                                            ArrayList files = new ArrayList<>();
                                            // fileList starts as the full converted file list. The
                                            // modname branches below may replace it with a single
                                            // file or with the empty list.
                                            List fileList = files;
                                            int fileSize = fileObjects.size();
                                            int fileIndex = 0;
                                            while (fileIndex < fileSize) {
                                                Object fileObject = fileObjects.get(fileIndex);
                                                fileIndex++;
                                                MoodleFile file = MoodleJsonParser.toMoodleFile((JsonElement) fileObject);
                                                if (file != null) files.add(file);
                                            }
                                            String modname = MoodleJsonParser.getString(module, "modname");
                                            // A module without "modname" never reaches the
                                            // material constructor and is dropped.
                                            if (modname != null) {
                                                // Switch on modname: "folder", "resource" or "url"
                                                int hashCode = modname.hashCode();
                                                String url;
                                                urlBlock:
                                                {
                                                    // The hash checks only route to a branch. Each
                                                    // branch still confirms the name with equals, and
                                                    // any other modname falls through to the module
                                                    // being dropped.
                                                    if (hashCode != -1268966290) {
                                                        if (hashCode != -341064690) {
                                                            if (hashCode == 116079 && modname.equals("url")) {
                                                                int size3 = contentObjects.size();
                                                                int index3 = 0;
                                                                Object candidate;
                                                                JsonElement typeCandidate;
                                                                // Finds the first content object whose "type" is
                                                                // "url". candidate stays null when none exists, and
                                                                // the module is then dropped.
                                                                do {
                                                                    if (index3 >= size3) {
                                                                        candidate = null;
                                                                        break;
                                                                    }
                                                                    candidate = contentObjects.get(index3);
                                                                    index3++;
                                                                    typeCandidate = ((JsonObject) candidate).get("type");
                                                                } while (!kotlin.jvm.internal.Intrinsics.areEqual(typeCandidate == null || !(typeCandidate instanceof JsonPrimitive) ? null : typeCandidate.getAsString(), "url"));
                                                                JsonObject urlObject = (JsonObject) candidate;
                                                                if (urlObject != null) {
                                                                    url = MoodleJsonParser.getString(urlObject, "fileurl");
                                                                    if (url != null) {
                                                                        Object scheme;
                                                                        try {
                                                                            // A string that URI cannot parse is caught and
                                                                            // stored as a Result failure, then replaced by null,
                                                                            // so a malformed link drops the module instead of
                                                                            // aborting the whole parse.
                                                                            scheme = new URI(url).getScheme();
                                                                        } catch (Throwable e) {
                                                                            scheme = ResultKt.createFailure(e);
                                                                        }
                                                                        if (scheme instanceof Result.Failure) scheme = null;
                                                                        String schemeString = (String) scheme;
                                                                        String lowerScheme;
                                                                        if (schemeString != null) {
                                                                            lowerScheme = schemeString.toLowerCase(Locale.ROOT);
                                                                            lowerScheme.getClass();
                                                                        } else {
                                                                            lowerScheme = null;
                                                                        }
                                                                        // URL modules are kept only for http and https links
                                                                        if (kotlin.jvm.internal.Intrinsics.areEqual(lowerScheme, "http") || kotlin.jvm.internal.Intrinsics.areEqual(lowerScheme, "https")) {
                                                                            // Accepted URL modules carry no files. Their url
                                                                            // keeps the "fileurl" value and skips the url = null
                                                                            // assignment below.
                                                                            fileList = emptyList;
                                                                            break urlBlock;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Every URL module that is not accepted, and any
                                                            // modname outside the three handled names, lands
                                                            // here and becomes null.
                                                            break moduleBlock;
                                                        }
                                                        // A resource keeps just its first file. A resource
                                                        // with no file content is dropped.
                                                        if (!modname.equals("resource")) break moduleBlock;
                                                        MoodleFile file = (MoodleFile) ListUtils.firstOrNull(fileList);
                                                        if (file == null) break moduleBlock;
                                                        fileList = CollectionUtils.listOf(file);
                                                    } else if (!modname.equals("folder") || files.isEmpty()) {
                                                        break moduleBlock;
                                                    }
                                                    // Folders and resources have no link, so url is null
                                                    // for them.
                                                    url = null;
                                                }
                                                // After the type checks a module still needs integer
                                                // "id" and "instance" values, or it is dropped.
                                                Integer idBoxed = MoodleJsonParser.getInteger(module, "id");
                                                if (idBoxed != null) {
                                                    int intValue = idBoxed;
                                                    Integer instanceBoxed = MoodleJsonParser.getInteger(module, "instance");
                                                    if (instanceBoxed != null) {
                                                        int instance = instanceBoxed;
                                                        KeyNormalizer normalizer = HtmlTextUtil.linebreakPattern;
                                                        String name = MoodleJsonParser.getString(module, "name");
                                                        if (name == null) name = empty;
                                                        String safeName = HtmlTextUtil.htmlToPlainText(name);
                                                        // modname is passed through unchanged, so it can
                                                        // only be "folder", "resource" or "url" at this
                                                        // point.
                                                        material = new MoodleMaterial(intValue, instance, modname, safeName,
                                                                fileList, url);
                                                        break materialBlock;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The shared exit for every rejected module: each break out of
                                    // moduleBlock, and each id or instance that is missing, sets
                                    // material to null.
                                    material = null;
                                }
                                if (material != null) materials.add(material);
                            }
                            // A section whose modules were all filtered out is dropped, even if it
                            // has a name and id.
                            if (!materials.isEmpty()) {
                                Integer idBoxed = MoodleJsonParser.getInteger(sectionObject, "id");
                                if (idBoxed != null) {
                                    int intValue = idBoxed;
                                    KeyNormalizer normalizer = HtmlTextUtil.linebreakPattern;
                                    String name = MoodleJsonParser.getString(sectionObject, "name");
                                    if (name == null) name = empty;
                                    String safeName = HtmlTextUtil.htmlToPlainText(name);
                                    // "section" stays nullable, unlike the section id, which is
                                    // required.
                                    Integer sectionNumber = MoodleJsonParser.getInteger(sectionObject, "section");
                                    section = new MoodleMaterialSection(intValue, safeName, materials, sectionNumber);
                                } else {
                                    section = null;
                                }
                            } else {
                                section = null;
                            }
                        } else {
                            section = null;
                        }
                        if (section != null) sectionList.add(section);
                    }
                    return new MoodleCourseMaterials(sectionList);
                }
                // Course members: builds one MoodleMember per object with an integer "id". Every
                // nested list is filtered entry by entry instead of failing.
                case 5: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    response.getClass();
                    // The member list comes from requireArray. The failure behaviour for a missing
                    // "members" key lives in that helper.
                    JsonArray members = MoodleJsonParser.requireArray(response, "members");
                    ArrayList<MoodleMember> memberList = new ArrayList<>();
                    List items = members.asList();
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        JsonElement memberElement = (JsonElement) item;
                        memberElement.getClass();
                        JsonObject memberObject = MoodleJsonParser.asObject(memberElement);
                        MoodleMember member;
                        if (memberObject != null) {
                            String profileImageUrl = MoodleJsonParser.getString(memberObject, "profileimageurl");
                            Integer idBoxed = MoodleJsonParser.getInteger(memberObject, "id");
                            if (idBoxed != null) {
                                int intValue = idBoxed;
                                String fullName = MoodleJsonParser.getString(memberObject, "fullname");
                                String safeFullName = fullName == null ? empty : fullName;
                                // "idnumber" and "email" pass through trimToNull, and the model
                                // fields stay nullable.
                                String idNumber = MoodleJsonParser.trimToNull(MoodleJsonParser.getString(memberObject, "idnumber"));
                                String email = MoodleJsonParser.trimToNull(MoodleJsonParser.getString(memberObject, "email"));
                                Iterable groupElements = MoodleJsonParser.toList(MoodleJsonParser.getArray(memberObject, "groups"));
                                ArrayList<String> groupNames = new ArrayList<>();
                                // Group names are converted to plain text and then passed to
                                // trimToNull. Entries without a name, or whose result is null, are
                                // left out, and order follows the array.
                                for (JsonElement groupElement : (Iterable<JsonElement>) groupElements) {
                                    JsonObject groupObject = MoodleJsonParser.asObject(groupElement);
                                    String rawName;
                                    String normalizedName;
                                    if (groupObject != null && (rawName = MoodleJsonParser.getString(groupObject, "name")) != null) {
                                        KeyNormalizer normalizer = HtmlTextUtil.linebreakPattern;
                                        normalizedName = HtmlTextUtil.htmlToPlainText(rawName);
                                    } else {
                                        normalizedName = null;
                                    }
                                    String trimmedName = MoodleJsonParser.trimToNull(normalizedName);
                                    if (trimmedName != null) groupNames.add(trimmedName);
                                }
                                Iterable roleElements = MoodleJsonParser.toList(MoodleJsonParser.getArray(memberObject, "roles"));
                                ArrayList<MoodleMemberRole> roles = new ArrayList<>();
                                for (JsonElement roleElement : (Iterable<JsonElement>) roleElements) {
                                    JsonObject roleObject = MoodleJsonParser.asObject(roleElement);
                                    String shortName;
                                    MoodleMemberRole role;
                                    // A role needs a "shortname". Its "name" defaults to "" and
                                    // "sortorder" to 0, and no sorting happens here.
                                    if (roleObject != null && (shortName = MoodleJsonParser.getString(roleObject, "shortname")) != null) {
                                        String roleName = MoodleJsonParser.getString(roleObject, "name");
                                        String safeRoleName = roleName == null ? empty : roleName;
                                        Integer sortOrderBoxed = MoodleJsonParser.getInteger(roleObject, "sortorder");
                                        int sortOrder = sortOrderBoxed != null ? sortOrderBoxed.intValue() : 0;
                                        role = new MoodleMemberRole(shortName, safeRoleName, sortOrder);
                                    } else {
                                        role = null;
                                    }
                                    if (role != null) roles.add(role);
                                }
                                // The profile image URL is kept only when isUserIconUrl accepts
                                // it. Otherwise the member gets null.
                                String profileUrl = profileImageUrl != null && MoodleJsonParser.isUserIconUrl(profileImageUrl) ? profileImageUrl : null;
                                String descriptionRaw = MoodleJsonParser.getString(memberObject, "description");
                                String description;
                                if (descriptionRaw != null) {
                                    KeyNormalizer normalizer = HtmlTextUtil.linebreakPattern;
                                    description = HtmlTextUtil.htmlToPlainText(descriptionRaw);
                                } else {
                                    description = null;
                                }
                                // The description is plain text, or "" when absent.
                                String descriptionText = description == null ? empty : description;
                                String interests = MoodleJsonParser.getString(memberObject, "interests");
                                if (interests == null) interests = empty;
                                // Interests come as one string split on commas. Each piece goes
                                // through trimToNull and the non-null ones are kept in order.
                                Iterable interestList = StringOps.split(interests, new char[]{','});
                                ArrayList<String> interestNames = new ArrayList<>();
                                for (String interestRaw : (Iterable<String>) interestList) {
                                    String interest = MoodleJsonParser.trimToNull(interestRaw);
                                    if (interest != null) interestNames.add(interest);
                                }
                                Iterable customFieldElements = MoodleJsonParser.toList(MoodleJsonParser.getArray(memberObject, "customfields"));
                                ArrayList<MoodleMemberField> customFields = new ArrayList<>();
                                for (JsonElement fieldElement : (Iterable<JsonElement>) customFieldElements) {
                                    JsonObject fieldObject = MoodleJsonParser.asObject(fieldElement);
                                    MoodleMemberField field;
                                    // Custom fields of type "checkbox" or "datetime" are skipped,
                                    // and the lookup set is rebuilt for each field. A field with
                                    // an absent type passes this test.
                                    if (fieldObject != null && !ListUtils.contains((Iterable) ArrayOps.toSet(new String[]{"checkbox", "datetime"}), MoodleJsonParser.getString(fieldObject, "type"))) {
                                        KeyNormalizer normalizer = HtmlTextUtil.linebreakPattern;
                                        String fieldNameRaw = MoodleJsonParser.getString(fieldObject, "name");
                                        if (fieldNameRaw == null) fieldNameRaw = empty;
                                        String fieldName = MoodleJsonParser.trimToNull(HtmlTextUtil.htmlToPlainText(fieldNameRaw));
                                        // A custom field is kept only if both its name and its
                                        // value are still non-null after plain-text conversion and
                                        // trimToNull.
                                        if (fieldName != null) {
                                            String fieldValueRaw = MoodleJsonParser.getString(fieldObject, "value");
                                            String fieldValue = MoodleJsonParser.trimToNull(fieldValueRaw != null ? HtmlTextUtil.htmlToPlainText(fieldValueRaw) : null);
                                            if (fieldValue != null) {
                                                field = new MoodleMemberField(fieldName, fieldValue);
                                            } else {
                                                field = null;
                                            }
                                        } else {
                                            field = null;
                                        }
                                    } else {
                                        field = null;
                                    }
                                    if (field != null) customFields.add(field);
                                }
                                member = new MoodleMember(intValue, safeFullName, idNumber, email, groupNames, roles, profileUrl, descriptionText, interestNames, customFields);
                            } else {
                                member = null;
                            }
                        } else {
                            member = null;
                        }
                        if (member != null) memberList.add(member);
                    }
                    return memberList;
                }
                // Discussion posts: the root must be an object with a "posts" array, or the branch
                // throws "posts missing".
                case 6: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    response.getClass();
                    JsonObject root = MoodleJsonParser.asObject(response);
                    if (root != null) {
                        JsonArray posts = MoodleJsonParser.getArray(root, "posts");
                        if (posts != null) {
                            ArrayList postList = new ArrayList<>();
                            List items = posts.asList();
                            int size = items.size();
                            int index = 0;
                            while (index < size) {
                                Object item = items.get(index);
                                index++;
                                JsonElement postElement = (JsonElement) item;
                                postElement.getClass();
                                JsonObject postObject = MoodleJsonParser.asObject(postElement);
                                MoodlePost post;
                                if (postObject != null) {
                                    // "author" is optional. When it is absent or not an object,
                                    // the author name and id stay null.
                                    JsonElement authorElement = postObject.get("author");
                                    JsonObject author;
                                    if (authorElement != null) {
                                        author = MoodleJsonParser.asObject(authorElement);
                                    } else {
                                        author = null;
                                    }
                                    Integer idBoxed = MoodleJsonParser.getInteger(postObject, "id");
                                    if (idBoxed != null) {
                                        int intValue = idBoxed;
                                        Integer parentId;
                                        // The parent id becomes null when "hasparent" is
                                        // explicitly false, or when "parentid" is absent or at
                                        // most 0. For example, parentid 12 with hasparent true or
                                        // absent gives 12, parentid 12 with hasparent false gives
                                        // null, and parentid 0 gives null.
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(MoodleJsonParser.getBoolean(postObject, "hasparent"), Boolean.FALSE) ||
                                                (parentId = MoodleJsonParser.getInteger(postObject, "parentid")) == null || parentId.intValue() <= 0) {
                                            parentId = null;
                                        }
                                        KeyNormalizer normalizer = HtmlTextUtil.linebreakPattern;
                                        String subjectRaw = MoodleJsonParser.getString(postObject, "subject");
                                        if (subjectRaw == null) subjectRaw = empty;
                                        // The subject is reduced to plain text, while the message
                                        // below stays as raw text, or "" when absent.
                                        String subject = HtmlTextUtil.htmlToPlainText(subjectRaw);
                                        String messageRaw = MoodleJsonParser.getString(postObject, "message");
                                        String message = messageRaw == null ? empty : messageRaw;
                                        Long timeCreated = MoodleJsonParser.getLong(postObject, "timecreated");
                                        // A creation time of 0 or below becomes null, so the model
                                        // holds only positive timestamps.
                                        Long timeCreatedOrNull = timeCreated != null && timeCreated.longValue() > 0L ? timeCreated : null;
                                        Integer authorId;
                                        String authorName;
                                        if (author != null) {
                                            authorName = MoodleJsonParser.getString(author, "fullname");
                                            authorId = MoodleJsonParser.getInteger(author, "id");
                                        } else {
                                            authorName = null;
                                            authorId = null;
                                        }
                                        // Attachments are read the same way as in the discussions
                                        // branch: files toMoodleFile rejects are dropped, and an
                                        // absent array gives the shared empty list.
                                        JsonArray attachments = MoodleJsonParser.getArray(postObject, "attachments");
                                        ArrayList attachmentFiles;
                                        if (attachments != null) {
                                            attachmentFiles = new ArrayList<>();
                                            List attachmentItems = attachments.asList();
                                            int attachmentSize = attachmentItems.size();
                                            int attachmentIndex = 0;
                                            while (attachmentIndex < attachmentSize) {
                                                Object attachmentItem = attachmentItems.get(attachmentIndex);
                                                attachmentIndex++;
                                                MoodleFile file = MoodleJsonParser.toMoodleFile((JsonElement) attachmentItem);
                                                if (file != null) attachmentFiles.add(file);
                                            }
                                        } else {
                                            attachmentFiles = null;
                                        }
                                        List attachmentList = attachmentFiles == null ? emptyList : attachmentFiles;
                                        // Missing "unread" and "isdeleted" flags default to false.
                                        Boolean unreadBoxed = MoodleJsonParser.getBoolean(postObject, "unread");
                                        boolean unread = unreadBoxed != null ? unreadBoxed.booleanValue() : false;
                                        Boolean deletedBoxed = MoodleJsonParser.getBoolean(postObject, "isdeleted");
                                        boolean deleted = deletedBoxed != null ? deletedBoxed.booleanValue() : false;
                                        post = new MoodlePost(intValue, parentId, subject, message, timeCreatedOrNull, authorName, authorId, attachmentList, unread, deleted);
                                    } else {
                                        post = null;
                                    }
                                } else {
                                    post = null;
                                }
                                if (post != null) postList.add(post);
                            }
                            return postList;
                        }
                    }
                    throw new MoodleWebserviceError.MalformedResponse("posts missing");
                }
                // Assignment submission status: reads "lastattempt" and "feedback" from the root
                // and never throws for a missing part. Absent sections just leave fields null.
                default: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    response.getClass();
                    JsonObject root = MoodleJsonParser.asObject(response);
                    JsonElement lastAttemptElement;
                    JsonObject lastAttempt;
                    // Each level is checked separately. If the root is not an object or has no
                    // "lastattempt", then the submission, team submission, group and extension all
                    // come out null.
                    if (root != null && (lastAttemptElement = root.get("lastattempt")) != null) {
                        lastAttempt = MoodleJsonParser.asObject(lastAttemptElement);
                    } else {
                        lastAttempt = null;
                    }
                    JsonElement submissionElement;
                    JsonObject submission;
                    if (lastAttempt != null && (submissionElement = lastAttempt.get("submission")) != null) {
                        submission = MoodleJsonParser.asObject(submissionElement);
                    } else {
                        submission = null;
                    }
                    JsonElement teamElement;
                    JsonObject teamSubmission;
                    if (lastAttempt != null && (teamElement = lastAttempt.get("teamsubmission")) != null) {
                        teamSubmission = MoodleJsonParser.asObject(teamElement);
                    } else {
                        teamSubmission = null;
                    }
                    // The team submission is used when it is submitted or the own submission has no status
                    if ((kotlin.jvm.internal.Intrinsics.areEqual(teamSubmission != null ? MoodleJsonParser.getString(teamSubmission, "status") : null, "submitted") || (submission != null ? MoodleJsonParser.getString(submission, "status") : null) == null) && teamSubmission != null) {
                        submission = teamSubmission;
                    }
                    // These plugins come from the submission chosen above. They are used only for
                    // the comments check further down.
                    Iterable submissionPluginElements = MoodleJsonParser.toList(submission != null ? MoodleJsonParser.getArray(submission, "plugins") : null);
                    ArrayList submissionPlugins = new ArrayList<>();
                    for (JsonElement pluginElement : (Iterable<JsonElement>) submissionPluginElements) {
                        JsonObject pluginObject = MoodleJsonParser.asObject(pluginElement);
                        if (pluginObject != null) submissionPlugins.add(pluginObject);
                    }
                    // teamSubmission still points at the team object when one exists, even if the
                    // own submission was chosen. So files and online text come from the team
                    // submission whenever it is present, and from the own submission otherwise.
                    if (teamSubmission == null) teamSubmission = submission;
                    Iterable teamPluginElements = MoodleJsonParser.toList(teamSubmission != null ? MoodleJsonParser.getArray(teamSubmission, "plugins") : null);
                    ArrayList teamPlugins = new ArrayList<>();
                    for (JsonElement pluginElement : (Iterable<JsonElement>) teamPluginElements) {
                        JsonObject pluginObject = MoodleJsonParser.asObject(pluginElement);
                        if (pluginObject != null) teamPlugins.add(pluginObject);
                    }
                    // Status and modification time come from the chosen submission. A time of 0 or
                    // below becomes null.
                    String status = submission != null ? MoodleJsonParser.getString(submission, "status") : null;
                    Long timeModified;
                    if (submission == null || (timeModified = MoodleJsonParser.getLong(submission, "timemodified")) == null || timeModified.longValue() <= 0L) {
                        timeModified = null;
                    }
                    // Collects the team-side plugins of type "file" and hands them to collectFiles
                    // to build the file list.
                    ArrayList fileSubmissions = new ArrayList<>();
                    int size = teamPlugins.size();
                    int index = 0;
                    while (index < size) {
                        Object plugin = teamPlugins.get(index);
                        index++;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(MoodleJsonParser.getString((JsonObject) plugin, "type"), "file")) {
                            fileSubmissions.add(plugin);
                        }
                    }
                    ArrayList files = MoodleJsonParser.collectFiles(fileSubmissions);
                    int size1 = teamPlugins.size();
                    int index1 = 0;
                    Object onlineText;
                    // Picks the first team-side plugin of type "onlinetext", or null when none
                    // exists. rewritePluginFileUrls then receives that plugin object, null
                    // included.
                    do {
                        if (index1 >= size1) {
                            onlineText = null;
                            break;
                        }
                        onlineText = teamPlugins.get(index1);
                        index1++;
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(MoodleJsonParser.getString((JsonObject) onlineText, "type"), "onlinetext"));
                    String onlineTextBody = MoodleJsonParser.rewritePluginFileUrls((JsonObject) onlineText);
                    Integer submissionId = submission != null ? MoodleJsonParser.getInteger(submission, "id") : null;
                    boolean hasComments;
                    commentCheck:
                    {
                        commentScan:
                        {
                            // hasComments is true only if the chosen submission has a plugin of
                            // type "comments". An empty plugin list, or no match, leaves it false.
                            if (!submissionPlugins.isEmpty()) {
                                int size2 = submissionPlugins.size();
                                int index2 = 0;
                                Object commentPlugin;
                                do {
                                    if (index2 >= size2) {
                                        break commentScan;
                                    }
                                    commentPlugin = submissionPlugins.get(index2);
                                    index2++;
                                } while (!kotlin.jvm.internal.Intrinsics.areEqual(MoodleJsonParser.getString((JsonObject) commentPlugin, "type"), "comments"));
                                hasComments = true;
                                break commentCheck;
                            }
                        }
                        hasComments = false;
                    }
                    Integer submissionGroup;
                    // "submissiongroup" and "extensionduedate" are kept only when positive. Zero
                    // or negative values become null, so 0 never appears as a group or a date.
                    if (lastAttempt == null || (submissionGroup = MoodleJsonParser.getInteger(lastAttempt, "submissiongroup")) == null || submissionGroup.intValue() <= 0) {
                        submissionGroup = null;
                    }
                    Long extensionDueDate;
                    if (lastAttempt == null || (extensionDueDate = MoodleJsonParser.getLong(lastAttempt, "extensionduedate")) == null || extensionDueDate.longValue() <= 0L) {
                        extensionDueDate = null;
                    }
                    // The root is read a second time for "feedback". A non-object response leaves
                    // feedback and grade null.
                    JsonObject feedbackRoot = MoodleJsonParser.asObject(response);
                    JsonElement feedbackElement;
                    JsonObject feedback;
                    if (feedbackRoot != null && (feedbackElement = feedbackRoot.get("feedback")) != null) {
                        feedback = MoodleJsonParser.asObject(feedbackElement);
                    } else {
                        feedback = null;
                    }
                    MoodleAssignmentGrade grade;
                    if (feedback != null) {
                        KeyNormalizer normalizer = HtmlTextUtil.linebreakPattern;
                        String gradeDisplay = MoodleJsonParser.getString(feedback, "gradefordisplay");
                        String gradeText = HtmlTextUtil.htmlToPlainText(gradeDisplay != null ? gradeDisplay : empty);
                        // A grade display that is empty or exactly "-" after plain-text conversion
                        // becomes null. For example, "-" gives null and "85.00 / 100.00" is kept.
                        if (gradeText.length() == 0 || gradeText.equals("-")) gradeText = null;
                        Iterable gradePluginElements = MoodleJsonParser.toList(MoodleJsonParser.getArray(feedback, "plugins"));
                        ArrayList gradePlugins = new ArrayList<>();
                        for (JsonElement gradePluginElement : (Iterable<JsonElement>) gradePluginElements) {
                            JsonObject gradePlugin = MoodleJsonParser.asObject(gradePluginElement);
                            if (gradePlugin != null) gradePlugins.add(gradePlugin);
                        }
                        // Finds the first feedback plugin of type "comments". Its rewritten text
                        // becomes the feedback comments, possibly null.
                        int size2 = gradePlugins.size();
                        int index2 = 0;
                        Object commentPlugin;
                        do {
                            if (index2 >= size2) {
                                commentPlugin = null;
                                break;
                            }
                            commentPlugin = gradePlugins.get(index2);
                            index2++;
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(MoodleJsonParser.getString((JsonObject) commentPlugin, "type"), "comments"));
                        String feedbackComments = MoodleJsonParser.rewritePluginFileUrls((JsonObject) commentPlugin);
                        // A grade object is built only when there is grade text or feedback text.
                        // A graded date of 0 or below becomes null.
                        if (gradeText != null || feedbackComments != null) {
                            Long gradedDate = MoodleJsonParser.getLong(feedback, "gradeddate");
                            Long gradedDateOrNull = gradedDate != null && gradedDate.longValue() > 0L ? gradedDate : null;
                            grade = new MoodleAssignmentGrade(gradeText, gradedDateOrNull, feedbackComments);
                        } else {
                            grade = null;
                        }
                    } else {
                        grade = null;
                    }
                    // The submission model combines the chosen submission's status, time, id and
                    // comments flag with files and online text from the team side, plus group,
                    // grade and extension.
                    return new MoodleAssignmentSubmission(status, timeModified, files, onlineTextBody, submissionId, hasComments, submissionGroup, null, null, grade, extensionDueDate);
                }
            }
        } catch (Throwable error) {
            throw rethrowChecked(error);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the throwable, checked or not, is rethrown as is
     * without wrapping. The RuntimeException return type lets callers write `throw`, though the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowChecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
