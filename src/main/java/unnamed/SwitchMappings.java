/*
 * Builds, once when the class loads, int arrays indexed by an enum constant's ordinal. Each entry
 * is the case number a switch jumps to, counting from 1, with 0 for constants that no case names.
 * Each array is sized from values().length of its enum, so any constant not listed reads 0. Each
 * entry is written in its own try block, so a failed store does not stop the rest from being set.
 * Two of the arrays are published in the public static fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ReturnValueStatus;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Ordinal lookup tables for switches over Kotlin metadata enums.
 */
public abstract class SwitchMappings {
    /**
     * Indexed by ordinal(); 0 means no case matches.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality;

    static {
        // Here case numbers follow declaration order: ordinals 0 to 3 map to cases 1 to 4.
        int[] protoModalityMap = new int[ProtoBuf$Modality.values().length];
        try {
            protoModalityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoModalityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoModalityMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            protoModalityMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality = protoModalityMap;
        // Case order differs from declaration order: ordinal 0 is case 1, ordinal 2 is case 2,
        // ordinal 3 is case 3 and ordinal 1 is case 4.
        int[] modalityMap = new int[Modality.values().length];
        try {
            modalityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        // Six cases, taken in the order of ordinals 0, 1, 4, 2, 3 and 5.
        int[] protoVisibilityMap = new int[ProtoBuf$Visibility.values().length];
        try {
            protoVisibilityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibilityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibilityMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibilityMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibilityMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibilityMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Three constants, mapped in declaration order.
        int[] returnValueStatusMap = new int[ReturnValueStatus.values().length];
        try {
            returnValueStatusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            returnValueStatusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            returnValueStatusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Ordinal 0 comes last here: ordinals 1 and 2 are cases 1 and 2, and ordinal 0 is case 3.
        int[] protoReturnValueStatusMap = new int[ProtoBuf$ReturnValueStatus.values().length];
        try {
            protoReturnValueStatusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoReturnValueStatusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoReturnValueStatusMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        // Seven constants, ordinals 0 to 6, map to cases 1 to 7 in declaration order.
        int[] protoClassKindMap = new int[ProtoBuf$Class.Kind.values().length];
        try {
            protoClassKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKindMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality = modalityMap;
        // Six constants map in declaration order, ordinals 0 to 5 to cases 1 to 6.
        int[] classKindMap = new int[ClassKind.values().length];
        try {
            classKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Three constants, ordinals 0 to 2 to cases 1 to 3.
        int[] typeParameterVarianceMap = new int[ProtoBuf$TypeParameter.Variance.values().length];
        try {
            typeParameterVarianceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeParameterVarianceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeParameterVarianceMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Four projection constants map in declaration order to cases 1 to 4.
        int[] projectionMap = new int[ProtoBuf$Type.Argument.Projection.values().length];
        try {
            projectionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // A switch over the constant with ordinal 0 jumps to case 3, and ordinals 1 and 2 jump to
        // cases 1 and 2.
        int[] varianceMap = new int[Variance.values().length];
        try {
            varianceMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
