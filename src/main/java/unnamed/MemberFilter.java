/*
 * Coroutine step that combines two loaded results, a pass-through value and a hidden flag into a
 * Pair of an optional list and that value. invoke makes a fresh instance per call, stores its four
 * inputs in fields and runs invokeSuspend at once. invokeSuspend keeps the list only when nothing
 * hides it and the member list names an own id other than moodleUserId.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class MemberFilter extends SuspendLambda implements Function5 {
    public Object extra;
    public boolean hideList;
    public Result memberListResult;
    public Result listResult;
    public final MemberCourseRepository repository;
    public final int moodleUserId;

    public MemberFilter(MemberCourseRepository repository, int moodleUserId, Continuation continuation) {
        // Arity 5 matches invoke: four inputs plus the completion continuation.
        super(5, continuation);
        this.repository = repository;
        this.moodleUserId = moodleUserId;
    }

    @Override
    public final Object invoke(Object memberList, Object list, Object extra, Object hidden, Object completion) {
        Result memberListResult = (Result) memberList;
        Result listResult = (Result) list;
        // hidden must be a Boolean; a null fails on unboxing.
        boolean booleanValue = (Boolean) hidden;
        Continuation continuation = (Continuation) completion;
        // A new instance per call keeps each invocation's inputs apart from this template's
        // fields.
        MemberFilter memberFilter = new MemberFilter(this.repository, this.moodleUserId, continuation);
        memberFilter.memberListResult = memberListResult;
        memberFilter.listResult = listResult;
        memberFilter.extra = extra;
        memberFilter.hideList = booleanValue;
        return memberFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result memberListResult = this.memberListResult;
        Result listResult = this.listResult;
        Object extra = this.extra;
        boolean hideList = this.hideList;
        androidx.glance.appwidget.protobuf.o.u0(obj);
        List list = (List) listResult.value;
        // The list is kept only when the own id is known and differs from the given user.
        if (list != null && !hideList) {
            MoodleMemberList members = (MoodleMemberList) memberListResult.value;
            if (members != null) {
                Integer ownId = members.getOwnId();
                if (ownId != null) {
                    int ownIdValue = ownId;
                    if (this.moodleUserId == ownIdValue) {
                        list = null;
                    }
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        // extra is returned unchanged on every branch.
        return new Pair(list, extra);
    }
}
