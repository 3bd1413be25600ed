package org.landevia.app.tigerduck.browser;

/**
 * How the in-app browser's find-in-page reads its query. The code names one way only: the query
 * as plain text.
 */
public enum FindMode {
    PLAIN
}
