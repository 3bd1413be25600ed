/*
 * Answers, when invoked, whether the holder's client equals the client of the entry in the
 * holder's current state value, boxed as a Boolean. Kinds 0 and 1 both defer to a fresh kind-2
 * instance and give false for a null holder; any other kind compares directly.
 */
package unnamed;

public final class ComparisonFunction implements Invokable {
    public final byte kind;
    public final StateHolder5 holder;

    public ComparisonFunction(StateHolder5 holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean result = false;
        StateHolder5 holder = this.holder;
        switch (kind) {
            case 0:
                if (holder != null) {
                    result = (Boolean) new ComparisonFunction(holder, (byte) 2).invoke();
                }
                break;
            case 1:
                if (holder != null) {
                    result = (Boolean) new ComparisonFunction(holder, (byte) 2).invoke();
                }
                break;
            default:
                {
                    Client client = holder.client;
                    StateValue stateValue = (StateValue) holder.state.getValue();
                    // A null state value means the client is compared against null.
                    return client.equals(stateValue != null ? stateValue.entry.client : null);
                }
        }
        return result;
    }
}
