package org.landevia.app.tigerduck.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The assignments of the Moodle stand-in's courses (MoodleStub's part for mod_assign, the
 * submission comments and the course groups): assignments, the students' (or, for a team
 * assignment, their group's) submissions with files and online text, grades with feedback, and
 * comments on submissions, kept as a test sets them. It answers `mod_assign_get_assignments`
 * (the asked courses the user is enrolled in; with none asked, all of them),
 * `mod_assign_get_submission_status` (a student's own attempt; the feedback once the grade is
 * released), `core_comment_get_comments` (a submission's comments, newest first, to its own
 * student or a teacher) and `core_group_get_course_user_groups` (a user's groups, to that user or
 * a teacher).
 */
public final class MoodleAssignments {
    private final MoodleStub stub;
    private final Map<Integer, Assignment> assignments = new LinkedHashMap<>();
    /** Submissions by id; each belongs to a user ("u" + id) or a group ("g" + id) of an assignment. */
    private final Map<Integer, Submission> submissions = new LinkedHashMap<>();

    MoodleAssignments(MoodleStub stub) {
        this.stub = stub;
    }

    /** An assignment of the course, due at [dueDate] (s), graded out of [maxGrade]; returns its id. */
    public int addAssignment(int courseId, String name, long dueDate, double maxGrade, boolean teamSubmission) {
        synchronized (stub) {
            Assignment assignment = new Assignment(stub.newId(), stub.newId(), courseId, name, dueDate, maxGrade, teamSubmission);
            assignments.put(assignment.id, assignment);
            return assignment.id;
        }
    }

    /** The assignment's course module id, which its page (/mod/assign/view.php?id=N) names. */
    public int cmid(int assignId) {
        synchronized (stub) {
            return assignments.get(assignId).cmid;
        }
    }

    /**
     * The user's attempt (for a team assignment, their first group's) with its status (new, draft
     * or submitted), last change (s) and online text; returns the submission's id.
     */
    public int submit(int assignId, int userId, String status, long time, String onlineTextHtml) {
        synchronized (stub) {
            Assignment assignment = assignments.get(assignId);
            String owner = owner(assignment, userId);
            Submission submission = find(assignment, owner);
            if (submission == null) {
                submission = new Submission(stub.newId(), assignment, owner);
                submissions.put(submission.id, submission);
            }
            submission.status = status;
            submission.modified = time;
            submission.onlineText = onlineTextHtml;
            return submission.id;
        }
    }

    /** A file of the submission. */
    public void attach(int submissionId, String fileName, String mimeType, long size) {
        synchronized (stub) {
            Submission submission = submissions.get(submissionId);
            JsonObject file = new JsonObject();
            file.addProperty("filename", fileName);
            file.addProperty("filepath", "/");
            file.addProperty("filesize", size);
            file.addProperty("fileurl", "https://" + MoodleStub.HOST + "/webservice/pluginfile.php/" + (2000 + submission.assignment.cmid)
                    + "/assignsubmission_file/submission_files/" + submissionId + "/" + StandIn.encode(fileName).replace("+", "%20"));
            file.addProperty("timemodified", submission.modified);
            file.addProperty("mimetype", mimeType);
            file.addProperty("isexternalfile", false);
            submission.files.add(file);
        }
    }

    /** A teacher's grade of the user with feedback (HTML); a student sees it once [released]. */
    public void grade(int assignId, int userId, double grade, String feedbackHtml, long time, boolean released) {
        synchronized (stub) {
            assignments.get(assignId).grades.put(userId, new Object[]{grade, feedbackHtml, time, released});
        }
    }

    /** A comment on the submission by the user; returns its id. */
    public int comment(int submissionId, int userId, String text, long time) {
        synchronized (stub) {
            int id = stub.newId();
            submissions.get(submissionId).comments.add(new Object[]{id, userId, text, time});
            return id;
        }
    }

    /** The owner key of the user's attempt: the user, or on a team assignment their first group. */
    private String owner(Assignment assignment, int userId) {
        if (!assignment.team) return "u" + userId;
        return stub.groupsOf(assignment.courseId, userId).keySet().stream().findFirst().map(g -> "g" + g).orElse("g0");
    }

    private Submission find(Assignment assignment, String owner) {
        for (Submission submission : submissions.values()) {
            if (submission.assignment == assignment && submission.owner.equals(owner)) return submission;
        }
        return null;
    }

