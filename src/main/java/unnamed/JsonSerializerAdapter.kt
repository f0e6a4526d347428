package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** kotlinx.serialization's list serializer under the name the decompiled files construct it by. */
@Suppress("UNCHECKED_CAST")
class JsonSerializerAdapter(element: KSerializer<*>) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
