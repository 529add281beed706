/*
 * Describes a property declaration: its receiver, constness, accessors, backing field and value
 * parameters. It also offers copying and type substitution, each returning a PropertyDescriptor.
 */
package unnamed;

import java.util.ArrayList;

public interface PropertyDescriptor extends NamedDeclaration, VariableLike {
   MemberPart getDispatchReceiver();

   PropertyDescriptor copy();

   boolean isConst();

   ArrayList getValueParameters();

   MemberPart getBackingField();

   PropertyGetter getGetter();

   PropertySetter getSetter();

   PropertyDescriptor substitute(kotlin.reflect.jvm.internal.impl.types.a substitution);
}
