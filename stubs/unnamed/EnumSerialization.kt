// kotlinx.serialization's generated-descriptor and enum serializer internals under the names the
// decompiled files build an enum's serializer with (LazyValueFactory kind 7): GeneratedDescriptor
// (PluginGeneratedSerialDescriptor, its added-element index and annotation lists read as fields),
// EnumDescriptor, ArrayUtils.getOrNull.
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

open class GeneratedDescriptor(override val serialName: String, count: Int) : SerialDescriptor {
    private val names = ArrayList<String>(count)
    private val optional = BooleanArray(count)

    @JvmField
    var elementIndex = -1

    @JvmField
    val elementAnnotations = arrayOfNulls<MutableList<Annotation>>(count)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        elementIndex = names.size - 1
        optional[elementIndex] = isOptional
    }

    override val kind: SerialKind get() = StructureKind.CLASS
    override val elementsCount: Int get() = names.size

    override fun getElementName(index: Int) = names[index]

    override fun getElementIndex(name: String) = names.indexOf(name).takeIf { it >= 0 } ?: kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index].orEmpty()

    override fun getElementDescriptor(index: Int): SerialDescriptor = buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int) = optional[index]
}

class EnumDescriptor(serialName: String, count: Int) : GeneratedDescriptor(serialName, count) {
    override val kind: SerialKind get() = SerialKind.ENUM
}

object ArrayUtils {
    @JvmStatic
    fun <T> getOrNull(index: Int, array: Array<T>): T? = array.getOrNull(index)
}
