/*
 * Two backend environments, each with the id it is stored under. Prod aliases LIVE, and entries
 * lists all values in declaration order.
 */
package unnamed;

import java.util.List;

/** The backend environments; LIVE is production (stored id "prod"). */
public enum Environment {
    LIVE("prod"),
    STABLE("stable");

    public static final Environment Prod = LIVE;
    public static final List<Environment> entries = List.of(values());

    public final String id;

    Environment(String id) {
        this.id = id;
    }
}
