package de.sydatia.babyapp.clinicguide.utils;

import java.util.UUID;

public final class SessionIdentifierGenerator {

    /**
     * new session id
     * @return String
     */
    public static String nextSessionId() {
        // Each call yields a new random UUID in its 36-character hyphenated form.
        return UUID.randomUUID().toString();
    }
}
