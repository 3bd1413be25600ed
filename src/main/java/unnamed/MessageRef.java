/*
 * Identifies one message by folder name and numeric uid; two refs are equal only when both match.
 */
package unnamed;

public final class MessageRef implements ObserverBlock {
    public final String folder;
    public final long uid;

    public MessageRef(String folder, long uid) {
        this.folder = folder;
        this.uid = uid;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageRef) {
                MessageRef messageRef = (MessageRef) obj;
                if (this.folder.equals(messageRef.folder) && this.uid == messageRef.uid) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The folder's hash is multiplied by 31 and Long.hashCode(uid) is added. folder must be
        // non-null, because both equals and hashCode call methods on it.
        return Long.hashCode(this.uid) + (this.folder.hashCode() * 31);
    }

    public final String toString() {
        return "Message(folder=" + this.folder + ", uid=" + this.uid + ")";
    }
}
