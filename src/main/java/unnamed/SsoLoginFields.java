/*
 * Holds the five strings of a single sign-on login form (action, antiforgery token, client id,
 * return URL and uri), compared and hashed by value.
 */
package unnamed;

    public final class SsoLoginFields {
        public final String action;
        public final String antiforgery;
        public final String clientId;
        public final String returnUrl;
        public final String uri;

        public SsoLoginFields(String action, String antiforgery, String clientId, String returnUrl, String uri) {
            this.action = action;
            this.antiforgery = antiforgery;
            this.clientId = clientId;
            this.returnUrl = returnUrl;
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SsoLoginFields)) {
                return false;
            }
            SsoLoginFields ssoLoginFields = (SsoLoginFields) obj;
            // Each field of this object must be non-null, because equals is called on it; the
            // other object's fields may be null.
            return this.action.equals(ssoLoginFields.action) && this.antiforgery.equals(ssoLoginFields.antiforgery) && this.clientId.equals(ssoLoginFields.clientId) && this.returnUrl.equals(ssoLoginFields.returnUrl) && this.uri.equals(ssoLoginFields.uri);
        }

        @Override
        public final int hashCode() {
            // action's hash times 31 starts the chain, hashStep folds in antiforgery, clientId and
            // returnUrl with multiplier 31, and uri's hash is added last.
            return this.uri.hashCode() + FloatHasher.hashStep(FloatHasher.hashStep(FloatHasher.hashStep(this.action.hashCode() * 31, 31, this.antiforgery), 31, this.clientId), 31, this.returnUrl);
        }

        @Override
        public final String toString() {
            // The printed label is SSOLoginFields, which differs from the class name.
            StringBuilder sb = ListFactory.startBuilder("SSOLoginFields(action=", this.action, ", antiforgery=", this.antiforgery, ", clientId=");
            ListFactory.appendFields(sb, this.clientId, ", returnUrl=", this.returnUrl, ", uri=");
            return StringBuilders.finish(sb, this.uri, ")");
        }
    }
