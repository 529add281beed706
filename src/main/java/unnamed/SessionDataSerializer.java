/*
 * Persists SessionData as UTF-8 JSON for a data store. Reads decode the whole stream with the
 * generated serializer. Writes encode the value and push the bytes to the underlying file stream.
 * When nothing is stored, a default is built from the injected factory.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.serialization.json.Json;

public final class SessionDataSerializer implements StoreSerializer {

  public final SessionFactory defaultFactory;

  public SessionDataSerializer(SessionFactory factory) {
    factory.getClass();
    this.defaultFactory = factory;
  }

  @Override
  public final Object getDefaultValue() {
    // The default session comes from the factory called with null, and its other two fields start
    // null.
    return new SessionData(this.defaultFactory.create(null), null, null);
  }


  @Override
  public final Object readFrom(InputStream inputStream, Continuation2 continuation2)
      throws CorruptionException {
    try {
      Json json = Json.Default;
      String string = Platform.decodeUtf8(StreamUtils.readBytes(inputStream));
      json.getSerializersModule();
      return json.decodeFromString(SessionData.Companion.serializer(), string);
    } catch (Exception e) {
      throw new CorruptionException("Cannot parse session data", e);
    }
  }

  @Override
  public final Object writeTo(Object obj, OutputStream outputStream,
      Continuation2 continuation2) throws IOException {
    SessionData serializable = (SessionData) obj;
    Json json = Json.Default;
    String string = json.encodeToString(SessionData.Companion.serializer(), serializable);
    string.getClass();
    // Writing assumes the given stream is a StreamWrapper around a FileOutputStream; any other
    // stream fails the cast with ClassCastException.
    byte[] bytes = string.getBytes(CharsetHolder.UTF_8);
    bytes.getClass();
    ((FileOutputStream) ((StreamWrapper) outputStream).output).write(bytes);
    return UnitValue.INSTANCE;
  }
}
