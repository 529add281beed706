/*
 * Holds an immutable camera session configuration: the camera identifier, output streams and
 * exclusive stream groups, an optional input and postview stream, the session template, mode and
 * parameters, default parameters and listeners, flags and an optional colour space name. The
 * constructor takes most values as given, but it creates requiredParameters and metadataTransform
 * itself. equals, hashCode and toString all cover the same fields. hashCode also mixes in a fixed
 * template value 1, which toString prints as defaultTemplate, and toString always prints two
 * backend entries as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class CameraConfig2 {
    public final String camera;
    public final List streams;
    public final List exclusiveStreamGroups;
    public final ArrayList input;
    public final OutputGroup postviewStream;
    public final int sessionTemplate;
    public final Map sessionParameters;
    public final int sessionMode;
    public final Map defaultParameters;
    public final List defaultListeners;
    public final List graphStateListeners;
    public final Map requiredParameters;
    public final MetadataTransformSpec metadataTransform;
    public final ConfigFlags flags;
    public final String sessionColorSpaceName;

    /**
     * The two parameter maps arrive as a concrete LinkedHashMap and MapBuilder but are stored as
     * plain Map. input, postviewStream and sessionColorSpaceName may be null, and equals and
     * hashCode handle that.
     */
    public CameraConfig2(final String camera, final List streams, final List exclusiveStreamGroups, final ArrayList input, final OutputGroup postviewStream, final int sessionTemplate, final LinkedHashMap sessionParameters, final int sessionMode, final MapBuilder defaultParameters, final List defaultListeners, final List graphStateListeners, final ConfigFlags flags, final String sessionColorSpaceName) {
        Map emptyParameters = kotlin.collections.b.a1();
        MetadataTransformSpec metadataTransform = new MetadataTransformSpec();

        // Each getClass() call is a null check: a null camera, streams, exclusiveStreamGroups,
        // defaultListeners or graphStateListeners throws NullPointerException here, before any
        // field is assigned. flags and the two parameter maps are not checked, but equals and
        // hashCode call methods on them directly.
        camera.getClass();
        streams.getClass();
        exclusiveStreamGroups.getClass();
        defaultListeners.getClass();
        graphStateListeners.getClass();

        this.camera = camera;
        this.streams = streams;
        this.exclusiveStreamGroups = exclusiveStreamGroups;
        this.input = input;
        this.postviewStream = postviewStream;
        this.sessionTemplate = sessionTemplate;
        this.sessionParameters = sessionParameters;
        this.sessionMode = sessionMode;
        this.defaultParameters = defaultParameters;
        this.defaultListeners = defaultListeners;
        this.graphStateListeners = graphStateListeners;
        this.requiredParameters = emptyParameters;
        this.metadataTransform = metadataTransform;
        this.flags = flags;
        this.sessionColorSpaceName = sessionColorSpaceName;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same object returns true at once and an argument of another type returns false.
        // Otherwise every field is compared, and the first mismatch returns false.
        if (this != o) {
            if (o instanceof CameraConfig2) {
                CameraConfig2 that = (CameraConfig2)o;
                if (!HttpFlagsUtil.equalsNullable(this.camera, that.camera) || !HttpFlagsUtil.equalsNullable(this.streams, that.streams) || !this.exclusiveStreamGroups.equals(that.exclusiveStreamGroups) || !HttpFlagsUtil.equalsNullable(this.input, that.input) || !HttpFlagsUtil.equalsNullable(this.postviewStream, that.postviewStream) || this.sessionTemplate != that.sessionTemplate || !this.sessionParameters.equals(that.sessionParameters) || this.sessionMode != that.sessionMode || !this.defaultParameters.equals(that.defaultParameters) || !this.defaultListeners.equals(that.defaultListeners) || !this.graphStateListeners.equals(that.graphStateListeners) || !this.requiredParameters.equals(that.requiredParameters) || !this.metadataTransform.equals(that.metadataTransform) || !this.flags.equals(that.flags)) {
                    return false;
                }
                final String otherColorSpaceName = that.sessionColorSpaceName;
                // The colour space names are compared null-safely: two nulls are equal, while null
                // against a non-null name is not.
                if (this.sessionColorSpaceName == null ? otherColorSpaceName != null : !this.sessionColorSpaceName.equals(otherColorSpaceName)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier chain in the same field order as equals, so equal
        // configs get equal hashes. Each step adds one field's hash to the running result and
        // multiplies by 31.
        int result = this.camera.hashCode() * 31;
        result = ListHashes.mix(this.streams, result, 31);
        result = ListHashes.mix(this.exclusiveStreamGroups, result, 31);
        final ArrayList input = this.input;
        // A null input or postview stream adds 0, but the result is still multiplied by 31.
        result = (result + (input == null ? 0 : input.hashCode())) * 31;
        final OutputGroup postviewStream = this.postviewStream;
        result = (result + (postviewStream == null ? 0 : postviewStream.hashCode())) * 31;
        result = IntHashes.mix(this.sessionTemplate, result, 31);
        result = StringBuilders.mixMap(this.sessionParameters, result, 31);
        // The constant 1 mixed in after sessionMode is the fixed template that toString shows as
        // defaultTemplate. It keeps its place in the chain even though no field holds it.
        result = IntHashes.mix(1, IntHashes.mix(this.sessionMode, result, 31), 31);
        result = StringBuilders.mixMap(this.defaultParameters, result, 31);
        result = ListHashes.mix(this.defaultListeners, result, 31);
        result = ListHashes.mix(this.graphStateListeners, result, 31);
        // 31^3: the two always-null backend entries add nothing but their multipliers
        result = StringBuilders.mixMap(this.requiredParameters, result, 29791);
        result = (this.metadataTransform.hashCode() + result) * 31;
        result = (this.flags.hashCode() + result) * 31;
        final String sessionColorSpaceName = this.sessionColorSpaceName;
        // The last field is added without a trailing multiplication, and a null colour space name
        // adds 0.
        return result + (sessionColorSpaceName != null ? sessionColorSpaceName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The camera, both templates and the session mode are shown through name lookups rather
        // than as raw values.
        final String cameraName = PipeInfo.cameraName(this.camera);
        final String b = RequestTemplates.name(this.sessionTemplate);
        final String i = TypeUtils.sessionModeName(this.sessionMode);
        final String b2 = RequestTemplates.name(1);
        String s2;
        final String sessionColorSpaceName = this.sessionColorSpaceName;
        // A missing colour space prints as the bare word null, and a present one as
        // CameraColorSpace(colorSpaceName=...).
        if (sessionColorSpaceName == null) {
            s2 = "null";
        }
        else {
            s2 = StringBuilders.concat("CameraColorSpace(colorSpaceName=", sessionColorSpaceName, ")");
        }
        return "Config(camera=" + cameraName + ", streams=" + this.streams + ", exclusiveStreamGroups=" + this.exclusiveStreamGroups + ", input=" + this.input + ", postviewStream=" + this.postviewStream + ", sessionTemplate=" + b + ", sessionParameters=" + this.sessionParameters + ", sessionMode=" + i + ", defaultTemplate=" + b2 + ", defaultParameters=" + this.defaultParameters + ", defaultListeners=" + this.defaultListeners + ", graphStateListeners=" + this.graphStateListeners + ", requiredParameters=" + this.requiredParameters + ", cameraBackendId=null, customCameraBackend=null, metadataTransform=" + this.metadataTransform + ", flags=" + this.flags + ", sessionColorSpace=" + s2 + ")";
    }
}
