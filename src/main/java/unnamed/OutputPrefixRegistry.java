/*
 * Builds the static serialization registration entries for SivKeyParameters and SivKey, and
 * converts between SivVariant and Tink's OutputPrefixType. All state is created once in the static
 * initializer, and the two lookup maps are wrapped as unmodifiable. An unknown variant is reported
 * through SecurityErrors.unsupported, and an unknown prefix type throws GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class OutputPrefixRegistry {
    public static final ParametersSerializerEntry aesSivKeyManager;
    public static final ParametersParserEntry aesSivKeyTypeEntry;
    public static final KeySerializerEntry aesSivKeyFormat;
    public static final KeyParserEntry aesSivKeyTemplate;
    public static final Map variantToPrefix;
    public static final Map prefixToVariant;

    static {
        // Both parser entries are keyed by this one type URL, and the byte given to each
        // SivSerializationFunctions tells apart the parameters parser, key serializer and key
        // parser.
        ImmutableBytes typeUrl = BytesUtil.fromAscii("type.googleapis.com/google.crypto.tink.AesSivKey");
        aesSivKeyManager = new ParametersSerializerEntry(SivKeyParameters.class, new SerializationFunctions((byte) 29));
        aesSivKeyTypeEntry = new ParametersParserEntry(typeUrl, new SivSerializationFunctions((byte) 0));
        aesSivKeyFormat = new KeySerializerEntry(SivKey.class, new SivSerializationFunctions((byte) 1));
        aesSivKeyTemplate = new KeyParserEntry(typeUrl, new SivSerializationFunctions((byte) 2));
        HashMap hashMap = new HashMap();
        hashMap.put(SivVariant.NO_PREFIX, OutputPrefixType.RAW);
        hashMap.put(SivVariant.TINK, OutputPrefixType.TINK);
        hashMap.put(SivVariant.CRUNCHY, OutputPrefixType.CRUNCHY);
        // The variant map has no LEGACY entry, so a key read as LEGACY becomes CRUNCHY and is
        // written back as CRUNCHY.
        variantToPrefix = Collections.unmodifiableMap(hashMap);
        EnumMap enumMap = new EnumMap(OutputPrefixType.class);
        enumMap.put(OutputPrefixType.RAW, SivVariant.NO_PREFIX);
        enumMap.put(OutputPrefixType.TINK, SivVariant.TINK);
        enumMap.put(OutputPrefixType.CRUNCHY, SivVariant.CRUNCHY);
        // LEGACY keys are read as CRUNCHY
        enumMap.put(OutputPrefixType.LEGACY, SivVariant.CRUNCHY);
        prefixToVariant = Collections.unmodifiableMap(enumMap);
    }

    public static OutputPrefixType toOutputPrefix(SivVariant variant) {
        Map map = variantToPrefix;
        if (map.containsKey(variant)) {
            return (OutputPrefixType) map.get(variant);
        }
        // An unmapped variant, null included, reaches this call; the null return follows it.
        SecurityErrors.unsupported(variant, "Unable to serialize variant: ");
        return null;
    }

    public static SivVariant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        Map map = prefixToVariant;
        if (map.containsKey(type)) {
            return (SivVariant) map.get(type);
        }
        // The message reports the proto enum number; a null type also reaches this line, and
        // getNumber then throws NullPointerException.
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
    }
}
