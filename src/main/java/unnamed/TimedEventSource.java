/*
 * Contract for a source with a stream format and a timestamp that can write to a ct0 output given
 * two ints.
 */
package unnamed;

public interface TimedEventSource {
	StreamFormat getFormat();

	long getTimestamp();

	void write(ct0 output, int i, int i2);
}
