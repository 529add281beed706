/*
 * Declares a contract getter and a check that returns a result for two callable members in the
 * context of a containing class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;

public interface OverridabilityCondition {
    ExternalOverridabilityCondition$Contract getContract();

    ExternalOverridabilityCondition$Result getOverridability(CallableMember member, CallableMember otherMember, ContainingClass containingClass);
}
