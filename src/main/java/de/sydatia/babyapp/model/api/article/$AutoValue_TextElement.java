/*
 * Reads and writes TextElement values as JSON objects with the keys "type" and "contentHtml", and
 * builds AutoValue_TextElement instances on read. Both directions fetch Gson's String adapter only
 * when first needed and keep it in one shared field, so whichever method runs first performs the
 * lookup. A null element maps to JSON null and back, and null fields are written as explicit
 * nulls.
 */
package de.sydatia.babyapp.model.api.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

abstract class $AutoValue_TextElement extends $$AutoValue_TextElement {

    $AutoValue_TextElement(String type, String contentHtml) {
        super(type, contentHtml);
    }

    public final static class GsonTypeAdapter extends TypeAdapter<TextElement> {

        private final  com.google.gson.Gson gson;

        /**
         * Shared by both fields and both directions. It is volatile so a value stored by one
         * thread is seen by others, though two threads may each look it up once.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final com.google.gson.stream.JsonWriter jsonWriter, final TextElement object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            // A null field is written as a JSON null rather than left out, so a non-null element
            // always produces both keys.
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> strTypeAdapter = this.stringAdapter;
                if (strTypeAdapter == null) {
                    this.stringAdapter = strTypeAdapter = this.gson.getAdapter(String.class);
                }
                strTypeAdapter.write(jsonWriter, object.type());
            }
            jsonWriter.name("contentHtml");
            if (object.contentHtml() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> strTypeAdapter1 = this.stringAdapter;
                if (strTypeAdapter1 == null) {
                    this.stringAdapter = strTypeAdapter1 = this.gson.getAdapter(String.class);
                }
                strTypeAdapter1.write(jsonWriter, object.contentHtml());
            }
            jsonWriter.endObject();
        }

        @Override
        public TextElement read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String v1 = null;
            String v2 = null;
            while (jsonReader.hasNext()) {
                String s = jsonReader.nextName();
                // A null value is consumed and skipped, so an explicit null and a missing key both
                // leave the field null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (s) {
                    case "contentHtml":
                        TypeAdapter<String> strTypeAdapter = this.stringAdapter;
                        if (strTypeAdapter == null) {
                            this.stringAdapter = strTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        v2 = strTypeAdapter.read(jsonReader);
                        continue;
                    case "type":
                        TypeAdapter<String> strTypeAdapter1 = this.stringAdapter;
                        if (strTypeAdapter1 == null) {
                            this.stringAdapter = strTypeAdapter1 = this.gson.getAdapter(String.class);
                        }
                        v1 = strTypeAdapter1.read(jsonReader);
                        continue;
                    // An unknown key has its whole value skipped, including any nested object or
                    // array.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // For example, {"type":"text","x":[1]} reads as AutoValue_TextElement("text", null),
            // because the constructor takes type first and then contentHtml.
            return new AutoValue_TextElement(v1, v2);
        }
    }

}
