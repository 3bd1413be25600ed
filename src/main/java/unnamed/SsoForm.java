package unnamed;

import java.util.List;

/**
 * A form that carries the SSO's results back to the service (SAML, OpenID Connect or WS-Federation
 * fields): where it posts (the raw action attribute) and its fields as Pair2(name, value).
 */
public final class SsoForm {
    public final String action;
    public final List fields;

    public SsoForm(String action, List fields) {
        this.action = action;
        this.fields = fields;
    }
}
