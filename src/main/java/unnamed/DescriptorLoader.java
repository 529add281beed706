/*
 * Lazily turns the serialized member bytes held by a ProtoMemberIndex into decoded descriptors,
 * one lookup per member name, with kind choosing the member category: 0 for functions, 1 for
 * properties, any other value for a type alias. For functions and properties, the stored bytes are
 * read as a stream of length-delimited messages. Each message is decoded through the scope's
 * member decoder, then the list goes back to the scope so it can add non-declared members under
 * the same name before the list is compacted. A type alias is one delimited message whose
 * annotations, visibility flag, name and types become a DecodedTypeAlias, initialized before it is
 * returned.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeAlias;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;

public final class DescriptorLoader implements Invokable {
   
   /**
    * Selects the branch in invoke: 0 loads functions, 1 loads properties, and every other value
    * loads a type alias.
    */
   public final byte kind;
   
   /**
    * Supplies the per-name byte maps and the scope whose decoding context and member filters every
    * branch uses.
    */
   public final ProtoMemberIndex context;
   
   public DescriptorLoader(ProtoMemberIndex context, byte kind) {
      this.kind = kind;
      this.context = context;
   }
   
   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      DecodedTypeAlias typeAlias = null;
      ProtoMemberIndex context = this.context;
      switch(kind) {
      case 0: {
         MemberName name = (MemberName) arg;
         LinkedHashMap functionProtos = context.functionProtos;
         ProtoParser parser = ProtoBuf$Function.PARSER;
         DeserializedScope scope = context.scope;
         // A name with no stored bytes yields an empty collection, so the loop adds nothing, but
         // the scope is still given the chance to add non-declared functions.
         byte[] bytes = (byte[]) functionProtos.get(name);
         Collection protos;
         if (bytes != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            // Reads one length-delimited function message after another from the same byte array
            // until the stream is used up, and collects them in stored order.
            List parsed = kotlin.sequences.a.h0(kotlin.sequences.a.X(new DelimitedProtoReader(parser, stream, scope, (byte) 0)));
            if (parsed != null) {
               protos = (Collection) parsed;
            } else {
               protos = EmptyList.INSTANCE;
            }
         } else {
            protos = EmptyList.INSTANCE;
         }

         // Sized to the parsed count because each proto yields at most one descriptor.
         ArrayList functions = new ArrayList<>(protos.size());
         for (ProtoBuf$Function function : (Iterable<ProtoBuf$Function>) protos) {
            MemberDecoder decoder = (MemberDecoder) scope.context.memberDecoder;
            DecodedFunction descriptor = decoder.loadFunction(function);
            // functions the scope does not expose are skipped
            if (!scope.isFunctionAvailable(descriptor)) {
               descriptor = null;
            }

            if (descriptor != null) {
               functions.add(descriptor);
            }
         }

         // Called after filtering so the scope can add more functions for this name to the same
         // list; the compacted result below is built from that list.
         scope.addNonDeclaredFunctions(name, functions);
         return (Collection) CollectionUtils.compact(functions);
      }
      case 1: {
         MemberName name = (MemberName) arg;
         LinkedHashMap propertyProtos = context.propertyProtos;
         ProtoParser parser = ProtoBuf$Property.PARSER;
         DeserializedScope scope = context.scope;
         byte[] bytes = (byte[]) propertyProtos.get(name);
         Collection protos;
         if (bytes != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            List parsed = kotlin.sequences.a.h0(kotlin.sequences.a.X(new DelimitedProtoReader(parser, stream, scope, (byte) 0)));
            if (parsed != null) {
               protos = (Collection) parsed;
            } else {
               protos = EmptyList.INSTANCE;
            }
         } else {
            protos = EmptyList.INSTANCE;
         }

         ArrayList properties = new ArrayList<>(protos.size());
         for (ProtoBuf$Property property : (Iterable<ProtoBuf$Property>) protos) {
            MemberDecoder decoder = (MemberDecoder) scope.context.memberDecoder;
            // Unlike functions, every decoded property is kept, because this path has no
            // availability filter.
            properties.add(decoder.loadProperty(property, false));
         }

         // Same step as for functions: the scope may add non-declared properties before the list
         // is compacted and returned.
         scope.addNonDeclaredProperties(name, properties);
         return (Collection) CollectionUtils.compact(properties);
      }
      default: {
         MemberName name = (MemberName) arg;
         DecodingContext outerContext = context.scope.context;
         // Type aliases come from their own byte map; a missing entry skips decoding, and the
         // method returns null.
         byte[] bytes = (byte[]) context.typeAliasProtos.get(name);
         if (bytes != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            ProtoExtensions extensions = ((DecodingComponents) outerContext.components).extensionRegistry;
            // Only the first delimited message is read, using the components' extension registry
            // so that extension fields are parsed too.
            ProtoBuf$TypeAlias alias = (ProtoBuf$TypeAlias) ProtoBuf$TypeAlias.PARSER.parseDelimitedFrom(stream, extensions);
            if (alias != null) {
               MemberDecoder decoder = (MemberDecoder) outerContext.memberDecoder;
               DecodingContext aliasContext = decoder.context;
               NameTable names = (NameTable) aliasContext.nameResolver;
               ProtoTypeTable types = (ProtoTypeTable) aliasContext.typeTable;
               List annotationProtos = alias.m;
               // Pre-sized from the annotation list, with 10 as the fallback capacity.
               ArrayList annotations = new ArrayList<>(IterableSizes.sizeOrDefault(annotationProtos, 10));
               for (ProtoBuf$Annotation annotation : (Iterable<ProtoBuf$Annotation>) annotationProtos) {
                  AnnotationDecoder annotationDecoder = decoder.annotationDecoder;
                  annotations.add(annotationDecoder.decode(annotation, names));
               }

               // An alias without annotations shares the EMPTY constant instead of allocating a
               // wrapper.
               AnnotationList annotationList = annotations.isEmpty() ? AnnotationsCompanion.EMPTY : new ListAnnotations(annotations, (byte) 0);
               // Extracts the visibility bits from the alias flags field f; a null result becomes
               // switch value -1 and ends in the default branch.
               ProtoBuf$Visibility visibility = (ProtoBuf$Visibility) ProtoFlags.VISIBILITY.get(alias.f);
               MemberVisibility memberVisibility;
               // Cases 1 to 6 map in order to internal, private, private-to-this, protected,
               // public and local; any other value, including the null case, falls back to
               // private.
               switch(visibility == null ? -1
                     : VisibilityMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[visibility.ordinal()]) {
               case 1:
                  memberVisibility = MemberVisibilities.INTERNAL;
                  break;
               case 2:
                  memberVisibility = MemberVisibilities.PRIVATE;
                  break;
               case 3:
                  memberVisibility = MemberVisibilities.PRIVATE_TO_THIS;
                  break;
               case 4:
                  memberVisibility = MemberVisibilities.PROTECTED;
                  break;
               case 5:
                  memberVisibility = MemberVisibilities.PUBLIC;
                  break;
               case 6:
                  memberVisibility = MemberVisibilities.LOCAL;
                  break;
               default:
                  memberVisibility = MemberVisibilities.PRIVATE;
               }

               // Built with the outer decoder's storage manager, containing declaration, name
               // table, version requirements and container source, and named by looking up index g
               // in that name table.
               typeAlias = new DecodedTypeAlias(((DecodingComponents) aliasContext.components).storageManager, (ParentDeclaration) aliasContext.containingDeclaration,
                     annotationList, NameLookup.nameAt(names, alias.g), memberVisibility, alias, (NameTable) aliasContext.nameResolver,
                     types, (VersionRequirements) aliasContext.versionRequirements, (DecodedContainerSource) aliasContext.containerSource);
               List typeParameters = alias.h;
               // A child context scoped to the alias and its type parameters h lets type-parameter
               // references in the underlying and expanded types resolve against the alias itself.
               kotlin.reflect.jvm.internal.impl.serialization.deserialization.a typeDecoder = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.a) DecodingContext.childContext(aliasContext,
                     typeAlias, typeParameters).typeDecoder;
               // initialize must run after the child context exists, because that context's type
               // decoder supplies the declared type parameters and both decoded types; the alias
               // is returned only after this step.
               typeAlias.initialize(typeDecoder.b(), typeDecoder.d(ProtoTypeAccess.underlyingType(alias, types), false),
                     typeDecoder.d(ProtoTypeAccess.expandedType(alias, types), false));
            }
         }

         return typeAlias;
      }
      }
   }
}
