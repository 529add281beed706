/*
 * Immutable triple of a start marker, an end marker and an int count, all set once in the
 * constructor.
 */
package unnamed;

public final class SizedRangeEntry {
	public final EndMarker end;
	public final int count;
	public final StartMarker start;

	public SizedRangeEntry(StartMarker startMarker, EndMarker endMarker, int i) {
		this.start = startMarker;
		this.end = endMarker;
		this.count = i;
	}
}
