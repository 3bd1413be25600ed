/*
 * Suspend lambda that turns forum, material, grade and member results plus an assignment count
 * into a list of CourseBadge entries for the parent course. invoke copies the five inputs into a
 * fresh instance and runs invokeSuspend directly, which never suspends. Badges are appended in a
 * fixed order: announcements, materials, assignments, grades, members, forums. Each badge appears
 * only when its condition holds, so the list may be empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseGrades;
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseMaterials;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterialSection;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList;
import org.landevia.app.tigerduck.network.model.moodle.MoodleTermForums;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class CourseBadgeBuilder extends SuspendLambda implements SixArgCallback {
    public Result gradesResult;
    public Result membersResult;
    public int assignmentCount;
    public Result forumsResult;
    public Result materialsResult;
    public final CourseList parent;

    public CourseBadgeBuilder(CourseList courseList, Continuation continuation) {
        // Arity 6 is the five inputs plus the continuation.
        super(6, continuation);
        this.parent = courseList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Result result = (Result) obj;
        Result result2 = (Result) obj2;
        Result result3 = (Result) obj3;
        Result result4 = (Result) obj4;
        int intValue = ((Number) obj5).intValue();
        // Each call gets its own instance, so inputs from separate calls never share fields.
        CourseBadgeBuilder courseBadgeBuilder = new CourseBadgeBuilder(this.parent, (Continuation) obj6);
        courseBadgeBuilder.forumsResult = result;
        courseBadgeBuilder.materialsResult = result2;
        courseBadgeBuilder.gradesResult = result3;
        courseBadgeBuilder.membersResult = result4;
        courseBadgeBuilder.assignmentCount = intValue;
        return courseBadgeBuilder.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result forumsResult = this.forumsResult;
        Result materialsResult = this.materialsResult;
        Result gradesResult = this.gradesResult;
        Result membersResult = this.membersResult;
        int assignmentCount = this.assignmentCount;
        androidx.glance.appwidget.protobuf.o.u0(obj);
        // Only materials, grades and the member list are null-checked below; forums are passed on
        // as they are.
        MoodleTermForums forums = (MoodleTermForums) forumsResult.value;
        int courseId = this.parent.courseId;
        MoodleCourseGrades grades = (MoodleCourseGrades) gradesResult.value;
        MoodleMemberList memberList = (MoodleMemberList) membersResult.value;
        MoodleCourseMaterials materials = (MoodleCourseMaterials) materialsResult.value;
        ArrayList badges = new ArrayList<>();

        // Announcements badge, only when the announcement forum has discussions
        MoodleForum announcementForum = com.google.crypto.tink.shaded.protobuf.n.N(forums, courseId);
        // The announcements badge needs at least one discussion, and it is flagged when any post
        // is unread.
        if (announcementForum != null && announcementForum.getDiscussionCount() > 0) {
            int discussionCount = announcementForum.getDiscussionCount();
            boolean hasUnread = announcementForum.getUnreadPostCount() > 0;
            badges.add(new CourseBadge(BadgeType.ANNOUNCEMENTS, discussionCount, hasUnread));
        }

        // Materials badge: links count once, other materials count their files
        if (materials != null) {
            Map materialFormats = MaterialFormats.BY_TYPE;
            int materialCount = 0;
            for (MoodleMaterialSection section : materials.getSections()) {
                int sectionCount = 0;
                for (MoodleMaterial material : section.getMaterials()) {
                    // A link counts once and any other material counts its files; a section
                    // holding one link and a material with 3 files contributes 4.
                    sectionCount += material.isLink() ? 1 : material.getFiles().size();
                }
                materialCount += sectionCount;
            }
            // Empty or file-less materials add no badge.
            if (materialCount > 0) {
                badges.add(new CourseBadge(BadgeType.MATERIALS, materialCount, false));
            }
        }

        if (assignmentCount > 0) {
            badges.add(new CourseBadge(BadgeType.ASSIGNMENTS, assignmentCount, false));
        }

        int gradedCount;
        if (grades != null) {
            gradedCount = GradeUtils.gradedItems(grades).size();
        } else {
            gradedCount = 0;
        }
        // A course total alone is enough to add the badge, so a grades badge with count 0 is
        // possible when nothing is graded yet but a total exists.
        if (gradedCount > 0 || (grades != null ? GradeUtils.courseTotal(grades) : null) != null) {
            badges.add(new CourseBadge(BadgeType.GRADES, gradedCount, false));
        }

        // Members badge, only when someone other than the user is listed
        if (memberList != null) {
            List<MoodleMember> members = memberList.getMembers();
            // The loop looks for any member other than the user, or any member at all when ownId
            // is null. The badge still counts the full list, user included: with ids [5, 7] and
            // ownId 5 the count is 2. A list holding only the user, or an empty list, adds
            // nothing.
            for (MoodleMember member : members) {
                int id = member.getId();
                Integer ownId = memberList.getOwnId();
                if (ownId == null || id != ownId.intValue()) {
                    badges.add(new CourseBadge(BadgeType.MEMBERS, memberList.getMembers().size(), false));
                    // The break makes sure at most one members badge is added.
                    break;
                }
            }
        }

        ArrayList forumList = com.google.crypto.tink.shaded.protobuf.n.B(forums, courseId);
        if (!forumList.isEmpty()) {
            // Discussions are summed over every listed forum; a non-empty list still adds a badge
            // even when the total is 0.
            int discussionTotal = 0;
            for (int i = 0; i < forumList.size(); i++) {
                discussionTotal += ((MoodleForum) forumList.get(i)).getDiscussionCount();
            }
            boolean anyUnread = false;
            // One forum with unread posts is enough to flag the forums badge.
            for (int i = 0; i < forumList.size(); i++) {
                if (((MoodleForum) forumList.get(i)).getUnreadPostCount() > 0) {
                    anyUnread = true;
                    break;
                }
            }
            badges.add(new CourseBadge(BadgeType.FORUMS, discussionTotal, anyUnread));
        }
        return badges;
    }
}