    /** The answer to an assignment function, or null when [function] is not one (under the stand-in's lock). */
    JsonElement answer(String function, int userId, Map<String, String> form) {
        switch (function) {
            case "mod_assign_get_assignments": {
                JsonArray courses = new JsonArray();
                JsonArray warnings = new JsonArray();
                // With no course asked for, every course the user is enrolled in.
                List<Integer> asked = new ArrayList<>();
                for (int i = 0; form.containsKey("courseids[" + i + "]"); i++) asked.add(MoodleStub.intField(form, "courseids[" + i + "]"));
                if (asked.isEmpty()) asked.addAll(stub.coursesOf(userId));
                for (Integer courseId : asked) {
                    if (courseId == null || !stub.enrolled(userId, courseId)) {
                        JsonObject warning = new JsonObject();
                        warning.addProperty("item", "course");
                        warning.addProperty("itemid", courseId);
                        warning.addProperty("warningcode", "1");
                        warning.addProperty("message", "No access rights in course context");
                        warnings.add(warning);
                        continue;
                    }
                    JsonObject course = new JsonObject();
                    course.addProperty("id", courseId);
                    JsonArray list = new JsonArray();
                    for (Assignment assignment : assignments.values()) if (assignment.courseId == courseId) list.add(assignment.json());
                    course.add("assignments", list);
                    courses.add(course);
                }
                JsonObject answer = new JsonObject();
                answer.add("courses", courses);
                answer.add("warnings", warnings);
                return answer;
            }
            case "mod_assign_get_submission_status": {
                Integer assignId = MoodleStub.intField(form, "assignid");
                Assignment assignment = assignId == null ? null : assignments.get(assignId);
                if (assignment == null) return MoodleStub.missing("assign");
                if (!stub.enrolled(userId, assignment.courseId)) return MoodleStub.notEnrolled();
                Integer of = form.containsKey("userid") ? MoodleStub.intField(form, "userid") : Integer.valueOf(userId);
                if (of == null || (of != userId && stub.isStudent(userId, assignment.courseId))) {
                    return MoodleStub.noPermission("View all submissions");
                }
                JsonObject attempt = new JsonObject();
                Submission own = find(assignment, "u" + of);
                if (own != null) attempt.add("submission", own.json());
                if (assignment.team) {
                    String owner = owner(assignment, of);
                    Submission team = find(assignment, owner);
                    if (team != null) attempt.add("teamsubmission", team.json());
                    attempt.addProperty("submissiongroup", Integer.parseInt(owner.substring(1)));
                }
                attempt.addProperty("submissionsenabled", true);
                attempt.addProperty("locked", false);
                Object[] given = assignment.grades.get(of);
                boolean shown = given != null && ((Boolean) given[3] || !stub.isStudent(userId, assignment.courseId));
                attempt.addProperty("graded", given != null);
                attempt.addProperty("gradingstatus", given != null ? "graded" : "notgraded");
                JsonObject answer = new JsonObject();
                answer.add("lastattempt", attempt);
                if (shown) answer.add("feedback", feedback(assignment, of, given));
                answer.add("warnings", new JsonArray());
                return answer;
            }
            case "core_comment_get_comments": {
                Integer cmid = MoodleStub.intField(form, "instanceid");
                Integer itemId = MoodleStub.intField(form, "itemid");
                Submission submission = itemId == null ? null : submissions.get(itemId);
                if (!"module".equals(form.get("contextlevel")) || !"assignsubmission_comments".equals(form.get("component"))
                        || !"submission_comments".equals(form.get("area")) || submission == null || cmid == null
                        || submission.assignment.cmid != cmid) {
                    return MoodleStub.error("invalid_parameter_exception", "invalidparameter", "Invalid parameter value detected");
                }
                int courseId = submission.assignment.courseId;
                if (!stub.enrolled(userId, courseId)) return MoodleStub.notEnrolled();
                if (stub.isStudent(userId, courseId) && !submission.owner.equals(owner(submission.assignment, userId))) {
                    return MoodleStub.noPermission("View comments");
                }
                List<Object[]> list = new ArrayList<>(submission.comments);
                list.sort((a, b) -> Long.compare((Long) b[3], (Long) a[3]));
                JsonArray comments = new JsonArray();
                for (Object[] comment : list) {
                    JsonObject json = new JsonObject();
                    json.addProperty("id", (Integer) comment[0]);
                    json.addProperty("content", (String) comment[2]);
                    json.addProperty("format", 1);
                    json.addProperty("timecreated", (Long) comment[3]);
                    json.addProperty("userid", (Integer) comment[1]);
                    json.addProperty("fullname", stub.fullName((Integer) comment[1]));
                    json.addProperty("delete", false);
                    comments.add(json);
                }
                JsonObject answer = new JsonObject();
                answer.add("comments", comments);
                answer.addProperty("count", comments.size());
                answer.addProperty("perpage", 15);
                answer.addProperty("canpost", true);
                answer.add("warnings", new JsonArray());
                return answer;
            }
            case "core_group_get_course_user_groups": {
                Integer courseId = MoodleStub.intField(form, "courseid");
                Integer of = MoodleStub.intField(form, "userid");
                if (courseId == null || !stub.enrolled(userId, courseId)) return MoodleStub.notEnrolled();
                if (of == null || (of != userId && stub.isStudent(userId, courseId))) return MoodleStub.noPermission("Manage groups");
                JsonArray groups = new JsonArray();
                stub.groupsOf(courseId, of).forEach((id, name) -> {
                    JsonObject json = new JsonObject();
                    json.addProperty("id", id);
                    json.addProperty("name", name);
                    json.addProperty("description", "");
                    json.addProperty("descriptionformat", 1);
                    json.addProperty("idnumber", "");
                    json.addProperty("courseid", courseId);
                    groups.add(json);
                });
                JsonObject answer = new JsonObject();
                answer.add("groups", groups);
                answer.add("warnings", new JsonArray());
                return answer;
            }
            default:
                return null;
        }
    }

