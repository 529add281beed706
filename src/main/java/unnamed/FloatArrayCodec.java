/*
 * Serializes float arrays element by element. Writing encodes the first i floats in index order.
 * Reading appends each decoded float to a growable buffer that starts with ten slots; position is
 * both the next free slot and the count read so far.
 */
package unnamed;

public final class FloatArrayCodec extends PrimitiveArrayCodec {
  public static final FloatArrayCodec INSTANCE =
      new FloatArrayCodec(FloatCodec.INSTANCE);

  @Override
  public final int sizeOf(Object obj) {
    // The element count is simply the array length.
    float[] fArr = (float[]) obj;
    fArr.getClass();
    return fArr.length;
  }

  @Override
  public final void readElement(ElementDecoder compositeDecoder, int index,
      Object obj) {
    FloatArrayBuffer floatArrayBuilder = (FloatArrayBuffer) obj;
    floatArrayBuilder.getClass();
    float decodeFloatElement =
        compositeDecoder.decodeFloatElement(this.descriptor, index);
    // ensureCapacity runs before every append, so an eleventh element can be stored past the
    // initial ten slots.
    ArrayBuffer.ensureCapacity(floatArrayBuilder);
    float[] fArr = floatArrayBuilder.buffer;
    int i = floatArrayBuilder.position;
    floatArrayBuilder.position = i + 1;
    fArr[i] = decodeFloatElement;
  }

  @Override
  public final ArrayBuffer newBuilder() {
    float[] bufferWithData = new float[10];
    FloatArrayBuffer floatArrayBuilder = new FloatArrayBuffer();
    floatArrayBuilder.buffer = bufferWithData;
    floatArrayBuilder.position = 0;
    return floatArrayBuilder;
  }

  @Override
  public final void writeContent(ElementEncoder compositeEncoder, Object obj, int i) {
    float[] fArr = (float[]) obj;
    compositeEncoder.getClass();
    fArr.getClass();
    // Only the first i elements are written, so i must not exceed the array length or indexing
    // throws.
    for (int i2 = 0; i2 < i; i2++) {
      compositeEncoder.encodeFloatElement(this.descriptor, i2, fArr[i2]);
    }
  }


  public FloatArrayCodec(ElementCodec elementCodec) {
    super(elementCodec);
  }
}
