/*
 * Parses a JSON string into type T, using a new default Gson instance on each call.
 */
package de.sydatia.babyapp.onboarding.util

import com.google.gson.GsonBuilder

class GsonConverter {
    inline fun <reified T> convertJson(jsonString: String): T {
        return GsonBuilder()
            .create()
            .fromJson(jsonString, T::class.java)
    }
}
