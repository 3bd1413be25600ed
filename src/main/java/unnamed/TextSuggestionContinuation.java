/*
 * Holds the locals of a suspended owner.classify call between resumptions: the time, text,
 * classifier, span and two object refs.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextSuggestionContinuation extends ContinuationImpl {
    public long savedTime;
    public Object resultValue;
    public int flags;
    public Ref.ObjectRef firstRef;
    public SpanInfo span;
    public Ref.ObjectRef secondRef;
    public CharSequence text;
    public TextClassifier classifier;
    public final ClassifierHelper owner;

    public TextSuggestionContinuation(ClassifierHelper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resultValue = result;
        // The sign bit of flags marks a resumption. classify is re-entered with null and 0
        // arguments because its real state is read back from this object.
        flags |= Integer.MIN_VALUE;
        return owner.classify(null, 0L, null, this);
    }
}
