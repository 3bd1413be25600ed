package unnamed;

/** Container binding 152 (ServiceProvider): its users are not in this commit. */
public final class MoodleCourseApi {
    public final MoodleRepository moodleRepository;

    public MoodleCourseApi(MoodleRepository moodleRepository) {
        this.moodleRepository = moodleRepository;
    }
}
