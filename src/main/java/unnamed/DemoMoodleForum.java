/*
 * Value type for a demo forum, holding two ids, a name, an optional intro, a list of discussions
 * and a map of posts. equals, hashCode and toString each cover all six fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class DemoMoodleForum {
    public final int id;
    public final int cmid;

    /**
     * Must be non-null, since equals calls name.equals directly.
     */
    public final String name;

    /**
     * May be null; equals compares it with the null-tolerant Intrinsics.areEqual, and hashCode
     * counts a null intro as 0.
     */
    public final String intro;
    public final ArrayList discussions;
    /**
     * Compared with Map.equals, so two forums with the same entries are equal even if the posts
     * were inserted in a different order.
     */
    public final LinkedHashMap posts;

    public DemoMoodleForum(int id, int cmid, String name, String intro, ArrayList discussions,
            LinkedHashMap posts) {
        this.id = id;
        this.cmid = cmid;
        this.name = name;
        this.intro = intro;
        this.discussions = discussions;
        this.posts = posts;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DemoMoodleForum)) {
            return false;
        }
        DemoMoodleForum demoMoodleForum = (DemoMoodleForum) other;
        return this.id == demoMoodleForum.id && this.cmid == demoMoodleForum.cmid
                && this.name.equals(demoMoodleForum.name)
                && Intrinsics.areEqual(this.intro, demoMoodleForum.intro)
                && this.discussions.equals(demoMoodleForum.discussions)
                && this.posts.equals(demoMoodleForum.posts);
    }

    /**
     * Hashes id, cmid, name and intro in order, then discussions, and adds the posts hash last
     * without a further multiply.
     */
    public int hashCode() {
        int iC =
                ComposeErrors.hashString(
                        leaf.mix(this.cmid, Integer.hashCode(this.id) * 31, 31), 31, this.name);
        String str = this.intro;
        return this.posts.hashCode()
                + Logger4.hashList(this.discussions, (iC + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    /**
     * Output lists the fields in declaration order, with discussions and posts printed through
     * their own toString.
     */
    public String toString() {
        StringBuilder sbStartToString = ComposeErrors.startToString("DemoMoodleForum(id=", this.id, ", cmid=", this.cmid, ", name=");
        Logger4.appendFields(sbStartToString, this.name, ", intro=", this.intro, ", discussions=");
        sbStartToString.append(this.discussions);
        sbStartToString.append(", posts=");
        sbStartToString.append(this.posts);
        sbStartToString.append(")");
        return sbStartToString.toString();
    }
}
