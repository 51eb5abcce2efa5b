/*
 * Property reference type whose constructors forward owner, class, name, signature and flags to
 * AbstractPropertyReference. The Marker constructor obtains the class from OwnerProvider and
 * passes flag 1 unless the owner is a MutableMarker, which gets 0.
 */
package unnamed

import kotlin.jvm.internal.CallableReference

open class PropertyAccessor : AbstractPropertyReference {
	
	constructor(owner: Any?, owner_class: Class<*>, owner_name: String, owner_signature: String, owner_flags: Int)
		: super(owner, owner_class, owner_name, owner_signature, owner_flags)
	
	constructor(owner_class: Class<*>, owner_name: String, owner_signature: String, owner_flags: Int)
		: super(CallableReference.NO_RECEIVER, owner_class, owner_name, owner_signature, owner_flags)
	
	/**
	 * The cast throws ClassCastException when owner does not also implement OwnerProvider.
	 */
	constructor(owner: Marker, owner_name: String, owner_signature: String) : super(
		CallableReference.NO_RECEIVER,
		(owner as OwnerProvider).owner(),
		owner_name,
		owner_signature,
		if (owner !is MutableMarker) 1 else 0
	)
	
	override fun get(): Any? {
		getGetter()
		throw NullPointerException()
	}
	
	fun set(value: Any?) {
		getSetter()
		throw NullPointerException()
	}
}
