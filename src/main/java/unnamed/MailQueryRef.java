package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The mail list's bound search-text setter (moved out of ReceiverDispatcher, its kind 19; the
 * mail screen's search field builds it on the MailViewModel).
 */
public final class MailQueryRef extends FunctionReferenceBase implements Function1 {

    public MailQueryRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
                String query = (String) obj;
                query.getClass();
                ((MailViewModel) this.receiver).setQuery(query);
                return UnitValue.INSTANCE;
    }
}
