/*
 * Holds recording and paused flags plus a selected sample-rate index for the sink handed to
 * ObservableHolder.
 */
package unnamed;

public final class AudioSampleRateState extends ObservableHolder {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean recording;
    public boolean paused;
    public int sampleRateIndex;

    public AudioSampleRateState(SampleSink output) {
        super(output);
    }
}
