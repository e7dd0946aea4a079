/*
 * Converts LocalDate to and from dd.MM.yyyy text, for Gson JSON and for DBFlow columns alike. Both
 * adapters delegate to the two static methods, so JSON and the database share one format, and null
 * passes through both ways.
 */
package de.sydatia.babyapp.db.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Static utility class to convert between JSON/DB and Java representation of date objects
 */
public final class LocalDateConverter {
    /**
     * Day and month take two digits and the year four, so day 5 of month 3 is written 05.03.
     * followed by the year, and parsing expects that same dotted, zero-padded shape.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /**
     * Private constructor
     */
    private LocalDateConverter() {
        throw new AssertionError("no instance");
    }

    /**
     * Convert from dd.MM.yyyy formatted String to {@link LocalDate}
     */
    public static LocalDate localDateFromString(String date) {
        // Text that does not match FORMATTER throws DateTimeParseException.
        return date == null ? null : LocalDate.parse(date, FORMATTER);
    }

    /**
     * Convert from {@link LocalDate} to dd.MM.yyyy formatted String
     */
    public static String localDateToString(LocalDate date) {
        return date == null ? null : date.format(FORMATTER);
    }

    /**
     * GSON type adapter.
     */
    public static class Gson extends TypeAdapter<LocalDate> {

        @Override
        public void write(JsonWriter out, LocalDate value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(localDateToString(value));
            }
        }

        @Override
        public LocalDate read(JsonReader in) throws IOException {
            // A JSON null is consumed and mapped to null first, because nextString would reject a
            // null token.
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return localDateFromString(in.nextString());

        }
    }

    /**
     * DBFlow {@link TypeConverter}.
     */
    public static class DB extends TypeConverter<String, LocalDate> {

        @Override
        public String getDBValue(LocalDate model) {
            return LocalDateConverter.localDateToString(model);
        }

        @Override
        public LocalDate getModelValue(String data) {
            return LocalDateConverter.localDateFromString(data);
        }
    }
}
