/*
 * Transformer that sends each byte array to the stored sink together with a FrameType built from
 * 10. It passes true for type 0 and false otherwise, and always returns null.
 */
package unnamed;

public final class ByteArrayConsumer implements Transformer {
	public final byte type;
	public final ads_mobile_sdk.k43 sink;

	public ByteArrayConsumer(ads_mobile_sdk.k43 sink, byte b) {
		this.type = b;
		this.sink = sink;
	}

	@Override // unnamed.Transformer
	public final Object apply(Object obj) {
		switch (this.type) {
			case 0:
				this.sink.a(new FrameType((byte) 10), (byte[]) obj, true);
				return null;
			default:
				this.sink.a(new FrameType((byte) 10), (byte[]) obj, false);
				return null;
		}
	}
}
