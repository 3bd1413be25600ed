/*
 * A Function1 whose kind byte picks its role: kinds 0 and 2 wrap the given Function0 and pass it
 * to uk5.a with a new mapper of kind 1 or 3 sharing reader and output, and those kinds write a
 * packed zr4 to output.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PairStateMapper implements Function1 {
    public final byte kind;
    public final fw2 reader;
    public final MutableState output;

    public PairStateMapper(fw2 density, MutableState state, byte b) {
        this.kind = b;
        this.reader = density;
        this.output = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Function0 block = (Function0) obj;
                return uk5.a(new w33(block, (byte) 26), new PairStateMapper(this.reader, this.output, (byte) 1));
            case 1:
                long j = ((a33) obj).a;
                // D0 of a33.b(j) fills the high 32 bits and D0 of a33.a(j) the low 32, masked so a
                // negative low value cannot set the high bits; 3 and 5 pack to 0x0000000300000005.
                this.output.setValue(new zr4((((long) this.reader.D0(a33.b(j))) << 32) | (this.reader.D0(a33.a(j)) & 4294967295L)));
                return unitValue;
            case 2:
                Function0 block2 = (Function0) obj;
                return uk5.a(new sv8(block2, (byte) 13), new PairStateMapper(this.reader, this.output, (byte) 3));
            // Covers kind 3 and every unlisted byte, the same way as kind 1.
            default:
                long j2 = ((a33) obj).a;
                this.output.setValue(new zr4((((long) this.reader.D0(a33.b(j2))) << 32) | (this.reader.D0(a33.a(j2)) & 4294967295L)));
                return unitValue;
        }
    }
}
