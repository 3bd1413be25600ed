package unnamed;

import kotlin.coroutines.Continuation;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/** The member card's effect (keyed on the picture URL): loads the member's picture into the page's pictures. */
public final class PictureLoadEffect implements TwoArgFunction {
    public final MembersViewModel model;
    public final MoodleMember member;

    public PictureLoadEffect(MembersViewModel model, MoodleMember member, Continuation completion) {
        this.model = model;
        this.member = member;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.model.loadPicture(this.member, (Continuation) continuation);
    }
}
