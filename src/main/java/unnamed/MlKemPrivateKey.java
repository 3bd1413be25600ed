/*
 * Derives key material from one seed bundle: the seed is absorbed into a ShakeSponge(256) and 96
 * bytes are squeezed out. The first 64 seed a replaying random source for ML-KEM key generation
 * and the last 32 seed an X25519 generator, each generation step passing CryptoConstraints.check
 * first. The object keeps only a copy of bundleSeed as encoded.
 */
package unnamed;

public final class MlKemPrivateKey extends EncodedKeyBase {
    public final transient byte[] encoded;

    public MlKemPrivateKey(byte[] bundleSeed) {
        super(true);
        ShakeSponge layout = new ShakeSponge(256);
        layout.update(bundleSeed, 0, bundleSeed.length);
        byte[] roadmap = new byte[96];
        layout.squeeze(roadmap, 0, 96);

        byte[] privSeed = ByteHashes.copyRange(roadmap, 0, 64);
        byte[] pubSeed = ByteHashes.copyRange(roadmap, 64, 96);

        ReplayRandom mlRng = new ReplayRandom(privSeed);
        ParameterSet mlSet = ParameterSet.DEFAULT;
        ServicePurpose purpose = ServicePurpose.KEYGEN;
        CryptoConstraints.check(new ServiceProperties("ML-KEMKeyGen", mlSet, purpose));
        // The engine is chosen by the parameter set's rank minus 2, so that value must index
        // INSTANCES.
        KemEngine kemEngine = KemEngine.INSTANCES[mlSet.rank - 2];
        kemEngine.getClass();
        byte[] d = new byte[32];
        byte[] z = new byte[32];
        // d and z are drawn in this order from one stream, so swapping the calls changes the key
        // pair for a given seed.
        mlRng.nextBytes(d);
        mlRng.nextBytes(z);

        byte[][] kp = kemEngine.generateKeyPair(d, z);
        byte[] mlPub = kp[0];
        byte[] mlPriv = kp[1];
        PublicKeyData publicBundle = new PublicKeyData(mlSet, mlPub, mlPriv);
        byte[] t = kp[2];
        byte[] rho = kp[3];
        byte[] s = kp[4];
        byte[] mlPriv2 = kp[0];
        byte[] mlPub2 = kp[1];
        byte[] zFinal = kp[5];
        PrivateKeyData privateBundle = new PrivateKeyData(mlSet, t, rho, s, mlPriv2, mlPub2, zFinal);

        ReplayRandom xRng = new ReplayRandom(pubSeed);
        CryptoConstraints.check(new ServiceProperties("X25519KeyGen", null, purpose));
        XdhKeyGenerator xdhKeyGen = new XdhKeyGenerator(xRng);
        XdhKeyPair xPair = xdhKeyGen.generate();

        MlKemPrivateKey result = new MlKemPrivateKey(bundleSeed, privateBundle, xdhKeyGen, publicBundle, xPair);
        this.encoded = result.encoded;
    }

    public MlKemPrivateKey(byte[] bundleSeed, PrivateKeyData privateBundle,
                           XdhKeyGenerator xdhPrivate, PublicKeyData publicBundle,
                           XdhKeyPair xdhPair) {
        super(true);
        this.encoded = ByteHashes.copyOf(bundleSeed);
    }
}
