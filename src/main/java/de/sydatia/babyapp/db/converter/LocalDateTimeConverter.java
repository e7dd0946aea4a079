/*
 * Converts LocalDateTime to and from ISO local date-time text, such as date, then T, then time,
 * with no zone, for Gson JSON and DBFlow columns. Both adapters delegate to the two static
 * methods, so JSON and the database share one format, and null passes through both ways.
 */
package de.sydatia.babyapp.db.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class LocalDateTimeConverter {
    /**
     * Parsing accepts time text without seconds or fraction, and formatting always writes seconds,
     * so a time read as 08:05 is written back as 08:05:00.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    private LocalDateTimeConverter() {
        throw new AssertionError("no instance");
    }

    /**
     * Null passes through, and malformed text throws DateTimeParseException.
     */
    public static LocalDateTime localDateTimeFromString(String date) {
        return date == null ? null : LocalDateTime.parse(date, FORMATTER);
    }

    public static String localDateTimeToString(LocalDateTime date) {
        return date == null ? null : date.format(FORMATTER);
    }


    public static class Gson extends TypeAdapter<LocalDateTime> {

        @Override
        public void write(JsonWriter out, LocalDateTime value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(localDateTimeToString(value));
            }
        }

        @Override
        public LocalDateTime read(JsonReader in) throws IOException {
            // A JSON null is consumed and mapped to null first, because nextString would reject a
            // null token.
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return localDateTimeFromString(in.nextString());

        }
    }

    public static class DB extends TypeConverter<String, LocalDateTime> {

        @Override
        public String getDBValue(LocalDateTime model) {
            // Storing the ISO text, with the year first and zero-padded fields, makes plain text
            // ordering of this column match time order.
            return LocalDateTimeConverter.localDateTimeToString(model);
        }

        @Override
        public LocalDateTime getModelValue(String data) {
            return LocalDateTimeConverter.localDateTimeFromString(data);
        }
    }
}
