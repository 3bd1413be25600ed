/*
 * Function-reference object with two behaviours, chosen by kind, which is fixed by whichever
 * constructor is used. Kind 0 handles a key event in a recipient entry field and returns whether
 * it consumed the event. Kind 1 takes a page number and starts exit confirmation through
 * OnboardingScreen with the captured scope, state and pager. The fields draft and onChange hold
 * different types for each kind and are cast back in invoke.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class RecipientKeyHandler extends FunctionReferenceImpl implements Function1 {
   public final byte kind;
   public final Object draft;
   public final Object onChange;
   public final MutableState state;

   public RecipientKeyHandler(CoroutineScope scope, MutableState state, PagerState pager) {
      // Kotlin reference metadata (arity 1, owner class, name and JVM signature), which
      // FunctionReferenceImpl uses for equality and reflection.
      super(
         1,
         TigerDuckUiUtils.class,
         "goToPage",
         "OnboardingScreen$goToPage(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/pager/PagerState;I)V",
         0
      );
      this.kind = 1;
      this.draft = scope;
      this.onChange = pager;
      this.state = state;
   }

   public RecipientKeyHandler(RefreshRequest request, Function1 factory, MutableState state) {
      super(
         1,
         TigerDuckUiUtils.class,
         "onKey",
         "MailRecipientTokenField$onKey(Lorg/landevia/app/tigerduck/ui/screen/mail/RecipientDraft;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroid/view/KeyEvent;)Z",
         0
      );
      this.kind = 0;
      this.draft = request;
      this.onChange = factory;
      this.state = state;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Object second = this.onChange;
      MutableState state = this.state;
      Object first = this.draft;
      switch (kind) {
         case 0:
            KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent)input).getNativeKeyEvent();
            event.getClass();
            RefreshRequest request = (RefreshRequest)first;
            Function1 factory = (Function1)second;
            // Only a keyAction of 2 is considered; every other action leaves handled false.
            int keyAction = ComposeHelpers2.mapKeyAction(event);
            boolean handled = false;
            // Key code 67 (delete) while the entry text is empty.
            if (keyAction == 2 && CommonHelpers.longsEqual((long)event.getKeyCode() << 32, 287762808832L) && request.input.value().text.length() <= 0 && request.input.value().pending == null) {
               // The path state is updated first. Then factory produces a RecipientField from a
               // SelectorLambda, and only a non-empty draft is committed and marks the key as
               // handled.
               TagComponents.updatePathState(request, state);
               RecipientField field = (RecipientField)factory.invoke(new SelectorLambda((byte)11));
               if (field.draft.length() != 0) {
                  request.commit(field.draft);
                  handled = true;
               }
            }

            // The result is returned boxed as a Boolean; false leaves the event unconsumed.
            return handled;
         default:
            // The input must be a Number, and its int value is the target page.
            int page = ((Number)input).intValue();
            OnboardingScreen.launchExitConfirmation((CoroutineScope)first, state, (PagerState)second, page);
            return UnitValue.INSTANCE;
      }
   }
}
