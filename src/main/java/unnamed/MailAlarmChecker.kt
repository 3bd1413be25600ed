package unnamed

import java.util.function.Supplier
import org.landevia.app.tigerduck.mail.sync.MailAlarmReceiver

/** The mail alarm receiver's inbox checker: its mailRepository provider, which gives the InboxSyncer. */
val MailAlarmReceiver.checker: Supplier<InboxSyncer>
    get() = Supplier { mailRepository.get() as InboxSyncer }
