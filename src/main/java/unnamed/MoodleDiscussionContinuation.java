/*
 * Carries the suspended state of ChatScreenState.loadDiscussion between suspensions: the saved
 * locals in I$0 and the L$ fields, and the resumed value in result.
 */
package unnamed;

import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MoodleDiscussionContinuation extends ContinuationImpl {
  public int I$0;
  
  public Object L$0;
  
  public MoodleDiscussion L$1;
  
  public MoodleForum L$2;
  
  public Object result;
  
  public final ChatScreenState this$0;
  
  public MoodleDiscussionContinuation(ChatScreenState screenState, Continuation continuation2) {
    super(continuation2);
    this.this$0 = screenState;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit tells loadDiscussion that this call resumes through this object rather than
    // starting fresh.
    this.I$0 |= Integer.MIN_VALUE;
    return this.this$0.loadDiscussion(null, null, this);
  }
}
