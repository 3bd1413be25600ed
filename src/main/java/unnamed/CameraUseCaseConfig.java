/*
 * Builds the option set for one of three camera use cases, chosen by cameraType: 0 is image
 * analysis, 1 is image capture and 2 is preview. The constructor checks the shared MutableOptions
 * for that case and fills it in. mutableConfig hands back that same options object. buildConfig
 * wraps ComposeDelegate.copyOf of those options in the options type for the case.
 */
package unnamed;

import java.util.UUID;

public final class CameraUseCaseConfig implements ConfigBuilder {
    public final MutableOptions config;
    /**
     * Only 0, 1 and 2 come through the one-argument constructor; buildConfig reads this value to
     * pick the options type.
     */
    public byte cameraType;

    @Override
    public final MutableOptions mutableConfig() {
        // Every case returns the same config instance, so callers edit the options the constructor
        // already filled in.
        switch (cameraType){
            case 1:
                return config;
            case 2:
                return config;
            default:
                return config;
        }
    }

    @Override
    public final Sized buildConfig() {
        switch (cameraType){
            case 0:
                return new AnalysisOptions(ComposeDelegate.copyOf(this.config));
            case 1:
                return new CaptureOptions(ComposeDelegate.copyOf(this.config));
            default:
                return new PreviewOptions(ComposeDelegate.copyOf(this.config));
        }
    }

    /**
     * Each branch first rejects a TARGET_CLASS already set to another use-case class. It then
     * records the use-case type and target class. If TARGET_NAME is absent, it names the target
     * after the class's canonical name, a hyphen and a fresh random UUID.
     */
    public CameraUseCaseConfig(MutableOptions config, byte cameraType) {
        this.cameraType = cameraType;
        switch (this.cameraType){
            case 1:
                this.config = config;
                Class targetClass = (Class) config.retrieve(TargetOptions.TARGET_CLASS, null);
                if (targetClass != null && !targetClass.equals(CaptureUseCase.class)) {
                    // Reports the conflicting class through ConfigErrors; the throw that follows
                    // ends construction before any option is written for this case.
                    ConfigErrors.invalidConfig("Invalid target class configuration for ", this, ": ", targetClass);
                    throw null;
                } else {
                    config.insert(Sized.USE_CASE_TYPE, CameraUseCase.IMAGE_CAPTURE);
                    config.insert(TargetOptions.TARGET_CLASS, CaptureUseCase.class);
                    if (config.retrieve(TargetOptions.TARGET_NAME, null) == null) {
                        config.insert(TargetOptions.TARGET_NAME, CaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                    }

                }
                break;
            case 2:
                this.config = config;
                targetClass = (Class) config.retrieve(TargetOptions.TARGET_CLASS, null);
                if (targetClass != null && !targetClass.equals(PreviewUseCase.class)) {
                    ConfigErrors.invalidConfig("Invalid target class configuration for ", this, ": ", targetClass);
                    throw null;
                }
                config.insert(Sized.USE_CASE_TYPE, CameraUseCase.PREVIEW);
                config.insert(TargetOptions.TARGET_CLASS, PreviewUseCase.class);
                if (config.retrieve(TargetOptions.TARGET_NAME, null) == null) {
                    config.insert(TargetOptions.TARGET_NAME, PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                // Fill in the mode option only when it is still unset (-1).
                if (((Integer) config.retrieve(ImageOutputOptions.MODE_OPTION, Integer.valueOf(-1))).intValue() == -1) {
                    config.insert(ImageOutputOptions.MODE_OPTION, 2);
                }
                break;
            default:
                this.config = config;
                targetClass = (Class) config.retrieve(TargetOptions.TARGET_CLASS, null);
                if (targetClass != null && !targetClass.equals(AnalysisUseCase.class)) {
                    ConfigErrors.invalidConfig("Invalid target class configuration for ", this, ": ", targetClass);
                    throw null;
                }
                config.insert(Sized.USE_CASE_TYPE, CameraUseCase.IMAGE_ANALYSIS);
                config.insert(TargetOptions.TARGET_CLASS, AnalysisUseCase.class);
                if (config.retrieve(TargetOptions.TARGET_NAME, null) == null) {
                    config.insert(TargetOptions.TARGET_NAME, AnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
        }
    }

    public CameraUseCaseConfig(byte cameraType) {
        // Normalizes the selector before delegating: 1 and 2 pass through and every other byte
        // becomes 0, so cameraType 7 yields analysis. The options start from a fresh
        // MutableOptions.create().
        this(MutableOptions.create(), (byte) (cameraType == 1 ? 1 : (cameraType == 2 ? 2 : 0)));
    }

}
