package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The notification settings push (NotificationSettingsPusher) as NotificationSyncManager runs it:
 * what is sent (the live class notification's settings, the live_activity section of the
 * student's settings document, under the keys the pull reads back), the send itself (PATCH
 * sync/full through the backend session the settings go through), and what a confirmed push
 * settles: the unconfirmed-edit flags the sign-out resets (MaintenanceTask kind 4).
 */

/** Starts the pusher in the manager's scope, for as long as the app runs. */
fun NotificationSyncManager.startPusher(): Job =
    syncScope.launch { NotificationSettingsPusher(this@startPusher).run(this) }

/** The scope the pushes and their follow-ups run in (the app's IO scope). */
val NotificationSyncManager.syncScope get() = ioScope

/**
 * The live class notification's settings now, as the backend keeps them: the moments it shows
 * in and the two lead times in seconds (clamped as the settings page stores them).
 */
fun NotificationSyncManager.settingsProvider(): Map<String, Any> {
    val stored = liveActivitySettings.preferences
    return linkedMapOf(
        "show_in_class" to stored.getBoolean("show_in_class", true),
        "show_class_preparing" to stored.getBoolean("show_class_preparing", true),
        "show_assignment" to stored.getBoolean("show_assignment", true),
        "class_preparing_lead_seconds" to liveActivitySettings.classLeadSeconds(),
        "assignment_lead_seconds" to stored.getLong("assignment_lead_sec", 28800L).coerceIn(3600L, 28800L),
    )
}

/** The write of [section]: each setting under its document path, live_activity/<key>. */
fun NotificationSyncManager.requestBuilder(section: Map<String, Any>): Map<String, Any?> =
    section.entries.associate { (key, value) -> "live_activity/$key" to value }

/**
 * Sends the push of [generation]: [fields] written into the current student's settings document.
 * While it is on its way the fields are the pending document; once the backend took them they
 * are the confirmed one. Signed out, or while cloud sync is off or does not carry the live
 * activity ("syncLiveActivity"), nothing is sent (false); a failed send throws, for the pusher's
 * retry.
 */
suspend fun NotificationSyncManager.runSync(generation: Long, fields: Map<String, Any?>): Boolean {
    if (!prefs.isSignedIn()) return false
    val signIn = authSession.accounts.signInState.getCurrent()
    syncSettingsStore.pending = fields
    val backend = TigerDuckRepository(sessionRepository.prefs, sessionRepository.authSession, sessionRepository.http)
    val answer = backend.client.send(fields.keys.toList(), null, signIn, { liveActivityPushEnabled() }) { client, token ->
        client.patch(token, fields, "notification settings", null)
    }
    if (!answer.sent) return false
    syncSettingsStore.confirmed = fields
    syncSettingsStore.pending = null
    return true
}

/** Whether the live class notification's settings go to the settings document: cloud sync on, and carrying them. */
private fun NotificationSyncManager.liveActivityPushEnabled(): Boolean =
    prefs.isSyncEnabled() && prefs.prefs.getBoolean("syncLiveActivity", true)

/** The push of the request waiting for it went through: the live-notification edit is confirmed. */
fun NotificationSyncManager.onSyncStart() {
    liveActivitySettings.putBoolean("has_unconfirmed_sync_edit", false)
}

/** Follow-up pushes (for other sections' edits still unconfirmed) run while cloud sync is on. */
fun NotificationSyncManager.followUpEnabled(): Boolean = prefs.isSyncEnabled()

/** An edit of one section of the notification settings that the backend has not confirmed yet. */
class UnconfirmedEdit(private val store: SharedPreferences, private val key: String) {
    /** True while the edit waits for its confirmation. */
    fun isOpen(): Boolean = store.getBoolean(key, false)
}

/** The assignment reminders' unconfirmed edit. */
val NotificationSyncManager.primaryGate get() = UnconfirmedEdit(prefs.prefs, "hasUnconfirmedAssignmentSyncEdit")

/** The class reminders' unconfirmed edit. */
val NotificationSyncManager.secondaryGate get() = UnconfirmedEdit(prefs.prefs, "hasUnconfirmedClassReminderSyncEdit")

/** The live class notification's unconfirmed edit. */
val NotificationSyncManager.fallbackGate get() = UnconfirmedEdit(liveActivitySettings.preferences, "has_unconfirmed_sync_edit")

/** Queues a follow-up push for the assignment reminders' edit; true when queued. */
fun NotificationSyncManager.primaryFollowUp(): Boolean = queueFollowUp()

/** Queues a follow-up push for the class reminders' edit; true when queued. */
fun NotificationSyncManager.secondaryFollowUp(): Boolean = queueFollowUp()

/** A new request, followed up in its turn once it succeeds. */
private fun NotificationSyncManager.queueFollowUp(): Boolean {
    val next = syncGeneration.incrementAndGet()
    pendingRequestId = next
    retryCount = 0
    return syncRequests.tryEmit(next)
}

/** The request is done: the latest edit is the one the backend confirmed. */
suspend fun NotificationSyncManager.onPushSucceeded() {
    syncSettingsStore.latest = syncSettingsStore.confirmed
}
