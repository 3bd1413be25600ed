/*
 * A Function2 whose kind byte chooses between a full server card and a hand-off to
 * MailServerViews.serverBadge. Kind 1 lays out a padded node with two text lines: a fixed warning
 * label in an emphasized copy of the theme's label style, and a line built from the account's
 * domain, IMAP host and port in the body style. Kind 0 and every other kind pass the account to
 * serverBadge with fresh changed flags and ignore the caller's flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Composable content naming the developer mail server and its IMAP host.
 */
public final class MailServerInfo implements Function2 {
    public final byte kind;
    /**
     * Read by every kind; the card reads domain and imap from it, so both must be non-null when
     * kind 1 runs.
     */
    public final MailDevServerSettings account;

    public MailServerInfo(MailDevServerSettings account) {
        kind = 1;
        this.account = account;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MailDevServerSettings account = this.account;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    MailServerViews.serverBadge(account, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The first argument is false only when the masked bits equal 2: changed = 2
                    // gives false, while 0 or 3 give true. Bit 0 is passed on separately.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier padding = Paddings.padding(Modifier.Companion, 12.0F, 8.0F);
                        MeasurePolicy policy = RowPolicies.policyOf(Arrangements.TOP, PageFinder.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = BundleFactory.materialize(composer, padding);
                        CameraConfigDefaults.defaultValue.getClass();
                        // The node is created only during insertion and reused on recomposition.
                        // Its policy, locals, key hash and modifier are then applied before the
                        // two text children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(UiNodeFactory.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, policy);
                        ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        ComposeHelpers2.updateIfChanged(PageFinder.SET_KEY_HASH, composer, hash);
                        ComposeHelpers2.applyDefaultEffect(composer);
                        ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, modifier);
                        StyleLocal stylesLocal = ComponentStyleLocals.STYLES;
                        // The label style is copied with FontWeights.EMPHASIZED as the only
                        // non-default value passed, so size and color come from the theme's label
                        // style.
                        PlatformText.render("Developer mail server \u2014 not your school mailbox", null, -117647744172032L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyles.copy(((ComponentStyles) composer.consume(stylesLocal)).typography.labelStyle, 0L, 0L,
                                        FontWeights.EMPHASIZED, null, 0L, null, null, 0L, 0L, null, 16777211),
                                composer, 390, 0, 131066);
                        String domain = account.domain;
                        ImapServerSettings server = account.imap;
                        String host = server.host;
                        short port = server.port;
                        // For domain d, host h and port 143 the text reads "@d · IMAP h:143", with
                        // the port appended as a number after the colon.
                        PlatformText.render(StringBuilders.concat("@", domain, " \u00b7 IMAP ", host, ":").append(port).toString(),
                                null, -117647744172032L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ComponentStyles) composer.consume(stylesLocal)).typography.bodyStyle,
                                composer, 384, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    MailServerViews.serverBadge(account, composer, ChangedFlags.update(1));
                    return unit;
                }
        }
    }

    /**
     * flags is accepted but not stored; only account and kind are kept.
     */
    public MailServerInfo(MailDevServerSettings account, int flags, byte kind) {
        this.kind = kind;
        this.account = account;
    }
}
