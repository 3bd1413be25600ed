package org.landevia.app.tigerduck.data.model

/**
 * State of an update found but not yet installed.
 */
data class PendingUpdate(val availableVersionCode: Int)
