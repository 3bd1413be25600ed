/*
 * Composable body that shows an error card for error, with an action built from content and
 * modifier and remembered across recompositions. kind is fixed at construction and picks the
 * ChatStateAction variant: 0 gives variant 2, 1 gives variant 3 and any other value gives variant
 * 6. Each branch first checks the changed flags to decide whether to run or skip the group.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorContentLambda implements Function3 {
    /**
     * Read on each invoke to choose a branch; every value other than 0 and 1 takes the default
     * branch.
     */
    public final byte kind;
    public final Throwable error;
    public final CoroutineScope content;
    public final ChatScreenState modifier;

    public ErrorContentLambda(Throwable error, CoroutineScope content, ChatScreenState modifier, byte kind) {
        this.kind = kind;
        this.error = error;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedFlags) {
        SourcePair sourcePair = (SourcePair) receiver;
        Composer composer = (Composer) composerArg;
        // The kinds differ only in the action variant handed to the error card.
        switch (this.kind) {
            case 0: {
                // changedFlags must be a boxed Integer; the first shouldExecute argument is false
                // only when flags masked with 0x11 equal 16, that is bit 4 set and bit 0 clear.
                int flags = (Integer) changedFlags;
                // getClass serves as a null check, throwing NullPointerException when the receiver
                // is null.
                sourcePair.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Uses | rather than || so both changedInstance calls run every time; the
                    // action is rebuilt when either instance changed or nothing has been
                    // remembered yet, and otherwise the stored one is reused.
                    boolean changed = composer.changedInstance(this.content) | composer.changedInstance(this.modifier);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ChatStateAction(this.content, this.modifier, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    ErrorViews.ErrorCard(this.error, action, null, composer, 0, 4);
                } else {
                    // When the flags allow skipping, the group is skipped and no card is emitted.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                int flags = (Integer) changedFlags;
                sourcePair.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    boolean changed = composer.changedInstance(this.content) | composer.changedInstance(this.modifier);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ChatStateAction(this.content, this.modifier, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    ErrorViews.ErrorCard(this.error, action, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                int flags = (Integer) changedFlags;
                sourcePair.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    boolean changed = composer.changedInstance(this.content) | composer.changedInstance(this.modifier);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ChatStateAction(this.content, this.modifier, (byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    ErrorViews.ErrorCard(this.error, action, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
