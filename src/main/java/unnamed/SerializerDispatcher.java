/*
 * A single Function1 that runs one of many unrelated conversions, chosen by a kind byte fixed at
 * construction. Its branches read an integer set from a SQL statement, render a type projection as
 * text, configure option builders, and forward the argument to static helpers in several
 * libraries. Builder kinds 8, 10 and 11 each create another dispatcher of kind 9, 13 or 12 to
 * handle entries, so those kinds work in pairs. Branches that only change their argument return
 * Unit.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.ironsource.U3;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseWrapper;
import com.revenuecat.purchases.common.workflows.WorkflowTriggerActionSerializer;
import com.revenuecat.purchases.common.workflows.WorkflowsConfigProvider;
import com.revenuecat.purchases.models.StoreReplacementMode;
import com.revenuecat.purchases.paywalls.components.common.VariableLocalizationKeyMapSerializer;
import com.revenuecat.purchases.paywalls.components.common.serializers.UpgradeReplacementModeDeserializer;
import com.revenuecat.purchases.rules.Value;
import com.revenuecat.purchases.rules.ValueKt;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;

import java.util.Map;

import kotlin.collections.builders.SetBuilder;
import kotlin.reflect.KVariance;

public final class SerializerDispatcher implements Function1 {
    public final byte kind;

    /**
     * The type argument is ignored, and this constructor always selects kind 1, the projection
     * renderer.
     */
    public SerializerDispatcher(RenderableType type) {
        this.kind = 1;
    }

    public SerializerDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    SqlStatement statement = (SqlStatement) obj;
                    statement.getClass();
                    SetBuilder builder = new SetBuilder<>();
                    // Reads column 0 of each row until step() reports no more rows. Each long is
                    // narrowed to int, so values outside int range wrap, and duplicates collapse
                    // in the set. No rows gives an empty set.
                    while (statement.step()) {
                        builder.add((int) statement.getLong(0));
                    }
                    return SetBuilders.build(builder);
                }
            case 1:
                {
                    TypeProjection projection = (TypeProjection) obj;
                    projection.getClass();
                    KVariance variance = projection.variance;
                    String text;
                    // A null variance stands for the star projection and renders as *.
                    if (variance == null) {
                        text = "*";
                    } else {
                        TypeRef type = projection.type;
                        RenderableType renderable;
                        if (type instanceof RenderableType) {
                            renderable = (RenderableType) type;
                        } else {
                            renderable = null;
                        }
                        // Types that can render themselves are rendered with argument true. Any
                        // other type falls back to String.valueOf, which turns a null type into
                        // the text null.
                        if (renderable != null) {
                            text = renderable.render(true);
                        } else {
                            text = String.valueOf(type);
                        }
                        // ordinal 0 is invariant and needs no prefix
                        int ordinal = variance.ordinal();
                        if (ordinal != 0) {
                            // Ordinal 1 gets an in prefix and ordinal 2 an out prefix. For
                            // example, a type rendered as String with ordinal 2 becomes out
                            // String.
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    text = "out ".concat(text);
                                } else {
                                    // Ordinals above 2 go to noBranchMatched; if that call
                                    // returns, the result is null.
                                    WhenErrors.noBranchMatched();
                                    text = null;
                                }
                            } else {
                                text = "in ".concat(text);
                            }
                        }
                    }
                    return text;
                }
            case 2:
                return U3.c((AdapterBaseWrapper) obj);
            case 3:
                return UniversalRequestDataStoreProvider.b((CorruptionException) obj);
            case 4:
                return UpgradeReplacementModeDeserializer.a((StoreReplacementMode) obj);
            case 5:
                {
                    androidx.camera.core.f image = (androidx.camera.core.f) obj;
                    image.getClass();
                    // Only the null check runs before the image's h field is returned as is.
                    return image.h;
                }
            case 6:
                return ValueKt.a((Value) obj);
            case 7:
                return VariableLocalizationKeyMapSerializer.a((Map.Entry) obj);
            case 8:
                {
                    OptionsBuilder builder = (OptionsBuilder) obj;
                    builder.getClass();
                    // Kind 8 applies defaults with 253 and uses a kind 9 dispatcher as the action
                    // for each entry.
                    OptionsBuilder.applyDefaults(builder, new SerializerDispatcher((byte) 9), 253);
                    return unit;
                }
            case 9:
                {
                    OptionsEntry entry = (OptionsEntry) obj;
                    entry.getClass();
                    EntryTarget target = entry.target;
                    int id = entry.id;
                    // Flags encoded from false and true are stored in the target's IntStore under
                    // the entry id. The target is then written back to the entry unchanged.
                    int flags = FlagEncoder.encode(false, true);
                    ((IntStore) target.store).put(id, flags);
                    entry.target = target;
                    return unit;
                }
            case 10:
                {
                    OptionsBuilder builder = (OptionsBuilder) obj;
                    builder.getClass();
                    // Kind 10 pairs with kind 13 and the value 219, while kind 11 pairs with kind
                    // 12 and 253. Each entry kind then calls setDefaults with its own value, 125
                    // or 119.
                    OptionsBuilder.applyDefaults(builder, new SerializerDispatcher((byte) 13), 219);
                    return unit;
                }
            case 11:
                {
                    OptionsBuilder builder = (OptionsBuilder) obj;
                    builder.getClass();
                    OptionsBuilder.applyDefaults(builder, new SerializerDispatcher((byte) 12), 253);
                    return unit;
                }
            case 12:
                {
                    OptionsEntry entry = (OptionsEntry) obj;
                    entry.getClass();
                    OptionsEntry.setDefaults(entry, 119);
                    return unit;
                }
            case 13:
                {
                    OptionsEntry entry = (OptionsEntry) obj;
                    entry.getClass();
                    OptionsEntry.setDefaults(entry, 125);
                    return unit;
                }
            case 14:
                // Kinds 14 to 27 forward directly to the WorkManager constraint tracker and DAO
                // helpers. Each WorkSpecDao_Impl kind calls a different method, so renumbering
                // them changes which method runs.
                return WorkConstraintsTracker.a((ConstraintController) obj);
            case 15:
                return WorkProgressDao_Impl.c((SqlConnection) obj);
            case 16:
                return WorkSpecDao_Impl.c((SqlConnection) obj);
            case 17:
                return WorkSpecDao_Impl.F((SqlConnection) obj);
            case 18:
                return WorkSpecDao_Impl.L((SqlConnection) obj);
            case 19:
                return WorkSpecDao_Impl.g((SqlConnection) obj);
            case 20:
                return WorkSpecDao_Impl.K((SqlConnection) obj);
            case 21:
                return WorkSpecDao_Impl.y((SqlConnection) obj);
            case 22:
                return WorkSpecDao_Impl.a((SqlConnection) obj);
            case 23:
                return WorkSpecDao_Impl.v((SqlConnection) obj);
            case 24:
                return WorkSpecDao_Impl.x((SqlConnection) obj);
            case 25:
                return WorkSpecDao_Impl.W((SqlConnection) obj);
            case 26:
                return WorkSpecDao_Impl.t((SqlConnection) obj);
            case 27:
                return WorkSpecDao_Impl.b((SqlConnection) obj);
            case 28:
                // Kind 28 parses a String. Every other kind, including negatives and values over
                // 28, treats the argument as a byte array for WorkflowsConfigProvider.d.
                return WorkflowTriggerActionSerializer.b((String) obj);
            default:
                return WorkflowsConfigProvider.d((byte[]) obj);
        }
    }
}
