/*
 * Serves two forms of one type. As a stored key, parse splits bytes into an index and five byte
 * arrays and serialize writes them back in the same order. As a counter, the StateFlowWrapper
 * constructor sets up a state, a lock and a map, and allocateIndex updates all three together
 * under that lock, so it needs an instance from that constructor.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

public final class StatefulPrivateKey {

  /**
   * Layout: index in indexLength bytes, then seed, source root, root and lock at seedLength bytes
   * each, then the rest as the last field. The index is read big-endian, so leading bytes 0x01
   * 0x02 with indexLength 2 give 258. A short array, or an index that IndexChecks.fits rejects for
   * length, goes to KeyErrors.fail, and null is returned if that call comes back.
   */
  public static StatefulPrivateKey parse(
      byte[] privateKeyBytes, int indexLength, int length, int seedLength) {
    String error;
    // With seedLength 32 and indexLength 4 at least 132 bytes are needed; exactly 132 leaves the
    // last field empty.
    if (privateKeyBytes.length >= (seedLength << 2) + indexLength) {
      long index = privateKeyBytes[0] & 0xFFL;
      for (int i = 1; i < indexLength; i++) {
        index = (index << 8) | (privateKeyBytes[i] & 0xFFL);
      }
      if (IndexChecks.fits(length, index)) {
        int dataPosition = indexLength;

        byte[] seeds = ByteHashes.copyOfRange(privateKeyBytes, dataPosition, dataPosition + seedLength);
        dataPosition += seedLength;

        byte[] sourceRoot = ByteHashes.copyOfRange(privateKeyBytes, dataPosition, dataPosition + seedLength);
        dataPosition += seedLength;

        byte[] root = ByteHashes.copyOfRange(privateKeyBytes, dataPosition, dataPosition + seedLength);
        dataPosition += seedLength;

        byte[] lock = ByteHashes.copyOfRange(privateKeyBytes, dataPosition, dataPosition + seedLength);
        dataPosition += seedLength;

        byte[] dip = ByteHashes.copyOfRange(privateKeyBytes, dataPosition, privateKeyBytes.length);
        return new StatefulPrivateKey(index, seeds, sourceRoot, root, lock, dip);
      }
      error = "index out of bounds";
    } else {
      error = "private key has wrong size";
    }
    KeyErrors.fail(error);
    return null;
  }

  /**
   * Writes the order that parse reads: index field, then seed, sourceRoot, root, lock and proof
   * back to back, each at its own length.
   */
  public static byte[] serialize(
      long index,
      int indexLength,
      byte[] seed,
      byte[] sourceRoot,
      byte[] root,
      byte[] lock,
      byte[] proof) {
    // An index needing more bits than the field is rejected: with indexLength 2, 65535 passes but
    // 65536 >>> 16 is 1 and throws. At 8 bytes or more the check is skipped, which also avoids
    // Java masking a shift of 64.
    if (indexLength < 8 && (index >>> (8 * indexLength)) != 0L) {
      throw new IllegalStateException(
          "index "
              + index
              + " does not fit the "
              + indexLength
              + " byte index field of a stored private key");
    }
    byte[] privateKeyBytes =
        new byte
            [indexLength
                + seed.length
                + sourceRoot.length
                + root.length
                + lock.length
                + proof.length];
    SetUtils.writeIndex(index, privateKeyBytes, 0, indexLength);
    System.arraycopy(seed, 0, privateKeyBytes, indexLength, seed.length);
    int dataPosition = indexLength + seed.length;
    System.arraycopy(sourceRoot, 0, privateKeyBytes, dataPosition, sourceRoot.length);
    dataPosition += sourceRoot.length;
    System.arraycopy(root, 0, privateKeyBytes, dataPosition, root.length);
    dataPosition += root.length;
    System.arraycopy(lock, 0, privateKeyBytes, dataPosition, lock.length);
    dataPosition += lock.length;
    System.arraycopy(proof, 0, privateKeyBytes, dataPosition, proof.length);
    return privateKeyBytes;
  }

  /**
   * True only when root elements, index, depth and all four byte fields match.
   */
  public static boolean keysEqual(ParsedKey a, ParsedKey b) {
    // Non-short-circuit operators: every field is always compared.
    boolean result = a.rootElement.equalsTo(b.rootElement);
    result &= a.index == b.index;
    result &= a.depth == b.depth;
    result &= ByteHashes.equalsConstantTime(a.seed, b.seed);
    result &= ByteHashes.equalsConstantTime(a.publicSeed, b.publicSeed);
    result &= ByteHashes.equalsConstantTime(a.root, b.root);
    result &= ByteHashes.equalsConstantTime(a.lock, b.lock);
    return result;
  }

  public StatefulPrivateKey(
      long index,
      byte[] seed,
      byte[] sourceRoot,
      byte[] root,
      byte[] lock,
      byte[] proof) {
    this.index = index;
    this.seed = seed;
    this.publicSeed = sourceRoot;
    this.root = root;
    this.lock = lock;
    this.pendingCallbacks = proof;
  }

  /**
   * root becomes a state created from EmptySetHolder.VALUE, publicSeed a wrapped view of it, and
   * pendingCallbacks an insertion-ordered map; index starts at 0.
   */
  public StatefulPrivateKey(StateFlowWrapper seed) {
    this.seed = seed;
    this.root = StateFactory.createState(EmptySetHolder.VALUE);
    this.publicSeed = AppHelpers.wrapAsState((StateSink2) root);
    this.lock = new Object();
    this.pendingCallbacks = new LinkedHashMap<>();
  }

  /**
   * Under lock, returns the current index, advances it, maps that index to operation and replaces
   * the state with operation applied to its value. From index 5 it returns 5, leaves 6 and maps 5
   * to operation.
   */
  public final long allocateIndex(Function1 operation) {
    long idx;
    synchronized (lock) {
      idx = index;
      index = 1L + idx;
      ((LinkedHashMap) pendingCallbacks).put(idx, operation);
      StateCell state = (StateCell) root;
      state.update(operation.invoke(state.getValue()));
    }
    return idx;
  }

  public long index;
  public final Object seed;
  public final Object publicSeed;
  public final Object root;
  public final Object lock;
  public final Object pendingCallbacks;
}
