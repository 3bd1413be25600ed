/*
 * A java.security.PublicKey over XMSS key parameters and their identifier. Equality and hashing
 * combine the identifier with the key's encoded bytes, and getEncoded serializes through a
 * key-info builder. Two static helpers compute an L-tree root by repeatedly hashing adjacent node
 * pairs into parents. The shared address array is updated before each hash, so every step runs
 * under its own address.
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssPublicKey implements PublicKey {
    public transient XmssKeyParameters publicKey;
    public transient ObjectId keyParams;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof XmssPublicKey)) {
            return false;
        } else {
            XmssPublicKey other = (XmssPublicKey)o;

            try {
                // keeps the IOException catch legal when the calls declare none
                if (false) {
                    throw (IOException) null;
                }
                // Two keys are equal when their identifiers match and their encoded key bytes
                // match exactly; a failed encoding counts as unequal.
                return this.keyParams.sameAs(other.keyParams) && Arrays.equals(this.publicKey.getEncoded(), other.publicKey.getEncoded());
            } catch (IOException ex) {
                return false;
            }
        }
    }

    @Override
    public String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public byte[] getEncoded() {
        try {
            if (false) {
                throw (IOException) null;
            }
            // When encoding fails, the caller gets null instead of an exception.
            return ComposeHelpers3.createPrivateKeyInfo(this.publicKey).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }


    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        try {
            if (false) {
                throw (IOException) null;
            }
            int digestHash = ByteHashes.hashOf(this.keyParams.contents);
            // The hash is the key bytes' hash times 37 plus the identifier hash. If encoding fails
            // only the identifier hash is used, which still agrees with equals, since failed
            // encodings never compare equal.
            return ByteHashes.hashOf(this.publicKey.getEncoded()) * 37 + digestHash;
        } catch (IOException e) {
            return ByteHashes.hashOf(this.keyParams.contents);
        }
    }

    // The XMSS L-tree fold and its randomized hash (moved here from ComposeHelpers5, where nothing
    // called them).
    /** Folds the leaves pairwise, level by level, until only the root node is left. */
    public static TreeNode computeRoot(TreeConfig treeConfig, CameraStreamMap cameraStreamMap, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        SyncLock syncLock = (SyncLock) treeConfig.params;
        int i = syncLock.leafCount;
        byte[][] bArr4 = (byte[][]) cameraStreamMap.leaves;
        TreeNode[] treeNodeArr = new TreeNode[bArr4.length];
        for (int i2 = 0; i2 != bArr4.length; i2++) {
            treeNodeArr[i2] = new TreeNode(bArr4[i2], 0);
        }
        // Address offset 20 holds the current level, starting at 0 and raised after each pass;
        // offset 24 below holds the pair index within the level.
        SetUtils.setAddress(bArr, 0, 20);
        int i3 = 0;
        // Each pass halves the node count, rounding up, and the root ends in slot 0. Example with
        // 5 leaves: two parents plus the carried fifth leave 3 nodes, then one parent plus one
        // carried leave 2, then 1.
        while (i > 1) {
            int i4 = 0;
            double half;
            while (true) {
                half = i / 2;
                if (i4 >= (int) Math.floor(half)) {
                    break;
                }
                SetUtils.setAddress(bArr, i4, 24);
                // Parents overwrite the array in place. This is possible because slot i4 is
                // written only after slots 2·i4 and 2·i4+1 have been read, and both are at or
                // above it.
                int i5 = i4 << 1;
                treeNodeArr[i4] = computeParent(treeConfig, treeNodeArr[i5], treeNodeArr[i5 + 1], bArr, bArr2, bArr3);
                i4++;
            }
            // An odd node out is carried up to the next level unchanged
            if (i % 2 == 1) {
                treeNodeArr[(int) Math.floor(half)] = treeNodeArr[i - 1];
            }
            i = (int) Math.ceil(i / 2.0d);
            i3++;
            SetUtils.setAddress(bArr, i3, 20);
        }
        return treeNodeArr[0];
    }

    public static TreeNode computeParent(TreeConfig treeConfig, TreeNode treeNode, TreeNode treeNode2, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        // Children of unequal height are rejected through CoroutineErrors.fail, and null is
        // returned after it.
        if (treeNode.height != treeNode2.height) {
            CoroutineErrors.fail("height of both nodes must be equal");
            return null;
        }
        byte[] bArr4 = (byte[]) treeConfig.seed;
        Hasher hasher = (Hasher) treeConfig.hasher;
        SyncLock syncLock = (SyncLock) treeConfig.params;
        int i = syncLock.digestLength;
        // Each of the three seeded hashes runs under its own value (0, 1, 2) at address offset 28,
        // so the key in bArr2 and the mask material in bArr3 come from distinct addresses.
        SetUtils.setAddress(bArr, 0, 28);
        hasher.hash(3, 0, bArr4, bArr, bArr2);
        SetUtils.setAddress(bArr, 1, 28);
        hasher.hash(3, 0, bArr4, bArr, bArr3);
        SetUtils.setAddress(bArr, 2, 28);
        hasher.hash(3, i, bArr4, bArr, bArr3);
        byte[] bArr5 = treeNode.value;
        // The left child is XORed into the first digestLength bytes of bArr3 and the right child
        // into the next digestLength bytes, so bArr3 must hold at least twice digestLength.
        for (int i2 = 0; i2 < i; i2++) {
            bArr3[i2] = (byte) (bArr3[i2] ^ bArr5[i2]);
        }
        byte[] bArr6 = treeNode2.value;
        for (int i3 = 0; i3 < i; i3++) {
            bArr3[i + i3] = (byte) (bArr3[i + i3] ^ bArr6[i3]);
        }
        byte[] bArr7 = new byte[i];
        // The masked pair is hashed with the key from bArr2 into a fresh array, so the parent
        // never shares the scratch buffers. The parent keeps the left child's height as given.
        hasher.hash(1, 0, bArr2, bArr3, bArr7);
        return new TreeNode(bArr7, treeNode.height);
    }
}
