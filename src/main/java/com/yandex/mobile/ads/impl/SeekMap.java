/*
 * Describes how a media stream can be sought: its duration in microseconds, whether seeking is
 * possible, and the seek positions for a requested time. SeekPoints holds a non-null pair, with a
 * single-position form that uses the same position twice. ConstantSeekMap is never seekable and
 * returns the same points for any time.
 */
package com.yandex.mobile.ads.impl;

public interface SeekMap {

    final class SeekPoints {
        public final SeekPosition first;
        public final SeekPosition second;

        /**
         * Both fields hold the same position, so toString prints it once.
         */
        public SeekPoints(SeekPosition seekPoint) {
            this(seekPoint, seekPoint);
        }

        public SeekPoints(SeekPosition first, SeekPosition second) {
            this.first = Checks.checkNotNull(first);
            this.second = Checks.checkNotNull(second);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || SeekPoints.class != obj.getClass()) {
                return false;
            }
            SeekPoints other = (SeekPoints) obj;
            return this.first.equals(other.first) && this.second.equals(other.second);
        }

        @Override
        public final int hashCode() {
            // 31 × first + second, using the same two fields as equals.
            return this.second.hashCode() + (this.first.hashCode() * 31);
        }

        @Override
        public final String toString() {
            String str;
            StringBuilder sb2 = new StringBuilder("[");
            sb2.append(this.first);
            // Equal positions print as "[p]", different ones as "[p, q]".
            if (this.first.equals(this.second)) {
                str = "";
            } else {
                str = ", " + this.second;
            }
            sb2.append(str);
            sb2.append("]");
            return sb2.toString();
        }
    }

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    boolean isSeekable();

    class ConstantSeekMap implements SeekMap {
        private final long durationUs;
        private final SeekPoints seekPoints;

        public ConstantSeekMap() {
            // Uses -9223372036854775807 as the duration and start position 0, which yields
            // SeekPosition.START.
            this(-9223372036854775807L, 0);
        }

        @Override
        public final long getDurationUs() {
            return this.durationUs;
        }

        @Override
        public final SeekPoints getSeekPoints(long timeUs) {
            return this.seekPoints;
        }

        @Override
        public final boolean isSeekable() {
            return false;
        }

        public ConstantSeekMap(long durationUs, long startPosition) {
            this.durationUs = durationUs;
            // Start position 0 reuses the shared START; any other value builds SeekPosition(0,
            // startPosition). getSeekPoints ignores timeUs.
            this.seekPoints = new SeekPoints(startPosition == 0 ? SeekPosition.START : new SeekPosition(0, startPosition));
        }
    }
}
