package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The nav graph's Moodle site address (SettingsSyncAction kinds 0 and 2, moved out): the Moodle
 * course screens and the information system screen take it from the session host. The course
 * routes read it as {@code owner.getMoodleUrl()}, which is what invoking it gives.
 */
public final class MoodleUrlSource implements Function0 {
    public final SessionHost owner;

    public MoodleUrlSource(final SessionHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final SessionHost owner = this.owner;
        return owner.getMoodleUrl();
    }
}
