/*
 * Lets Gson read and write org.threeten.bp LocalDate values. For exactly that raw type, create
 * returns the converter's Gson adapter. For any other type it returns null, so Gson falls through
 * to its other factories.
 */
package de.sydatia.babyapp.model.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import de.sydatia.babyapp.db.converter.LocalDateConverter;
import org.threeten.bp.LocalDate;

public class ThreetenBpDateTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == LocalDate.class) {
            return (TypeAdapter<T>) new LocalDateConverter.Gson();
        }
        return null;
    }
}
