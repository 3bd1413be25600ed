/*
 * Holds an animated value that can be overridden: getValue prefers a value published through
 * stateHolder and falls back to the AnimatableValue built from the constructor arguments.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class AnimatableState implements FileTypeEntry {
   public final CoroutineScope scope;
   public AnimatableValue state;
   public final MutableState stateHolder;
   public ErrorHandlingJob errorJob;

   public AnimatableState(Object initialValue, LzPair typeConverter, Request2 animationSpec, Object targetValue, String label, CoroutineScope scope) {
      this.scope = scope;
      this.state = new AnimatableValue(initialValue, typeConverter, targetValue, label);
      if (targetValue != null && animationSpec instanceof FloatSpecFactory) {
         ColorValueHelper.areEqual(((FloatSpecFactory)animationSpec).threshold, targetValue);
      }

      // Starts out holding null, so until an entry is stored here getValue returns
      // state.currentValue().
      this.stateHolder = ComposeHelpers2.createState(null);
   }

   @Override
   public final Object getValue() {
      // A null entry, or an entry whose own value is null, falls through to the animation's
      // current value.
      FileTypeEntry current = (FileTypeEntry)this.stateHolder.getValue();
      if(current != null){
         Object value = current.getValue();
         if(value != null){
            return value;
         }
      }
      return this.state.currentValue();
   }
}
