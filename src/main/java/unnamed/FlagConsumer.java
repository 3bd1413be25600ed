/*
 * Consumer that calls h on a dk9 with an int constant chosen by the kind byte fixed at
 * construction.
 */
package unnamed;

import java.util.function.Consumer;

public final class FlagConsumer implements Consumer {
    public final byte kind;

    public FlagConsumer(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(Object obj) {
        // Several kinds share a constant: 4, 5 and 7 pass 4; 6, 8 and 10 pass 0; 1 and 9 pass 256.
        // A value that is not a dk9 fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ((dk9) obj).h(128);
                return;
            case 1:
                ((dk9) obj).h(256);
                return;
            case 2:
                ((dk9) obj).h(512);
                return;
            case 3:
                ((dk9) obj).h(1024);
                return;
            case 4:
                ((dk9) obj).h(4);
                return;
            case 5:
                ((dk9) obj).h(4);
                return;
            case 6:
                ((dk9) obj).h(0);
                return;
            case 7:
                ((dk9) obj).h(4);
                return;
            case 8:
                ((dk9) obj).h(0);
                return;
            case 9:
                ((dk9) obj).h(256);
                return;
            case 10:
                ((dk9) obj).h(0);
                return;
            case 11:
                ((dk9) obj).h(8);
                return;
            case 12:
                ((dk9) obj).h(2);
                return;
            // Covers kind 13 and any byte outside 0–12, negatives included.
            default:
                ((dk9) obj).h(64);
                return;
        }
    }
}
