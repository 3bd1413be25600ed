package org.landevia.app.tigerduck.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The forums of the Moodle stand-in's courses (MoodleStub's part for mod_forum): forums (type
 * "news" is the course's announcements), their discussions and posts, kept as a test sets them,
 * and the web-service functions that read them: `mod_forum_get_forums_by_courses` (the forums of
 * the asked courses the user is enrolled in), `mod_forum_get_forum_discussions` (pinned first,
 * then the latest post first, a page at a time), `mod_forum_get_discussion_posts` (sorted as
 * asked) and `mod_forum_view_forum_discussion` (recorded in [views]). A deleted post that has
 * replies keeps its place with its content removed, as Moodle shows it; one without is gone.
 */
public final class MoodleForums {
    private final MoodleStub stub;
    private final Map<Integer, Forum> forums = new LinkedHashMap<>();
    private final Map<Integer, Discussion> discussions = new LinkedHashMap<>();
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    /** Discussion views the web service recorded: "userId:discussionId". */
    public final List<String> views = new ArrayList<>();

    MoodleForums(MoodleStub stub) {
        this.stub = stub;
    }

    /** A forum of the course: type "news" (announcements) or "general"; returns its id. */
    public int addForum(int courseId, String type, String name, String introHtml) {
        synchronized (stub) {
            Forum forum = new Forum(stub.newId(), stub.newId(), courseId, type, name, introHtml);
            forums.put(forum.id, forum);
            return forum.id;
        }
    }

    /** A discussion of the forum, opened by the author's first post at [time]; returns its id. */
    public int addDiscussion(int forumId, int authorId, String subject, String messageHtml, long time, boolean pinned) {
        synchronized (stub) {
            Discussion discussion = new Discussion(stub.newId(), forums.get(forumId), pinned);
            discussions.put(discussion.id, discussion);
            addPost(discussion, 0, authorId, subject, messageHtml, time);
            return discussion.id;
        }
    }

    /** A reply to a post of the discussion; returns the post's id. */
    public int reply(int discussionId, int parentId, int authorId, String subject, String messageHtml, long time) {
        synchronized (stub) {
            return addPost(discussions.get(discussionId), parentId, authorId, subject, messageHtml, time).id;
        }
    }

    /** The id of the discussion's first post. */
    public int firstPost(int discussionId) {
        synchronized (stub) {
            return discussions.get(discussionId).posts.get(0).id;
        }
    }

    /** Deletes a post: one with replies stays, marked deleted; one without is removed. */
    public void deletePost(int postId) {
        synchronized (stub) {
            Post post = posts.get(postId);
            boolean replied = post.discussion.posts.stream().anyMatch(p -> p.parent == postId);
            if (replied) {
                post.deleted = true;
            } else {
                post.discussion.posts.remove(post);
                posts.remove(postId);
            }
        }
    }

    private Post addPost(Discussion discussion, int parentId, int authorId, String subject, String messageHtml, long time) {
        Post post = new Post(stub.newId(), discussion, parentId, authorId, subject, messageHtml, time);
        discussion.posts.add(post);
        posts.put(post.id, post);
        return post;
    }

    /** The answer to a forum function, or null when [function] is not one (under the stand-in's lock). */
    JsonElement answer(String function, int userId, Map<String, String> form) {
        switch (function) {
            case "mod_forum_get_forums_by_courses": {
                List<Integer> asked = new ArrayList<>();
                for (int i = 0; form.containsKey("courseids[" + i + "]"); i++) asked.add(MoodleStub.intField(form, "courseids[" + i + "]"));
                JsonArray list = new JsonArray();
                for (Forum forum : forums.values()) {
                    if ((asked.isEmpty() || asked.contains(forum.courseId)) && stub.enrolled(userId, forum.courseId)) list.add(forum.json(this));
                }
                return list;
            }
            case "mod_forum_get_forum_discussions": {
                Integer forumId = MoodleStub.intField(form, "forumid");
                Forum forum = forumId == null ? null : forums.get(forumId);
                if (forum == null) return MoodleStub.missing("forum");
                if (!stub.enrolled(userId, forum.courseId)) return MoodleStub.notEnrolled();
                List<Discussion> list = new ArrayList<>();
                for (Discussion discussion : discussions.values()) if (discussion.forum == forum) list.add(discussion);
                // The default order (sortorder -1): pinned first, then the latest post first.
                Comparator<Discussion> latest = Comparator.comparingLong(Discussion::lastPost).reversed();
                list.sort(Comparator.comparing((Discussion d) -> !d.pinned).thenComparing(latest));
                Integer page = MoodleStub.intField(form, "page");
                Integer perPage = MoodleStub.intField(form, "perpage");
                int per = perPage == null || perPage <= 0 ? Math.max(1, list.size()) : perPage;
                int from = Math.min(list.size(), (page == null ? 0 : page) * per);
                int to = Math.min(list.size(), from + per);
                JsonArray json = new JsonArray();
                for (Discussion discussion : list.subList(from, to)) json.add(discussion.json(stub));
                JsonObject answer = new JsonObject();
                answer.add("discussions", json);
                answer.add("warnings", new JsonArray());
                return answer;
            }
            case "mod_forum_get_discussion_posts": {
                Integer discussionId = MoodleStub.intField(form, "discussionid");
                Discussion discussion = discussionId == null ? null : discussions.get(discussionId);
                if (discussion == null) return MoodleStub.missing("forum_discussions");
                if (!stub.enrolled(userId, discussion.forum.courseId)) return MoodleStub.notEnrolled();
                String sortBy = form.getOrDefault("sortby", "created");
                Comparator<Post> order = "id".equals(sortBy) ? Comparator.comparingInt((Post p) -> p.id)
                        : Comparator.comparingLong((Post p) -> p.created).thenComparingInt(p -> p.id);
                if ("DESC".equalsIgnoreCase(form.getOrDefault("sortdirection", "DESC"))) order = order.reversed();
                List<Post> list = new ArrayList<>(discussion.posts);
                list.sort(order);
                JsonArray json = new JsonArray();
                for (Post post : list) json.add(post.json(stub));
                JsonObject answer = new JsonObject();
                answer.add("posts", json);
                answer.addProperty("forumid", discussion.forum.id);
                answer.addProperty("courseid", discussion.forum.courseId);
                answer.add("warnings", new JsonArray());
                return answer;
            }
            case "mod_forum_view_forum_discussion": {
                Integer discussionId = MoodleStub.intField(form, "discussionid");
                Discussion discussion = discussionId == null ? null : discussions.get(discussionId);
                if (discussion == null) return MoodleStub.missing("forum_discussions");
                if (!stub.enrolled(userId, discussion.forum.courseId)) return MoodleStub.notEnrolled();
                views.add(userId + ":" + discussionId);
                JsonObject status = new JsonObject();
                status.addProperty("status", true);
                status.add("warnings", new JsonArray());
                return status;
            }
            default:
                return null;
        }
    }

    private static final class Forum {
        final int id;
        final int cmid;
        final int courseId;
        final String type;
        final String name;
        final String intro;

        Forum(int id, int cmid, int courseId, String type, String name, String intro) {
            this.id = id;
            this.cmid = cmid;
            this.courseId = courseId;
            this.type = type;
            this.name = name;
            this.intro = intro;
        }

        JsonObject json(MoodleForums all) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("course", courseId);
            json.addProperty("type", type);
            json.addProperty("name", name);
            json.addProperty("intro", intro);
            json.addProperty("introformat", 1);
            json.addProperty("cmid", cmid);
            json.addProperty("numdiscussions", all.discussions.values().stream().filter(d -> d.forum == this).count());
            json.addProperty("cancreatediscussions", !"news".equals(type));
            return json;
        }
    }

    private static final class Discussion {
        final int id;
        final Forum forum;
        final boolean pinned;
        final List<Post> posts = new ArrayList<>();

        Discussion(int id, Forum forum, boolean pinned) {
            this.id = id;
            this.forum = forum;
            this.pinned = pinned;
        }

        long lastPost() {
            return posts.stream().mapToLong(p -> p.created).max().orElse(0L);
        }

        JsonObject json(MoodleStub stub) {
            Post first = posts.get(0);
            Post last = posts.stream().max(Comparator.comparingLong((Post p) -> p.created)).get();
            JsonObject json = new JsonObject();
            json.addProperty("id", first.id);
            json.addProperty("discussion", id);
            json.addProperty("name", first.subject);
            json.addProperty("groupid", -1);
            json.addProperty("timemodified", last.created);
            json.addProperty("usermodified", last.author);
            json.addProperty("created", first.created);
            json.addProperty("modified", first.created);
            json.addProperty("parent", 0);
            json.addProperty("userid", first.author);
            json.addProperty("subject", first.subject);
            json.addProperty("message", first.message());
            json.addProperty("messageformat", 1);
            json.addProperty("userfullname", stub.fullName(first.author));
            json.addProperty("usermodifiedfullname", stub.fullName(last.author));
            json.addProperty("numreplies", posts.size() - 1);
            json.addProperty("numunread", 0);
            json.addProperty("pinned", pinned);
            json.addProperty("locked", false);
            json.add("attachments", new JsonArray());
            return json;
        }
    }

    private static final class Post {
        final int id;
        final Discussion discussion;
        final int parent;
        final int author;
        final String subject;
        final String message;
        final long created;
        boolean deleted;

        Post(int id, Discussion discussion, int parent, int author, String subject, String message, long created) {
            this.id = id;
            this.discussion = discussion;
            this.parent = parent;
            this.author = author;
            this.subject = subject;
            this.message = message;
            this.created = created;
        }

        String subject() {
            return deleted ? "This post has been removed." : subject;
        }

        String message() {
            return deleted ? "The content of this post has been removed and is no longer accessible." : message;
        }

        JsonObject json(MoodleStub stub) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("subject", subject());
            json.addProperty("message", message());
            json.addProperty("messageformat", 1);
            JsonObject author = new JsonObject();
            author.addProperty("id", this.author);
            author.addProperty("fullname", stub.fullName(this.author));
            json.add("author", author);
            json.addProperty("discussionid", discussion.id);
            json.addProperty("hasparent", parent != 0);
            json.addProperty("parentid", parent == 0 ? null : parent);
            json.addProperty("timecreated", created);
            json.addProperty("isdeleted", deleted);
            json.addProperty("isprivatereply", false);
            json.add("attachments", new JsonArray());
            return json;
        }
    }
}
