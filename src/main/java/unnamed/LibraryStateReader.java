/*
 * A zero-argument function whose kind, fixed at construction, picks what invoke reads from or does
 * to the host LibraryViewModel: string or Boolean lookups from preferences and the code fetcher,
 * an Integer state key, a dismiss, or stamping the sync time. The two actions return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Computes one of several library-screen values, picked by {@code kind}.
 */
public final class LibraryStateReader implements Function0 {

    /**
     * 0: user name, 1: stored QR content, 2: fake sign-in flag, 3: signed in, 4: state key,
     * 5: dismiss, other: stamp the library sync time.
     */
    public final byte kind;

    public final LibraryViewModel host;

    public LibraryStateReader(LibraryViewModel host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte which = this.kind;
        boolean result = false;
        UnitValue unit = UnitValue.INSTANCE;
        LibraryViewModel viewModel = this.host;
        switch (which) {
            // Falls back from the resolved user name to the repository's QR content and then to
            // the empty string, so this case never returns null.
            case 0: {
                String stringRaw = viewModel.resolveUsername();
                if (stringRaw == null) {
                    stringRaw = viewModel.libraryRepo.getQrContent();
                    if (stringRaw == null) {
                        stringRaw = "";
                    }
                }
                return stringRaw;
            }
            case 1: {
                // Null when no QR content is stored.
                return viewModel.preferencesProvider.getPrefs().getString("library_qr_content", null);
            }
            case 2: {
                PreferencesProvider prefs = viewModel.preferencesProvider;
                // Needs both stored QR content and the fake flag; the flag alone gives false.
                if (prefs.getPrefs().getString("library_qr_content", null) != null
                        && prefs.getPrefs().getBoolean("library_qr_fake_signed_in", false)) {
                    result = true;
                }
                break;
            }
            case 3: {
                CodeFetcher codes = viewModel.codeFetcher;
                // Short-circuits, so account is consulted only when signedIn reports false.
                result = ((Boolean) codes.signedIn.invoke()).booleanValue() || codes.account.getHasAccount();
                break;
            }
            case 4: {
                CodeFetcher codes = viewModel.codeFetcher;
                // Packs the counter and sign-in into one int: counter 5 and signed in gives
                // (5<<1)+1 = 11, so a change in either yields a new key.
                return (codes.state.counter.getCurrent() << 1) + (((Boolean) codes.signedIn.invoke()).booleanValue() ? 1 : 0);
            }
            case 5: {
                viewModel.navigator.dismiss();
                return unit;
            }
            default: {
                // The sync time is stamped only when no QR content is stored; otherwise nothing
                // happens.
                String string = viewModel.preferencesProvider.getPrefs().getString("library_qr_content", null);
                if (string == null) {
                    AppPreferences prefs = viewModel.clock;
                    long now = System.currentTimeMillis();
                    // The same now value is written with apply and pushed into the flow, so
                    // preferences and observers agree.
                    prefs.prefs.edit().putLong("librarySyncedAtMs", now).apply();
                    ValueFlow flow = prefs.librarySyncedAt;
                    Long nowLong = Long.valueOf(now);
                    flow.setValue(nowLong);
                }
                return unit;
            }
        }
        return result;
    }
}
