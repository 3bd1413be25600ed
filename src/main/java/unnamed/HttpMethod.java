package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What the mail composer starts from, passed by name in the "mode" navigation argument and kept
 * in held sends: a new mail, a reply (to the sender or to all), a forward, or a stored draft.
 * Reply, reply all and forward quote the message named by the folder and uid arguments.
 */
public enum HttpMethod {
    NEW,
    REPLY,
    REPLY_ALL,
    FORWARD,
    DRAFT;

    public static final EnumEntries<HttpMethod> ENTRIES = EnumEntriesKt.enumEntries(values());
}
