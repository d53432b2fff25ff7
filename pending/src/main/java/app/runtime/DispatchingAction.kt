/*
 * Packs several unrelated zero-argument actions into one function object. invoke casts target and
 * argument to the types the chosen branch expects and runs the branch that selector picks, so a
 * wrong pairing throws ClassCastException. Selectors 0 through 8 each have their own branch, and
 * every other value, negative ones included, shows a prompt fragment. Branches that run only for
 * their side effects return Unit. The others return a built descriptor, a type, resolved
 * qualifiers, a package fragment or null. The object holds only its three vals and never changes
 * them.
 */
package app.runtime

import annotated.Annotated
import annotations.Annotations
import collection.HashedSet
import components.JavaComponents
import components.LazyPackageProvider
import descriptors.AliasConstructor
import descriptors.ConstructorImpl
import descriptors.ConstructorRef
import descriptors.DescriptorBase
import descriptors.ReceiverParameter
import draw.DrawCacheNode
import app.ui.draw.DrawCacheScope
import focusing.FocusTargetNode
import javamodel.JavaPackageModel
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import javascope.PackageMemberScope
import kinds.AnnotatedElement
import kinds.Modality
import mapping.FqNameHolder
import prompt.PromptFragment
import prompt.PromptRequest
import qualifiers.QualifierDefaults
import resolve.ResolverContext
import types.Substitutor
import kotlin.jvm.internal.Ref

class DispatchingAction(
    val selector: Int,
    val target: Any,
    val argument: Any,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                val set = target as HashedSet
                val elements = set.elements
                val metadata = set.metadata
                // Each Long in metadata holds eight one-byte slot controls, and lastIndex is the
                // last group scanned. The final Long is therefore never read as a group, and a
                // metadata array shorter than two visits nothing.
                val lastIndex = metadata.size - 2
                // Visit every occupied slot: a control byte below 0x80 marks a full slot
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // The test is false only when every byte has its high bit set and its
                        // lowest bit clear, so a group with no full slot is skipped without a
                        // per-byte loop.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before lastIndex and 7 for lastIndex
                            // itself. With lastIndex 2, group 0 gives inv(-2) = 1, which shifts to
                            // 0, so count is 8. Group 2 gives inv(0) = -1, which shifts to 1, so
                            // count is 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((0xFFL and slots) < 0x80L) {
                                    // Group 2, slot 3 maps to element index 2 * 8 + 3 = 19.
                                    val element = elements[(group shl 3) + slot]
                                    (argument as ImageValue).recordValue(element)
                                }
                                // The shift brings the next slot's control byte into the low eight
                                // bits tested above.
                                slots = slots shr 8
                            }
                            // A short count happens only on the last group, so the scan ends
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
            1 -> {
                // argument is cast to both ConstructorRef and ConstructorImpl, so it must be both.
                // The new AliasConstructor keeps target as its original and reuses the underlying
                // constructor's annotations and kind with the alias's source.
                val typeAliasConstructor = target as AliasConstructor
                val storageManager = typeAliasConstructor.storageManager
                val underlyingConstructor = argument as ConstructorRef
                val annotations = (underlyingConstructor as Annotated).annotations
                val underlyingImpl = argument as ConstructorImpl
                val kind = underlyingImpl.kind
                val typeAlias = typeAliasConstructor.typeAlias
                val source = typeAlias.source
                val constructor = AliasConstructor(
                    storageManager,
                    typeAliasConstructor.typeAlias,
                    underlyingConstructor,
                    typeAliasConstructor,
                    annotations,
                    kind,
                    source,
                )
                // Without an expanded class there is no substitutor, the constructor is never
                // initialized and the branch returns null.
                val substitutor = if (typeAlias.getExpandedClass() == null) {
                    null
                } else {
                    Substitutor.create(typeAlias.getExpandedType())
                }
                var result: DescriptorBase? = null
                if (substitutor != null) {
                    var dispatchReceiver: ReceiverParameter? = null
                    val receiver = underlyingImpl.dispatchReceiverParameter
                    if (receiver != null) {
                        // Receivers are rewritten through the alias's expanded type before
                        // initialization, and a null dispatch receiver stays null.
                        dispatchReceiver = receiver.substitute(substitutor)
                        result = dispatchReceiver
                    }
                    val contextReceivers = underlyingImpl.contextReceiverParameters.map {
                        it.substitute(substitutor)
                    }
                    val typeParameters = typeAlias.typeParameters()
                    val valueParameters = typeAliasConstructor.valueParameters()
                    // Throws NullPointerException if target has no return type yet.
                    val returnType = typeAliasConstructor.returnType!!
                    val modality = Modality.FINAL
                    val visibility = typeAlias.visibility
                    result = constructor
                    // The initialized alias constructor is the branch's result. It is final and
                    // takes the alias's visibility and type parameters together with target's
                    // value parameters.
                    constructor.initialize(
                        null,
                        dispatchReceiver,
                        contextReceivers,
                        typeParameters,
                        valueParameters,
                        returnType,
                        modality,
                        visibility,
                    )
                }
                result
            }
            2 -> {
                val context = target as ResolverContext
                val components = context.components as JavaComponents
                val module = components.module
                val builtIns = module.builtIns
                val holder = argument as FqNameHolder
                // Yields the default type of the built-in class that holder's name resolves to.
                val classDescriptor = builtIns.getBuiltInClassByFqName(holder.fqName)
                val type = classDescriptor.defaultType
                type
            }
            3 -> {
                val annotations = (argument as AnnotatedElement).annotations
                val self = target as ResolverContext
                val components = self.components as JavaComponents
                // Reading the Lazy value computes the default qualifiers on first access and
                // reuses them afterwards.
                val defaults = (self.defaultQualifiers as Lazy<*>).value as QualifierDefaults
                val result = components.qualifierResolver.resolveQualifiers(
                    defaults,
                    annotations,
                )
                result
            }
            4 -> {
                val self = target as ResolverContext
                // Resolves the same way as selector 3, but the annotations are passed in directly
                // instead of being read from an element.
                val annotations = argument as Annotations
                val components = self.components as JavaComponents
                val defaults = (self.defaultQualifiers as Lazy<*>).value as QualifierDefaults
                val result = components.qualifierResolver.resolveQualifiers(
                    defaults,
                    annotations,
                )
                result
            }
            5 -> {
                val context = (target as LazyPackageProvider).context
                // A fresh fragment is built on each call from the provider's context, and nothing
                // is cached here.
                LazyJavaPackageFragment(
                    context,
                    argument as JavaPackageModel,
                )
            }
            6 -> {
                val self = target as ResolverContext
                val components = self.components as JavaComponents
                val finder = components.finder
                val scope = argument as PackageMemberScope
                val packageFqName = scope.owner.fqName
                null
            }
            7 -> {
                val node = target as DrawCacheNode
                node.onBuildCache.invoke(
                    argument as DrawCacheScope,
                )
                Unit
            }
            8 -> {
                (argument as FocusTargetNode).fetchFocusProperties().apply {
                    val ref = target as Ref.ObjectRef<Any?>
                    // Storing the properties in the shared ref lets the caller read them after
                    // this function returns.
                    ref.element = this
                }
                Unit
            }
            else -> {
                // Any selector other than 0 to 8 reaches this branch, which shows target through
                // the request's manager with its session and message.
                val request = argument as PromptRequest
                val manager = request.manager
                val fragment = target as PromptFragment
                val session = request.session
                val message = request.message
                manager.show(
                    fragment,
                    session,
                    message,
                )
                Unit
            }
        }
    }
}
