/*
 * Keeps a replaceable content function and a state created with null and
 * SnapshotStateKt.neverEqualPolicy. m0 writes each coordinates object into that state, and under
 * this policy no write counts as equal to the one before.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolderViewModel2 extends st2 implements h22, t34 {
    public Function2 content;
    public final b67 state;

    public StateHolderViewModel2(Function2 content) {
        this.content = content;
        this.state = new b67(null, SnapshotStateKt.neverEqualPolicy());
        h1(oh9.a(new OverscrollStateInit(this, (byte) 8)));
    }

    @Override
    public final void m0(aq6 coordinates) {
        this.state.setValue(coordinates);
    }
}
