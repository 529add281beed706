/*
 * Reports which high-speed video frame-rate ranges the camera supports for a given output size.
 * getHighSpeedFpsRanges reads the stream configuration map from the lazily loaded configMap value
 * and turns any failure, or a missing map, into an empty list. getConstantFpsRanges builds on it
 * for one or two output sizes. The four Lazy fields are each backed by a HighSpeedFpsRangesLoader,
 * told apart by a selector byte. intersect keeps only the elements common to a list of lists.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Result;
import kotlin.collections.EmptyList;

public final class HighSpeedFpsRanges {
    public static final Range FIXED_120_FPS_RANGE = new Range(120, 120);
    public final AppServices characteristics;
    public final Lazy fpsRanges;
    public final Lazy sizes;
    public final Lazy configMap;
    public final Lazy supportedRanges;

    /**
     * An empty outer list gives an empty result. Otherwise the result is a new mutable copy
     * narrowed by retainAll against each list the loop visits, so its order and duplicates follow
     * the copied list.
     */
    public static List intersect(final List list) {
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList result = kotlin.collections.a.e1((Collection)kotlin.collections.a.t0(list));
        for (final List list2 : (List<List>)kotlin.collections.a.o0((Iterable)list, 1)) {
            result.retainAll((Collection)list2);
        }
        return result;
    }

    public HighSpeedFpsRanges(final AppServices characteristics) {
        characteristics.getClass();
        this.characteristics = characteristics;
        this.fpsRanges = kotlin.a.a(new HighSpeedFpsRangesLoader(this, (byte)0));
        this.sizes = kotlin.a.a(new HighSpeedFpsRangesLoader(this, (byte)1));
        this.configMap = kotlin.a.a(new HighSpeedFpsRangesLoader(this, (byte)2));
        this.supportedRanges = kotlin.a.a(new HighSpeedFpsRangesLoader(this, (byte)3));
    }

    public final Range[] getConstantFpsRanges(final List list) {
        final int size = list.size();
        // Only one or two sizes are accepted, so an empty list or three or more sizes returns null
        // at once.
        final boolean sizeInRange = 1 <= size && size < 3;
        if (sizeInRange && kotlin.collections.a.c1(kotlin.collections.a.g1((Iterable)list)).size() == 1) {
            final List highSpeedFpsRanges = this.getHighSpeedFpsRanges((Size)list.get(0));
            List list2;
            // A size with no high-speed ranges is reported as null rather than as an empty array.
            if ((list2 = highSpeedFpsRanges).isEmpty()) {
                list2 = null;
            }
            if (list2 == null) {
                return null;
            }
            // With two sizes, only fixed ranges whose lower and upper bounds are equal are kept:
            // from [30,120] and [120,120], just [120,120] survives.
            if (list.size() == 2) {
                List<Range> list3 = new ArrayList<Range>();
                for (Object next : list2) {
                    final Range range = (Range)next;
                    if (HttpFlagsUtil.equalsNullable(range.getLower(), range.getUpper())) {
                        list3.add((Range)next);
                    }
                }
                list2 = list3;
            }
            return (Range[])((Collection)list2).toArray(new Range[0]);
        }
        return null;
    }

    public final List getHighSpeedFpsRanges(final Size size) {
        Object highSpeedVideoFpsRangesFor;
        try {
            final CameraProperties properties = (CameraProperties)this.configMap.getValue();
            properties.getClass();
            size.getClass();
            final ValueHolder streamMapHolder = properties.streamMapHolder;
            streamMapHolder.getClass();
            final StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap)streamMapHolder.value;
            if (streamConfigurationMap != null) {
                highSpeedVideoFpsRangesFor = streamConfigurationMap.getHighSpeedVideoFpsRangesFor(size);
            }
            else {
                highSpeedVideoFpsRangesFor = null;
            }
        }
        catch (Throwable e) {
            // Any Throwable from loading the config map or from the platform query is captured
            // here instead of propagating, including the one thrown for a size without high-speed
            // support. It is then handled as no ranges.
            highSpeedVideoFpsRangesFor = new Result.Failure(e);
        }
        final Range[] ranges = (Range[])(highSpeedVideoFpsRangesFor instanceof Result.Failure ? null : highSpeedVideoFpsRangesFor);
        if (ranges != null) {
            final List list = kotlin.collections.a.c1(ArraysHelper.asList(ranges));
            if (list != null) {
                return list;
            }
        }
        return EmptyList.INSTANCE;
    }
}
