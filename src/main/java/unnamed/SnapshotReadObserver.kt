package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/** The snapshot's read observer, which Compose keeps internal (see SnapshotSupport). */
val Snapshot.readObserver: ((Any) -> Unit)?
    get() = SnapshotSupport.readObserverOf(this)
