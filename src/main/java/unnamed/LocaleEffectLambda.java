package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The syllabus screen's effect keyed on the device locales (kind 11): loads the syllabus, again
 * whenever the locales change, since it is fetched in the language they name.
 */
public final class LocaleEffectLambda implements Function2 {
    public final SyllabusViewModel viewModel;
    public final Object completion;
    public final byte kind;

    public LocaleEffectLambda(SyllabusViewModel viewModel, Object completion, byte kind) {
        this.viewModel = viewModel;
        this.completion = completion;
        this.kind = kind;
    }

    /** Runs as the effect's suspend block (scope, continuation); it never suspends. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.viewModel.load();
        return UnitValue.INSTANCE;
    }
}
