/*
 * Generates ChaCha-style keystream blocks and XORs them over a buffer. keystreamBlock has the
 * subclass build a state from the nonce and counter, mixes a copy of it and adds the two word by
 * word. encryptInPlace walks the output in 64-byte steps with one block per step, starting the
 * counter at 0 or 1 depending on counterStartsAtOne. Subclasses also supply title, subtitle, view
 * and menu accessors.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;

public abstract class ChaChaCipherBase {
    public boolean counterStartsAtOne;
    public Object cachedState;

    public abstract int[] permuteWords(int[] words, int times);

    public abstract void clearState();

    public abstract LaneItem getNavigator();

    public abstract View getActionView();

    public abstract MenuInflater getMenuInflater();

    public abstract void invalidate();

    public abstract boolean isShowing();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void setCustomView(View view);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleRes(int v);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitleResId(int v);

    public abstract int getNonceLength();

    public abstract void setHomeButtonEnabled(boolean enabled);

    public final ByteBuffer keystreamBlock(byte[] nonce, int counter) {
        // permuteWords gets the nonce as ints plus the block counter, and its result needs at
        // least 16 words, because only the first 16 are written out.
        int[] permuted = this.permuteWords(ChaChaCore.toIntArray(nonce), counter);
        int[] original = (int[])permuted.clone();
        ChaChaCore.mixWords(original);
        int i = 0;
        while (i < permuted.length) {
            // The state and its mixed copy are added word by word, with int overflow wrapping, to
            // form the block.
            permuted[i] += original[i];
            ++i;
        }
        // 16 ints written little-endian fill the 64 bytes exactly.
        ByteBuffer block = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        block.asIntBuffer().put(permuted, 0, 16);
        return block;
    }

    public final void encryptInPlace(byte[] nonce, ByteBuffer input, ByteBuffer output) throws GeneralSecurityException {
        int counterStart;
        int streamBlocks;
        // The nonce length is checked before any byte is written, so a wrong length leaves the
        // output untouched.
        if (nonce.length != this.getNonceLength()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + this.getNonceLength());
        }
        // The length comes from the output's remaining space: 130 bytes give 2 full blocks
        // (counters 0 and 1, or 1 and 2) and a third block that covers 2 bytes, while 128 bytes
        // give a last block that covers 0 bytes.
        int remaining = output.remaining();
        int fullBlocks = remaining / 64;
        int totalStreamBlocks = fullBlocks + 1;
        int i = 0;
        while (i < totalStreamBlocks) {
            int counterStartInt = counterStart = (this.counterStartsAtOne ? 1 : 0);
            ByteBuffer block = this.keystreamBlock(nonce, i + counterStartInt);
            if (i == fullBlocks) {
                // the last block only covers the bytes left over
                streamBlocks = remaining % 64;
                ByteUtils.xorBlock(input, output, block, streamBlocks);
                break;
            }
            ByteUtils.xorBlock(input, output, block, 64);
            ++i;
        }
    }
}
