/*
 * Builds a graph of output streams from a camera configuration: one StreamInfo per distinct
 * OutputConfig, one OutputInfo for each place a config appears in an OutputGroup, and one
 * StreamGroup per OutputGroup. The constructor does all the work in a fixed order: exclusive group
 * ids, stream infos, group and output infos, input sensor keys, the two pipeline ordering passes,
 * and finally the output lists and size tables. Every id comes from static counters shared by all
 * instances. After construction the graph is read through its final fields and findPipeline, and
 * close releases the values held in resources.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.MapBuilder;

//Represents stream hierarchy structure
public final class StreamGraph implements AutoCloseable {
  /**
   * Process-wide counters that start at 0 and are incremented before each use, so the first id
   * issued is 1 and ids do not repeat across graphs until the int wraps.
   */
  public static final AtomicCounter pipelineIds;
  public static final AtomicCounter streamIds;
  public static final AtomicCounter outputIds;
  public static final AtomicCounter surfaceIds;
  public static final AtomicCounter groupIds;
  /**
   * Profiles that mark a group as HDR in the first ordering pass; that test runs only when no
   * group has flag 1.
   */
  public static final List hdrProfiles;
  public static final ByteKey hdrProfileKey;
  /**
   * Formats checked, each wrapped in a StreamFormat, only when no group qualified as flagged or
   * HDR.
   */
  public static final List privateFormatKeys;
  public static final ByteKey privateFormatKey;
  public final CameraConfig2 config; //original config
  public final Listener listener;
  public final LinkedHashMap pipelinesByGroup; //OutputGroup key, StreamGroup value
  public final List streams;
  /**
   * Maps each OutputInfo to the StreamInfo it was copied from; several OutputInfos share one
   * StreamInfo when one config object sits in several groups.
   */
  public final LinkedHashMap outputStreams;
  /**
   * Every OutputInfo, group by group in orderedPipelines order, so a shared config contributes one
   * entry per group that uses it.
   */
  public final ArrayList allOutputs;
  /**
   * One SensorKey per entry of config.input, in input order; empty when input is null.
   */
  public final List secondaryOutputs;
  /**
   * StreamGroups after both ordering passes; findPipeline searches this list.
   */
  public final ArrayList orderedPipelines;
  public final MapBuilder resources;

  public StreamGraph(AppServices appServices, CameraConfig2 config,
                     Options options, Scheduler scheduler,
                     Listener listener) {
    //fields init
    this.config = config;
    this.listener = listener;

    //collections for data and checks
    ArrayList streamInfos = new ArrayList();
    // Keyed by OutputConfig, so a config reached through several groups becomes a single
    // StreamInfo; the lookup relies on OutputConfig equality.
    LinkedHashMap streamInfoByConfig = new LinkedHashMap();
    ArrayList groups = new ArrayList();
    // Each OutputGroup with its StreamGroup, in config.streams order; it becomes pipelinesByGroup.
    LinkedHashMap groupByOutput = new LinkedHashMap();

    //whether color profiles of dynamic range outputs are passed on;
    //hardware levels 0 (limited) and 4 (external) get none
    int livePreviewMode;
    // A session mode other than 0, or services reported as unsupported, also gives mode 0.
    // Example: session 0 at level 3 on SDK 30 gives 1; level 4 on SDK 28 or later gives 0, while
    // on SDK 27 every level except 0 gives 1.
    if (config.sessionMode == 0) {
      if (!AppServicesSupport.isUnsupported(appServices)) {
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        // Past the support check the services object must be a CameraCharacteristicsProvider, or
        // this cast throws ClassCastException.
        CameraCharacteristicsProvider provider = (CameraCharacteristicsProvider) appServices;
        Integer level = (Integer) provider.get(key);
        if (level == null || level.intValue() != 0) {
          if (Build.VERSION.SDK_INT >= 28) {
            Integer level1 = (Integer) provider.get(key);
            if (level1 != null && level1.intValue() == 4) {
              livePreviewMode = 0;
            } else {
              livePreviewMode = 1;
            }
          } else {
            livePreviewMode = 1;
          }
        } else {
          livePreviewMode = 0;
        }
      } else {
        livePreviewMode = 0;
      }
    } else {
      livePreviewMode = 0;
    }

    //Init groups
    LinkedHashMap groupIdByOutput = new LinkedHashMap(); //exclusive group id of each output group
    // Each non-empty set gets one fresh id shared by all of its groups; an empty set fails the
    // check and throws.
    for (List set : (List<List>) config.exclusiveStreamGroups) {
      if (((Collection) set).isEmpty()) {
        Checks.fail("Check failed.");
        throw null;
      }
      Iterable allGroups = (Iterable) this.config.streams;
      ArrayList allOutputConfigs = new ArrayList();
      for (OutputGroup group : (Iterable<OutputGroup>) allGroups) {
        CollectionUtils.addAll((Iterable) group.outputs, allOutputConfigs);
      }
      ArrayList matching = new ArrayList();
      for (Object candidate : allOutputConfigs) {}
      ArrayList usedIds = new ArrayList();
      Iterator matchingIterator = matching.iterator();
      if (matchingIterator.hasNext()) {
        throw IteratorErrors.unexpected(matchingIterator);
      }
      int newId;
      // The id is drawn from the static groupIds counter, so it is distinct across sets and across
      // graphs.
      for (newId = AtomicCounter.updater.incrementAndGet(groupIds);
          usedIds.contains(newId);
          newId = AtomicCounter.updater.incrementAndGet(groupIds)) { }

      for (OutputGroup output : (List<OutputGroup>) set) {
        // A group may belong to at most one exclusive set; a second listing fails the check.
        if (groupIdByOutput.containsKey(output)) {
          Checks.fail("Check failed.");
          throw null;
        }
        groupIdByOutput.put(output, newId);
      }
    }

    // First pass: one StreamInfo and one surface id per distinct config, in first-seen order.
    for (OutputGroup output : (List<OutputGroup>) this.config.streams) {
      for (OutputConfig outputConfig : (List<OutputConfig>) output.outputs) {
        if (!streamInfoByConfig.containsKey(outputConfig)) {
          final int surfaceId = AtomicCounter.updater.incrementAndGet(surfaceIds);
          final Size size = outputConfig.size;
          final int format = outputConfig.format;
          String cameraId = outputConfig.cameraId;

          // A config without its own camera id takes the camera of the whole config.
          if (cameraId == null) {
            cameraId = this.config.camera;
          }

          // Null when the group belongs to no exclusive set.
          final Integer groupId = (Integer) groupIdByOutput.get(output);
          ColorProfile colorProfile = null;
          // A profile is kept only in mode 1 and only for a DynamicRangeOutputConfig; every other
          // output gets a null profile.
          if (livePreviewMode != 0) {
            final DynamicRangeOutputConfig dynamicRangeConfig = outputConfig instanceof DynamicRangeOutputConfig
                ? (DynamicRangeOutputConfig) outputConfig
                : null;
            if (dynamicRangeConfig != null) {
              colorProfile = dynamicRangeConfig.colorProfile;
            }
          }

          final DataSpaceSetting dataSpace = outputConfig.dataSpace;
          final ColorSetting colorSpace = outputConfig.colorSpace;
          final ImageSetting imageSetting = outputConfig.imageSetting;
          final FlagSetting flagSetting = outputConfig.flagSetting;
          final StateSetting stateSetting = outputConfig.stateSetting;
          final List extras = outputConfig.extras;

          StreamInfo streamInfo = new StreamInfo(surfaceId, size, format, cameraId, groupId,
              colorProfile, dataSpace, colorSpace,
              imageSetting, flagSetting, stateSetting, extras);
          streamInfoByConfig.put(outputConfig, streamInfo);
          streamInfos.add(streamInfo);
        }
      }
    }

    LinkedHashMap outputStreamMap = new LinkedHashMap();
    // Second pass: each appearance of a config gets its own OutputInfo with a new stream id and
    // copies the settings of the shared StreamInfo.
    for(int streamIndex = 0, streamCount = ((Collection) this.config.streams).size();
        streamIndex < streamCount; ++streamIndex) {
      OutputGroup outputGroup = (OutputGroup) this.config.streams.get(streamIndex);
      Iterable streamConfigs = (Iterable) outputGroup.outputs;
      ArrayList groupStreams = new ArrayList(
          IterableUtils.sizeOrDefault(streamConfigs, 10));

      for (OutputConfig id : (Iterable<OutputConfig>) streamConfigs) {
        Object found = streamInfoByConfig.get(id);
        // Throws NullPointerException when no StreamInfo is found; the first pass registered every
        // config in config.streams, so the lookup finds one.
        found.getClass();
        StreamInfo gstreamInfo = (StreamInfo) found;
        final int oInd = AtomicCounter.updater.incrementAndGet(streamIds);
        final Size oSize = gstreamInfo.size;
        final int oFormat = gstreamInfo.format;
        final String streamCameraId = gstreamInfo.cameraId;
        final DataSpaceSetting datSpace = gstreamInfo.dataSpace;
        final ColorSetting colSpace = gstreamInfo.colorSpace;
        final ImageSetting imageSetting = gstreamInfo.imageSetting;
        final FlagSetting flagSetting = gstreamInfo.flagSetting;
        final ColorProfile oColorProfile = gstreamInfo.profile;
        final StateSetting stateSetting = gstreamInfo.stateSetting;
        OutputInfo outputInfo = new OutputInfo(oInd, oSize, oFormat, streamCameraId,
            datSpace, colSpace, imageSetting, flagSetting,
            oColorProfile, stateSetting);
        outputStreamMap.put(outputInfo, gstreamInfo);
        groupStreams.add(outputInfo);
      }
      // Pipeline ids come from a counter separate from stream ids, so a group and an output can
      // carry the same number.
      int groupInd = AtomicCounter.updater.incrementAndGet(pipelineIds);
      StreamGroup streamGroup = new StreamGroup(groupInd, groupStreams);
      groupByOutput.put(outputGroup, streamGroup);
      groups.add(streamGroup);

      // The back-links are set here because the OutputInfos exist before their StreamGroup does.
      for (OutputInfo outInfo : (ArrayList<OutputInfo>) groupStreams) {
        outInfo.group = streamGroup;
      }
      // A StreamInfo gains one entry per use: a config shared by two groups lists both, and a
      // config listed twice in one group lists that group twice.
      for (OutputConfig item : (List<OutputConfig>) outputGroup.outputs) {
        Object info = streamInfoByConfig.get(item);
        info.getClass();
        ((StreamInfo) info).groups.add(streamGroup);
      }
    }

    // Each input size gets an id from the outputIds counter and is stored with its value in a
    // SensorKey.
    Iterable input = (Iterable) this.config.input;
    List input1;
    if (input != null) {
      ArrayList keys = new ArrayList(
          IterableUtils.sizeOrDefault(input, 10));
      input1 = keys;

      for (SensorSize item : (Iterable<SensorSize>) input) {
        int outputId = AtomicCounter.updater.incrementAndGet(outputIds);
        keys.add(new SensorKey(outputId, item.value));
      }
    } else {
      input1 = EmptyList.INSTANCE;
    }

    this.secondaryOutputs = input1;

    //groups with an output flagged 1 go last; otherwise groups with an HDR color profile,
    //or else groups with a listed format, go last in sorted order
    ArrayList flaggedGroups = new ArrayList();
    ArrayList otherGroups = new ArrayList();
    flagged:
    for (Object item : groups) {
      ArrayList outputs = ((StreamGroup) item).outputs;
      if (!outputs.isEmpty()) {
        Iterator outputIterator = outputs.iterator();
        while (outputIterator.hasNext()) {
          FlagSetting flag = ((OutputInfo) outputIterator.next()).flagSetting;
          if (flag == null ? false : FlagSetting.valueEquals(flag.value, 1L)) {
            flaggedGroups.add(item);
            continue flagged;
          }
        }
      }
      otherGroups.add(item);
    }

    ArrayList secondaryOutputs3;
    // One flagged group settles this pass: the HDR and format tests never run, even for groups
    // that would match them.
    if (!flaggedGroups.isEmpty()) {
      secondaryOutputs3 = kotlin.collections.a.K0(otherGroups, flaggedGroups);
    } else {
      ArrayList hdrGroups = new ArrayList();
      ArrayList nonHdrGroups = new ArrayList();
      hdr:
      for (Object item : groups) {
        ArrayList outputs = ((StreamGroup) item).outputs;
        if (!outputs.isEmpty()) {
          for (OutputInfo info : (ArrayList<OutputInfo>) outputs) {
            // Profiles reach outputs only when livePreviewMode is 1, so in mode 0 this test sees
            // only null profiles.
            if (kotlin.collections.a.m0((Iterable) hdrProfiles, info.colorProfile)) {
              hdrGroups.add(item);
              continue hdr;
            }
          }
        }
        nonHdrGroups.add(item);
      }

      if (!hdrGroups.isEmpty()) {
        secondaryOutputs3 = kotlin.collections.a.K0(nonHdrGroups,
            (Collection) kotlin.collections.a.U0(hdrProfileKey, hdrGroups));
      } else {
        ArrayList formatGroups = new ArrayList();
        ArrayList otherFormatGroups = new ArrayList();
        format:
        for (Object item : groups) {
          ArrayList outputs = ((StreamGroup) item).outputs;
          if (!outputs.isEmpty()) {
            Iterator outputIterator = outputs.iterator();
            while (outputIterator.hasNext()) {
              int outputFormat = ((OutputInfo) outputIterator.next()).format;
              // contains compares StreamFormat objects with equals, so each raw format is wrapped
              // before the test.
              StreamFormat streamFormat = new StreamFormat(outputFormat);
              if (privateFormatKeys.contains(streamFormat)) {
                formatGroups.add(item);
                continue format;
              }
            }
          }
          otherFormatGroups.add(item);
        }

        if (!formatGroups.isEmpty()) {
          secondaryOutputs3 = kotlin.collections.a.K0(otherFormatGroups,
              (Collection) kotlin.collections.a.U0(privateFormatKey, formatGroups));
        } else {
          // With no flagged, HDR or listed-format group, the groups keep config order.
          secondaryOutputs3 = groups;
        }
      }
    }

    //groups with an output flagged 3 go first; otherwise groups with state 1 go first
    ArrayList firstGroups = new ArrayList();
    ArrayList restGroups = new ArrayList();
    first:
    for (Object item : secondaryOutputs3) {
      ArrayList outputs = ((StreamGroup) item).outputs;
      if (!outputs.isEmpty()) {
        Iterator outputIterator = outputs.iterator();
        while (outputIterator.hasNext()) {
          FlagSetting flag = ((OutputInfo) outputIterator.next()).flagSetting;
          if (flag == null ? false : FlagSetting.valueEquals(flag.value, 3L)) {
            firstGroups.add(item);
            continue first;
          }
        }
      }
      restGroups.add(item);
    }

    if (!firstGroups.isEmpty()) {
      secondaryOutputs3 = kotlin.collections.a.K0(firstGroups, restGroups);
    } else {
      ArrayList stateGroups = new ArrayList();
      ArrayList otherStateGroups = new ArrayList();
      state:
      for (Object item : secondaryOutputs3) {
        ArrayList outputs = ((StreamGroup) item).outputs;
        if (!outputs.isEmpty()) {
          Iterator outputIterator = outputs.iterator();
          while (outputIterator.hasNext()) {
            StateSetting state = ((OutputInfo) outputIterator.next()).stateSetting;
            if (state == null ? false : StateSetting.valueEquals(state.value, 1L)) {
              stateGroups.add(item);
              continue state;
            }
          }
        }
        otherStateGroups.add(item);
      }

      // With neither flag 3 nor state 1 present, the first pass's order stands.
      if (!stateGroups.isEmpty()) {
        secondaryOutputs3 = kotlin.collections.a.K0(stateGroups, otherStateGroups);
      }
    }

    this.orderedPipelines = secondaryOutputs3;
    ArrayList destination11 = new ArrayList(
        IterableUtils.sizeOrDefault(this.orderedPipelines, 10));
    Iterator keyIterator = this.orderedPipelines.iterator();

    while (keyIterator.hasNext()) {
      int pipelineId = ((StreamGroup) keyIterator.next()).id;
      destination11.add(new PipelineKey(pipelineId));
    }

    kotlin.collections.a.h1(destination11);
    this.pipelinesByGroup = groupByOutput;
    this.streams = kotlin.collections.a.U0(new StreamHierarchy(this, (byte) 4), streamInfos);
    this.outputStreams = outputStreamMap;
    ArrayList destination14 = new ArrayList();
    Iterator pipelineIterator = this.orderedPipelines.iterator();

    // Outputs are gathered in pipeline order, not config order, so positions in allOutputs follow
    // orderedPipelines.
    while (pipelineIterator.hasNext()) {
      CollectionUtils.addAll(((StreamGroup) pipelineIterator.next()).outputs,
          destination14);
    }

    this.allOutputs = destination14;

    MapBuilder builder = new MapBuilder();
    for (OutputGroup group : (List<OutputGroup>) this.config.streams) {
      group.getClass();
    }
    this.resources = builder.d();

    MapBuilder unwrapped = new MapBuilder();
    // Every resource must unwrap to an AbstractCloseableProvider; a null result fails the check
    // and throws.
    for (Map.Entry entry : (Iterable<Map.Entry>) (MapEntrySet) this.resources.entrySet()) {
      PipelineKey key = (PipelineKey) entry.getKey();
      int pipelineId = key.id;
      Object value = ((AbstractCloseableProvider) entry.getValue()).unwrap(AbstractCloseableProvider.class);
      if (value == null) {
        Checks.fail("Required value was null.");
        throw null;
      }
      unwrapped.put(key, value);
    }
    unwrapped.d();

    LinkedHashMap sizeByOutput = new LinkedHashMap();
    Map sizeByPipeline = new LinkedHashMap();
    for (StreamGroup group : (ArrayList<StreamGroup>) groups) {
      for (OutputInfo output : (ArrayList<OutputInfo>) group.outputs) {
        int outputFormat = output.format;
        Size outputSize = output.size;
        // OutputSizes.pack combines the format, width and height of each output into one long,
        // which is stored under the output's id.
        long packedSize = OutputSizes.pack(outputFormat, outputSize.getWidth(), outputSize.getHeight());
        int outputId = output.id;
        sizeByOutput.put(new OutputId(outputId), packedSize);
      }
      int firstOutputId = ((OutputInfo) kotlin.collections.a.t0(group.outputs)).id;
      int groupId = group.id;
      PipelineKey pipelineKey = new PipelineKey(groupId);
      Object packedSize = sizeByOutput.get(new OutputId(firstOutputId));
      // The check fails and throws if the id is not among the outputs just stored.
      if (packedSize == null) {
        Checks.fail("Required value was null.");
        throw null;
      }
      sizeByPipeline.put(pipelineKey, packedSize);
    }
  }

  /**
   * Releases resources in map order: closeables are closed, and executors other than the common
   * pool are shut down and awaited. The first value that is neither is logged and ends the loop,
   * so later values are left untouched.
   */
  @Override
  public final void close() {
    for (AbstractCloseableProvider exec : (Iterable<AbstractCloseableProvider>) (MapValueCollection) this.resources.values()) {
      if (exec instanceof AutoCloseable) {
        exec.close();
        continue;
      }
      if (!(exec instanceof ExecutorService)) {
        ErrorLogger.log();
        break;
      }
      ExecutorService service = (ExecutorService) exec;
      // The common pool is shared by the whole process, so it is skipped here.
      if (service == ForkJoinPool.commonPool()) {
        continue;
      }
      boolean terminated = service.isTerminated();
      if (!terminated) {
        // shutdown lets queued tasks finish, and the loop then waits in one-day slices until
        // termination.
        service.shutdown();
        boolean interrupted = false;
        while (!terminated) {
          try {
            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
          } catch (InterruptedException e) {
            // Only the first interrupt escalates to shutdownNow, which interrupts running tasks;
            // later interrupts are absorbed and the wait resumes.
            if (!interrupted) {
              service.shutdownNow();
              interrupted = true;
            }
          }
        }
        // The swallowed interrupt is restored so that callers still see it.
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  /**
   * Linear search of orderedPipelines for the first group with the given id; returns null when
   * none matches, including on an empty graph.
   */
  public final StreamGroup findPipeline(int id) {
    Iterator iterator = this.orderedPipelines.iterator();

    Object element;
    do {
      if (!iterator.hasNext()) {
        element = null;
        break;
      }

      element = iterator.next();
    } while (((StreamGroup) element).id != id);

    return (StreamGroup) element;
  }

  @Override
  public final String toString() {
    // Shows only pipelinesByGroup: each OutputGroup with its StreamGroup, in config order.
    return "StreamGraph(" + this.pipelinesByGroup + ")";
  }

  static {
    pipelineIds = CounterFactory.create(0);
    streamIds = CounterFactory.create(0);
    outputIds = CounterFactory.create(0);
    surfaceIds = CounterFactory.create(0);
    groupIds = CounterFactory.create(0);
    hdrProfiles = CollectionsUtil.listOf(new ColorProfile[]{ColorProfile.hdrFirst, ColorProfile.hdrSecond});

    hdrProfileKey = new ByteKey((byte)27);
    privateFormatKeys = CollectionsUtil.listOf(new StreamFormat[]{new StreamFormat(0),
        new StreamFormat(34)});

    privateFormatKey = new ByteKey((byte)28);
  }
}
