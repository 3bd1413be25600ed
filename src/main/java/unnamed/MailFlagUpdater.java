/*
 * Function applied to a QueryTarget that looks up flags for one id under an account and, when they
 * report a change, records it in the repository's settings store.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.mail.MailRepository;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class MailFlagUpdater implements Function1 {
    public final String accountId;
    public final int flags;
    public final long mailbox;
    public final MailRepository timestamp;
    public final long uid;

    public MailFlagUpdater(String accountId, long mailbox, MailRepository timestamp, long uid, int flags) {
        this.accountId = accountId;
        this.mailbox = mailbox;
        this.timestamp = timestamp;
        this.uid = uid;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj) {
        QueryTarget queryTarget = (QueryTarget) obj;
        long j = this.mailbox;
        List list = CollectionsKt.listOf(Long.valueOf(j));
        // The query takes a one-element list holding mailbox and the result map is read back with
        // that same id; a missing entry or an unchanged one means nothing is written.
        SummaryChange summaryChange = (SummaryChange) ((QueryImpl) queryTarget).fetchFlagsByUid(this.accountId, list).get(Long.valueOf(j));
        if (summaryChange != null && summaryChange.changed) {
            SettingsStore settingsStore = this.timestamp.prefs;
            String str = this.accountId;
            long j2 = this.uid;
            // The value stored for (accountId, uid) is combined with mailbox through Defaults.plus
            // and written back together with flags.
            settingsStore.put(str, j2, Defaults.plus(settingsStore.get(str, j2), j), this.flags);
        }
        return Unit.INSTANCE;
    }
}
