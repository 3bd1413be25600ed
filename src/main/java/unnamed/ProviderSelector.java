/*
 * Looks up a crypto engine by algorithm name through a CryptoEngineSource, with the byte mode
 * choosing how providers are picked. Mode 0 tries two named providers in order and then falls back
 * to a lookup with a null provider. Mode 1 goes straight to that null-provider lookup. Other modes
 * try three named providers and throw GeneralSecurityException if none of them works. Names
 * missing from Security are dropped before any attempt, and checked exceptions leave
 * lookupProvider without being wrapped.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

    public final class ProviderSelector {
        public final byte mode;
        public final CryptoEngineSource delegate;

        public ProviderSelector(CryptoEngineSource obj, byte b) {
            this.mode = b;
            this.delegate = obj;
        }

        /**
         * Returns what createInstance returns for the first provider that does not throw.
         */
        public final Object lookupProvider(String str) {
            try {
                int i = 0;
                switch (this.mode) {
                    case 0:
                        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
                        ArrayList arrayList = new ArrayList();
                        // Security.getProvider returns null for names that are not installed, so
                        // only installed providers enter the list; if neither is installed, the
                        // loop below does nothing.
                        for (int i2 = 0; i2 < 2; i2++) {
                            Provider provider = Security.getProvider(strArr[i2]);
                            if (provider != null) {
                                arrayList.add(provider);
                            }
                        }
                        // Each failure is caught so the next provider is tried; only the first
                        // exception is kept.
                        Exception exception = null;
                        int size = arrayList.size();
                        while (i < size) {
                            Object obj = arrayList.get(i);
                            i++;
                            try {
                                return this.delegate.createInstance(str, (Provider) obj);
                            } catch (Exception e) {
                                if (exception == null) {
                                    exception = e;
                                }
                            }
                        }
                        // Reached when every listed provider failed or none was installed; the
                        // lookup is repeated with a null provider, and any exception from this
                        // call propagates.
                        return this.delegate.createInstance(str, (Provider) null);
                    case 1:
                        return this.delegate.createInstance(str, (Provider) null);
                    default:
                        // Adds a third provider name to the two used by mode 0.
                        String[] strArr2 = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
                        ArrayList arrayList2 = new ArrayList();
                        for (int i3 = 0; i3 < 3; i3++) {
                            Provider provider2 = Security.getProvider(strArr2[i3]);
                            if (provider2 != null) {
                                arrayList2.add(provider2);
                            }
                        }
                        Exception exception2 = null;
                        int size2 = arrayList2.size();
                        while (i < size2) {
                            Object obj2 = arrayList2.get(i);
                            i++;
                            try {
                                return this.delegate.createInstance(str, (Provider) obj2);
                            } catch (Exception e2) {
                                if (exception2 == null) {
                                    exception2 = e2;
                                }
                            }
                        }
                        // The first failure becomes the cause; if no provider was installed, the
                        // cause is null.
                        throw new GeneralSecurityException("No good Provider found.", exception2);
                }
            } catch (Throwable thrown) {
                // Rethrows the original throwable unchanged, so callers see the
                // GeneralSecurityException itself rather than a wrapper.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
