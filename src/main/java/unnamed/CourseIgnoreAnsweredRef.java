/*
 * Wraps an OutboxHost and builds a function reference to its patchCourseIgnoreAnswered method on
 * demand. equals and hashCode delegate to that reference, so two wrappers compare by the reference
 * objects they build, not by identity.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CourseIgnoreAnsweredRef implements ReferenceSource {
   public final OutboxHost target;

   public CourseIgnoreAnsweredRef(OutboxHost target) {
      this.target = target;
   }

   /** The outbox's senders behind target (CourseIgnoreSync: `api.remote.client`). */
   public final TigerDuckRepository getRemote() {
      return this.target.getTigerDuckRepository();
   }

   @Override
   public final kotlin.Function toReference() {
      // A new reference is built on each call; arity 7 counts the six listed parameters plus the
      // Continuation.
      return new FunctionReferenceImpl(
         7,
         this.target,
         OutboxHost.class,
         "patchCourseIgnoreAnswered",
         "patchCourseIgnoreAnswered(Lorg/landevia/app/tigerduck/push/CourseRef;Ljava/lang/Boolean;Ljava/lang/Integer;Lorg/landevia/app/tigerduck/shared/account/SignIn;Lorg/landevia/app/tigerduck/sync/EditTime;Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
         0
      );
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CourseIgnoreAnsweredRef) {
         // Only another CourseIgnoreAnsweredRef can be equal; its reference is rebuilt and
         // compared.
         return this.toReference().equals(((ReferenceSource) other).toReference());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.toReference().hashCode();
   }
}
