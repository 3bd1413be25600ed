package unnamed;

import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;

/**
 * A Moodle file a course page offers, as the download controller takes it: the file, its name,
 * and the id of the material (or post) it belongs to, which keeps two files of the same name apart
 * in the app's storage (ChatScreenState.fileFor).
 */
public final class Attachment {
    public final MoodleFile file;
    public final String name;
    public final int ownerId;

    public Attachment(MoodleFile file, int ownerId) {
        this.file = file;
        this.name = file.getName();
        this.ownerId = ownerId;
    }
}
