package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Compose MutableInteractionSource (the press/focus/hover interactions of one component).
 * {@link #create()} hands every member on to a real MutableInteractionSource.
 */
public interface FocusCallback extends MutableInteractionSource {

    /** MutableInteractionSource(). */
    static FocusCallback create() {
        return new Of(InteractionSourceKt.MutableInteractionSource());
    }

    /** A FocusCallback over a real interaction source. */
    final class Of implements FocusCallback {
        private final MutableInteractionSource source;

        public Of(MutableInteractionSource source) {
            this.source = source;
        }

        @Override
        public Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
            return source.emit(interaction, continuation);
        }

        @Override
        public boolean tryEmit(Interaction interaction) {
            return source.tryEmit(interaction);
        }

        @Override
        public Flow<Interaction> getInteractions() {
            return source.getInteractions();
        }
    }
}
