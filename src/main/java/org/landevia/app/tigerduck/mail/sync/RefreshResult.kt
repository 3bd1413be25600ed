package org.landevia.app.tigerduck.mail.sync

/** The outcome of one INBOX refresh ([unnamed.InboxSyncer.refresh]). */
interface RefreshResult

/** Another refresh was running; this one did nothing. */
object RefreshBusy : RefreshResult

/** New mail (if any) was fetched and notified, and the UID cursor moved. */
object RefreshDone : RefreshResult

/** Nothing arrived since the last refresh. */
object RefreshUnchanged : RefreshResult

/** More new mail arrived than one refresh fetches; [fetched] of [arrived] were stored. */
class RefreshPartial(val fetched: Int, val arrived: Int) : RefreshResult
