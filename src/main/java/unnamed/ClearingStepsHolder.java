package unnamed;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

/**
 * The five clearing steps of a sign-out, in the order they run. Each is a provider of a
 * ClearingStep, so a step is built only when a sign-out runs.
 */
public final class ClearingStepsHolder {
    public final Provider firstStep;
    public final Provider secondStep;
    public final Provider thirdStep;
    public final Provider fourthStep;
    public final Provider fifthStep;

    public ClearingStepsHolder(Provider firstStep, Provider secondStep, Provider thirdStep, Provider fourthStep, Provider fifthStep) {
        this.firstStep = firstStep;
        this.secondStep = secondStep;
        this.thirdStep = thirdStep;
        this.fourthStep = fourthStep;
        this.fifthStep = fifthStep;
    }

    /** The five steps, built now, in their order. */
    public final List<ClearingStep> all() {
        return Arrays.asList((ClearingStep) this.firstStep.get(), (ClearingStep) this.secondStep.get(),
                (ClearingStep) this.thirdStep.get(), (ClearingStep) this.fourthStep.get(), (ClearingStep) this.fifthStep.get());
    }
}
