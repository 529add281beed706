/*
 * Acts as a no-argument function whose result is a reflection object for one compiled property
 * reference. Kinds 0 and 1 take read-only and mutable references with no receiver parameter, 2
 * takes a read-only one-receiver reference, and every other value takes a mutable one. For
 * receiverless references, a position given in an indexed signature is tried first, then a static
 * Java field. All shapes then produce a descriptor-backed result when the container can describe
 * its properties, and a signature-based one otherwise.
 */
package unnamed

import java.lang.reflect.Modifier

import kotlin.Metadata
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1

// Builds the reflected property for a property reference; kind selects the reference type.
class KPropertyFactory(val container: PropertyContainer, val signature: String, val name: String, val reference: PropertyReference, val kind: Byte) : NoArgFunction {
    
    /**
     * Takes the same five values with signature first and only reorders them for the primary
     * constructor.
     */
    constructor(signature: String, container: PropertyContainer, reference: PropertyReference, name: String, kind: Byte) : this(container, signature, name, reference, kind)
    
    /**
     * Each branch casts reference to the class its kind expects, so a mismatched kind fails with
     * ClassCastException before any lookup.
     */
    override fun invoke(): Any {
        when (this.kind.toInt()) {
            0 -> {
                val ref = this.reference as PropertyReference0
                // Group 1 of an indexed signature is parsed as an Int. If it reads "3", the result
                // is propertyAt(3, signature) and all other checks are skipped.
                val match = PropertyContainer.indexedSignatureRegex.e(this.signature)
                val owner = this.container
                return if (match != null) {
                    owner.propertyAt(Integer.parseInt((match.groupValues() as GroupValueList).get(1) as String), this.signature)
                } else {
                    if (owner is ClassContainer) {
                        val classContainer = owner
                        // Only classes lacking kotlin.Metadata, which Kotlin-compiled classes
                        // carry, are probed for a Java field named like the reference. A
                        // non-static field falls through to the checks below.
                        if (classContainer.jClass.getAnnotation(Metadata::class.java) == null) {
                            try {
                                val field = owner.findField(ref.name)
                                if (Modifier.isStatic(field.modifiers)) {
                                    return StaticFieldProperty(owner, field, ref.boundReceiver, PropertyFlags.NONE)
                                }
                            } catch (ex: Exception) {
                                // A failed field lookup can still be an enum's entries getter,
                                // recognised by its exact JVM signature. Any other failure is
                                // swallowed and the container checks below run.
                                if (this.signature == "getEntries()Lkotlin/enums/EnumEntries;") {
                                    return EnumEntriesProperty(classContainer)
                                }
                            }
                        }
                    }
                    if (owner is DescriptorBackedContainer) {
                        val info = owner.findPropertyInfo(this.name, this.signature)
                        DescribedProperty0(owner, this.signature, ref.boundReceiver, info, PropertyFlags.NONE)
                    } else {
                        SignatureProperty0(owner, this.name, this.signature, ref.boundReceiver)
                    }
                }
            }
            1 -> {
                val ref = this.reference as MutablePropertyReference0
                val match = PropertyContainer.indexedSignatureRegex.e(this.signature)
                val owner = this.container
                return if (match != null) {
                    owner.propertyAt(Integer.parseInt((match.groupValues() as GroupValueList).get(1) as String), this.signature)
                } else {
                    // Here findField is outside a try, so a missing field's exception reaches the
                    // caller and there is no entries fallback.
                    if (owner is ClassContainer && owner.jClass.getAnnotation(Metadata::class.java) == null) {
                        val field = owner.findField(ref.name)
                        if (Modifier.isStatic(field.modifiers)) {
                            return MutableStaticFieldProperty(owner, field, ref.boundReceiver, PropertyFlags.NONE)
                        }
                    }
                    if (owner is DescriptorBackedContainer) {
                        val info = owner.findPropertyInfo(this.name, this.signature)
                        DescribedMutableProperty0(owner, this.signature, ref.boundReceiver, info, PropertyFlags.NONE)
                    } else {
                        SignatureMutableProperty0(owner, this.name, this.signature, ref.boundReceiver)
                    }
                }
            }
            2 -> {
                val ref = this.reference as PropertyReference1
                val owner = this.container
                return if (owner is DescriptorBackedContainer) {
                    val info = owner.findPropertyInfo(this.name, this.signature)
                    DescribedProperty1(owner, this.signature, ref.boundReceiver, info, PropertyFlags.NONE)
                } else {
                    SignatureProperty1(owner, this.name, this.signature, ref.boundReceiver)
                }
            }
            else -> {
                // Reached for kind 3 and for any unhandled byte, which is therefore treated as a
                // mutable one-receiver reference.
                val ref = this.reference as MutablePropertyReference1
                val owner = this.container
                return if (owner is DescriptorBackedContainer) {
                    val info = owner.findPropertyInfo(this.name, this.signature)
                    DescribedMutableProperty1(owner, this.signature, ref.boundReceiver, info, PropertyFlags.NONE)
                } else {
                    SignatureMutableProperty1(owner, this.name, this.signature, ref.boundReceiver)
                }
            }
        }
    }
}
