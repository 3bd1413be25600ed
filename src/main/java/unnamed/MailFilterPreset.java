package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The ready-made mute filters of the school-mail notifications: mail from the school bulletin
 * board, and Moodle's receipts for a submitted assignment. The key is how a preset is stored.
 */
public enum MailFilterPreset {
    BULLETIN("bulletin"),
    MOODLE_SUBMISSION("moodle");

    /** The bulletin preset: the sender names the bulletin board. */
    public static final MailMuteRule FIRST_RULE = new MailMuteRule("preset:bulletin", Level2.FROM, Kind.CONTAINS, "bulletin");
    /** The Moodle preset: the sender names Moodle ... */
    public static final MailMuteRule SECOND_RULE = new MailMuteRule("preset:moodle", Level2.FROM, Kind.CONTAINS, "moodle");
    /** ... and the subject speaks of a submission. */
    public static final ArrayList SECOND_EXTRA_RULES = new ArrayList(Arrays.asList(
            new MailMuteRule("preset:moodle:submission", Level2.SUBJECT, Kind.CONTAINS, "submission"),
            new MailMuteRule("preset:moodle:submitted", Level2.SUBJECT, Kind.CONTAINS, "submitted"),
            new MailMuteRule("preset:moodle:zh", Level2.SUBJECT, Kind.CONTAINS, "繳交")));

    public final String key;

    MailFilterPreset(String key) {
        this.key = key;
    }
}
