/*
 * Writes a profile frame into an encoder context as five named fields: the address under pc, then
 * the symbol, the file, the offset and the importance.
 */
package unnamed;

import java.io.IOException;

public final class ProfileFrameEncoder implements Encoder {
   public static final ProfileFrameEncoder INSTANCE = new ProfileFrameEncoder();
   public static final FieldDescriptor ENTRY_KEY = FieldDescriptor.of("pc");
   public static final FieldDescriptor SYMBOL_KEY = FieldDescriptor.of("symbol");
   public static final FieldDescriptor FILE_KEY = FieldDescriptor.of("file");
   public static final FieldDescriptor OFFSET_KEY = FieldDescriptor.of("offset");
   public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The casts throw on any other value or context type. The frame must be a ProfileFrameImpl,
      // whose fields are read directly.
      ProfileFrame frame = (ProfileFrame)value;
      EncoderContext encoderContext = (EncoderContext)context;
      long address = ((ProfileFrameImpl)frame).address;
      // Each field goes through the adder that matches its Java type: address and offset are
      // longs, importance is an int, and symbol and file are objects.
      encoderContext.addLong(ENTRY_KEY, address);
      ProfileFrameImpl frameImpl = (ProfileFrameImpl)frame;
      encoderContext.add(SYMBOL_KEY, frameImpl.symbol);
      encoderContext.add(FILE_KEY, frameImpl.file);
      encoderContext.addLong(OFFSET_KEY, frameImpl.offset);
      encoderContext.addInt(IMPORTANCE_KEY, frameImpl.importance);
   }
}
