package unnamed

/*
 * The stored-form pieces of an outbox lane's queue spec (the 3rd to 5th arguments of
 * PendingEditSpec), as the course-ignore and unsent-mark lanes build them.
 */

/** The JSON form of a lane's edits: [encode] writes one edit, [decode] and [decodeList] read them back. */
class SyncCodec<T>(
    val encode: (T) -> String,
    val decode: (String) -> T?,
    val decodeList: (String) -> List<T>,
)

/** A lane's edit-time accessors: the edit time of an edit, its text form, and the lane's state. */
typealias SyncField<T> = PendingEditCodec<T>
