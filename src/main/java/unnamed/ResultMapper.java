/*
 * Maps a suspend task to a result, given a resume handle.
 */
package unnamed;

public interface ResultMapper {
    Object map(SuspendTask task, ResumeHandle continuation);
}
