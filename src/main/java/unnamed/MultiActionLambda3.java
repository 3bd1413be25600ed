/*
 * Runs one of four actions on its argument, chosen by kind and using the captured int and
 * receiver: setting a graphics layer's alpha, merging selected ids into a view model's state,
 * inserting a collection into a list, or giving a Glance element a week content description. Any
 * kind other than 0, 2 and 3 takes the content-description branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

public final class MultiActionLambda3 implements Function1 {
    public final byte kind;
    public final int argument;
    public final Object receiver;

    public MultiActionLambda3(int argument, Object receiver, byte kind) {
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.kind) {
            case 0:
                Function1 alphaProvider = (Function1) this.receiver;
                int index = this.argument;
                GraphicsLayerScope drawScope = (GraphicsLayerScope) target;
                drawScope.getClass();
                // The provider is called with the captured index, and the Function0 it returns is
                // invoked at once, so the alpha is read again each time this layer block runs.
                drawScope.setAlpha(((Number) ((Function0) alphaProvider.invoke(index)).invoke()).floatValue());
                return UnitValue.INSTANCE;
            // case 1: moved to DownloadStarter.
            case 2:
                int generation = this.argument;
                MailViewModel viewModelRef = (MailViewModel) this.receiver;
                Set selectedIds = (Set) target;
                selectedIds.getClass();
                // Ids that arrive for a pageGeneration other than the current one are dropped, so
                // a stale page cannot change the selection.
                if (generation == viewModelRef.pageGeneration) {
                    MutableStateFlow stateHolder2 = viewModelRef.state;
                    // Compare-and-set loop: if another writer changes the state between getValue
                    // and compareAndSet, the copy is rebuilt from the newer value, so no
                    // concurrent update is lost.
                    while (true) {
                        Object viewState = stateHolder2.getValue();
                        ViewState current = (ViewState) viewState;
                        // The new copy carries current.selectedIds plus the incoming ids, so ids
                        // that are already selected stay selected.
                        ViewState copy = ViewState.copy(current,
                            null, null, null, null, null, null, null, null,
                            false, false, null, null, false, false, false, false, 0L, null, null,
                            SetUtils.plus(current.selectedIds, (Iterable) selectedIds),
                            524287);
                        if (stateHolder2.compareAndSet(viewState, copy)) {
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                Collection source = (Collection) this.receiver;
                // Inserts at position argument and returns the Boolean from List.addAll instead of
                // the unit value. A position outside 0..size throws IndexOutOfBoundsException.
                return ((List) target).addAll(this.argument, source);
            default:
                Context context = (Context) this.receiver;
                int week = this.argument;
                androidx.glance.semantics.SemanticsPropertyReceiver myInfo = (androidx.glance.semantics.SemanticsPropertyReceiver) target;
                myInfo.getClass();
                String weekText = context.getString(R.string.a11y_class_table_week);
                weekText.getClass();
                // The captured week number is formatted into the a11y_class_table_week string.
                androidx.glance.semantics.SemanticsPropertiesKt.setContentDescription(myInfo, StringFormatting.formatArgs(1, weekText, week));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the first constructor, but takes receiver before the int.
     */
    public MultiActionLambda3(Object receiver, int argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
