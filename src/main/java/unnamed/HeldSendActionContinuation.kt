/*
 * Carries out one action code on a held file kept by `clock`, whose claimed and tracked name sets
 * and records are changed only while holding that store's monitor. Code 0 forgets and deletes the
 * file, 1, 2 and 4 delete the record, 3 claims it for the signed-in account, 6 stamps a sending
 * time and any other code discards it.
 */
package unnamed

import java.io.File

/**
 * Runs one held-send action on [heldFileName]. Action 3 returns the held send taken for restoring,
 * or null; every other action returns [Unit].
 */
internal suspend fun ComposeViewModel.HeldSendActionContinuation(heldFileName: String, action: Byte): Any? {
    when (action.toInt()) {
        0 -> {
            val store = clock
            synchronized(store) {
                store.claimedNames.remove(heldFileName)
                store.trackedNames.remove(heldFileName)
                deleteFile(File(store.baseDir, heldFileName))
            }
        }
        1, 2, 4 -> {
            clock.deleteRecord(heldFileName)
        }
        3 -> {
            val mem = accountRepository
            // Signed out gives a null id, so action 3 returns null without reading the file.
            val studentId = if (mem.signInSession.isSignedOut()) null else mem.getDecryptedStudentId()
            if (studentId != null) {
                val store = clock
                val taken = synchronized(store) {
                    // Checking and adding the claim under one lock means two callers can't both
                    // take the same name.
                    if (!store.claimedNames.contains(heldFileName)) {
                        val record = store.readRecord(File(store.baseDir, heldFileName))
                        if (record != null) {
                            val held = store.toHeldSend(heldFileName, record)
                            // Only the signed-in account may take its own held send.
                            if (held.account.equals(studentId, ignoreCase = true)) {
                                store.claimedNames.add(heldFileName)
                                return@synchronized held
                            }
                        }
                    }
                    null
                }
                if (taken != null) {
                    pendingDraft = heldFileName
                    return taken
                }
            }
            return null
        }
        6 -> {
            val store = clock
            val claimed = synchronized(store) {
                val file = File(store.baseDir, heldFileName)
                val record = store.readRecord(file)
                if (record == null) {
                    false
                } else {
                    runCatching {
                        // A null record or a write that throws counts as unclaimed, and the file
                        // is then discarded.
                        store.writeRecord(file, record.copy(sendingSinceMs = store.provider().toLong()))
                    }.isSuccess
                }
            }
            if (!claimed) {
                clock.discard(heldFileName)
            }
        }
        else -> {
            // Every other code, including 5 and negative bytes, discards the file.
            clock.discard(heldFileName)
        }
    }
    return Unit
}
