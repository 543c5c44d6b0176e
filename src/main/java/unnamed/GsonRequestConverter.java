/*
 * Turns a request object into JSON with a Gson TypeAdapter and wraps the bytes as an OkHttp
 * request body of type application/json in UTF-8.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestConverter<T> implements Converter {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestConverter(Gson gson, TypeAdapter<T> typeAdapter)
    {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
        this.adapter.write(jsonWriter, (T) obj);
        // Closing the JsonWriter also closes the stream writer, which flushes buffered characters
        // into the okio buffer. Reading the buffer before this step could miss the tail of the
        // output.
        jsonWriter.close();
        // The buffer is drained into an immutable ByteString, so the body keeps its bytes on its
        // own.
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }

}