    private static JsonObject feedback(Assignment assignment, int userId, Object[] given) {
        JsonObject grade = new JsonObject();
        grade.addProperty("assignment", assignment.id);
        grade.addProperty("userid", userId);
        grade.addProperty("grade", String.format(Locale.ROOT, "%.5f", (Double) given[0]));
        grade.addProperty("timemodified", (Long) given[2]);
        JsonObject feedback = new JsonObject();
        feedback.add("grade", grade);
        feedback.addProperty("gradefordisplay",
                String.format(Locale.ROOT, "%.2f&nbsp;/&nbsp;%.2f", (Double) given[0], assignment.maxGrade));
        feedback.addProperty("gradeddate", (Long) given[2]);
        JsonObject comments = new JsonObject();
        comments.addProperty("type", "comments");
        comments.addProperty("name", "Feedback comments");
        JsonObject field = new JsonObject();
        field.addProperty("name", "comments");
        field.addProperty("text", (String) given[1]);
        field.addProperty("format", 1);
        JsonArray fields = new JsonArray();
        fields.add(field);
        comments.add("editorfields", fields);
        JsonArray plugins = new JsonArray();
        plugins.add(comments);
        feedback.add("plugins", plugins);
        return feedback;
    }

    private static final class Assignment {
        final int id;
        final int cmid;
        final int courseId;
        final String name;
        final long dueDate;
        final double maxGrade;
        final boolean team;
        /** User id to [grade, feedback HTML, graded time, released]. */
        final Map<Integer, Object[]> grades = new LinkedHashMap<>();

        Assignment(int id, int cmid, int courseId, String name, long dueDate, double maxGrade, boolean team) {
            this.id = id;
            this.cmid = cmid;
            this.courseId = courseId;
            this.name = name;
            this.dueDate = dueDate;
            this.maxGrade = maxGrade;
            this.team = team;
        }

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("cmid", cmid);
            json.addProperty("course", courseId);
            json.addProperty("name", name);
            json.addProperty("nosubmissions", 0);
            json.addProperty("duedate", dueDate);
            json.addProperty("grade", maxGrade);
            json.addProperty("teamsubmission", team ? 1 : 0);
            return json;
        }
    }

    private static final class Submission {
        final int id;
        final Assignment assignment;
        final String owner;
        String status = "new";
        long modified;
        String onlineText;
        final JsonArray files = new JsonArray();
        /** [id, user id, text, time]. */
        final List<Object[]> comments = new ArrayList<>();

        Submission(int id, Assignment assignment, String owner) {
            this.id = id;
            this.assignment = assignment;
            this.owner = owner;
        }

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            if (owner.startsWith("u")) json.addProperty("userid", Integer.parseInt(owner.substring(1)));
            json.addProperty("groupid", owner.startsWith("g") ? Integer.parseInt(owner.substring(1)) : 0);
            json.addProperty("status", status);
            json.addProperty("timemodified", modified);
            json.addProperty("assignment", assignment.id);
            JsonArray plugins = new JsonArray();
            JsonObject file = new JsonObject();
            file.addProperty("type", "file");
            file.addProperty("name", "File submissions");
            JsonObject area = new JsonObject();
            area.addProperty("area", "submission_files");
            area.add("files", files.deepCopy());
            JsonArray areas = new JsonArray();
            areas.add(area);
            file.add("fileareas", areas);
            plugins.add(file);
            if (onlineText != null) {
                JsonObject text = new JsonObject();
                text.addProperty("type", "onlinetext");
                text.addProperty("name", "Online text");
                JsonObject field = new JsonObject();
                field.addProperty("name", "onlinetext");
                field.addProperty("text", onlineText);
                field.addProperty("format", 1);
                JsonArray fields = new JsonArray();
                fields.add(field);
                text.add("editorfields", fields);
                plugins.add(text);
            }
            JsonObject comments = new JsonObject();
            comments.addProperty("type", "comments");
            comments.addProperty("name", "Submission comments");
            plugins.add(comments);
            json.add("plugins", plugins);
            return json;
        }
    }
}
