/*
 * Writes a blob-data value into an encoder context as two named fields, the clear blob and the
 * encrypted blob, through one shared stateless instance.
 */
package unnamed;

import java.io.IOException;

public final class BlobDataEncoder implements Encoder {
   public static final BlobDataEncoder INSTANCE = new BlobDataEncoder();
   public static final FieldDescriptor CLEAR_BLOB_KEY = FieldDescriptor.of("clearBlob");
   public static final FieldDescriptor ENCRYPTED_BLOB_KEY = FieldDescriptor.of("encryptedBlob");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Both casts throw ClassCastException on any other value or context type, and the value must
      // also be a BlobDataImpl.
      BlobDataValue blobData = (BlobDataValue)value;
      EncoderContext encoderContext = (EncoderContext)context;
      encoderContext.add(CLEAR_BLOB_KEY, ((BlobDataImpl)blobData).clearBlob);
      encoderContext.add(ENCRYPTED_BLOB_KEY, ((BlobDataImpl)blobData).encryptedBlob);
   }
}
