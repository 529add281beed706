/*
 * Fills a capture config builder from a camera option config. It first copies the template type,
 * capture callbacks, tags and surfaces of an optional default capture config. It then adds options
 * gathered by an OptionVisitor, wraps any capture callbacks the config holds, and copies every
 * still-capture option and the passthrough option into the builder's implementation options.
 * DEFAULT is a shared instance that holds no state.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Camera2CaptureConfigurer {
    public static final Camera2CaptureConfigurer DEFAULT = new Camera2CaptureConfigurer();

    public void configure(OptionConfig config, CaptureConfigBuilder builder) {
        // A missing default capture config yields null. That selects the -1 template branch below
        // and leaves implementationOptions as the empty snapshot.
        CaptureConfigData defaultCaptureConfig = (CaptureConfigData) config.retrieveOptionOrDefault(ConfigOptionKeys.DEFAULT_CAPTURE_CONFIG, null);
        OptionsSnapshot implementationOptions = OptionsSnapshot.EMPTY;
        implementationOptions.getClass();
        ConfigOption configOption = CaptureConfigData.CONFIG_OPTION;
        HashSet surfaces = new HashSet<>();
        MutableOptions emptyOptions = MutableOptions.create();
        ArrayList callbacks = new ArrayList<>();
        TagData emptyTags = MutableTagData.create();
        ArrayList surfaceList = new ArrayList<>(surfaces);
        OptionsSnapshot emptySnapshot = OptionsSnapshot.from(emptyOptions);
        ArrayList callbackList = new ArrayList<>(callbacks);
        TagData emptyTagData = TagData.EMPTY;
        ArrayMap tagCopy = new ArrayMap<>();
        ArrayMap tagMap = emptyTags.tags;
        for (String key : (Set<String>) tagMap.keySet()) {
            tagCopy.put(key, tagMap.get(key));
        }
        TagData copiedTags = new TagData(tagCopy);
        // empty default configuration with template type -1
        new CaptureConfigData(surfaceList, emptySnapshot, -1, callbackList, copiedTags);
        int templateType;
        if (defaultCaptureConfig != null) {
            templateType = defaultCaptureConfig.templateType;
            // Callbacks, tags and surfaces are added to what the builder already holds rather than
            // replacing it. Surfaces go into a HashSet, so a surface that is already present is
            // not added twice.
            builder.addAllCaptureCallbacks((Collection) defaultCaptureConfig.captureCallbacks);
            implementationOptions = defaultCaptureConfig.implementationOptions;
            TagData defaultTags = defaultCaptureConfig.tagBundle;
            ((MutableTagData) builder.tagBundle).tags.putAll((Map) defaultTags.tags);
            List defaultSurfaces = Collections.unmodifiableList(defaultCaptureConfig.surfaces);
            defaultSurfaces.getClass();
            for (CaptureSurface surface : (List<CaptureSurface>) defaultSurfaces) {
                ((HashSet) builder.surfaces).add(surface);
            }
        } else {
            templateType = -1;
        }
        // This swaps in a mutable copy of the chosen options. It must run before the inserts
        // further down, because those write into builder.implementationOptions, and assigning it
        // afterwards would discard them.
        builder.implementationOptions = MutableOptions.from(implementationOptions);
        Camera2Options camera2Options = new Camera2Options(config, (byte) 19);
        // With no default config the value handed over is -1, so the builder's template type then
        // comes only from camera2Options.
        builder.templateType = camera2Options.templateTypeOrDefault(templateType);
        OptionCollector collector = new OptionCollector((byte) 2);
        config.visitOptions(new OptionVisitor(collector, config, (byte) 2));
        OptionsSnapshot collectedOptions = OptionsSnapshot.from(collector.options);
        builder.addImplementationOptions(new ModeCallback(collectedOptions, (byte) 19));
        // Each of the two callbacks, when set, is wrapped in its own CaptureCallbackAdapter. A
        // null callback adds nothing.
        CameraCaptureSession.CaptureCallback captureCallback = Camera2Options.captureCallbackOf(camera2Options);
        if (captureCallback != null) {
            builder.addCaptureCallback(new CaptureCallbackAdapter(captureCallback));
        }
        CameraCaptureSession.CaptureCallback extraCaptureCallback = Camera2Options.extraCaptureCallbackOf(camera2Options);
        if (extraCaptureCallback != null) {
            builder.addCaptureCallback(new CaptureCallbackAdapter(extraCaptureCallback));
        }
        // copies every still-capture option of the config into the implementation options
        for (ConfigOption option : (Set<ConfigOption>) config.listOptions()) {
            if (StringMatching.startsWith(option.id, "camera2.stillCapture.option.", false)) {
                Object value = config.retrieveOption(option);
                // An option that is listed but stores a null value is skipped rather than
                // inserted.
                if (value != null) {
                    ((MutableOptions) builder.implementationOptions).insertOption(option, value);
                }
            }
        }
        ConfigOption passthroughOption = Camera2Options.PASSTHROUGH_OPTION;
        if (config.containsOption(passthroughOption)) {
            Object value = config.retrieveOption(passthroughOption);
            // getClass throws NullPointerException when the passthrough option is present but
            // holds null, so a null value is never inserted.
            value.getClass();
            ((MutableOptions) builder.implementationOptions).insertOption(passthroughOption, value);
        }
    }
}
