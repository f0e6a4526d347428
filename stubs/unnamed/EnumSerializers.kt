// Stand-ins for kotlinx.serialization's internal enum descriptor as the plugin's generated code
// (LazyValueFactory kind 7) builds it: the added elements and their annotations are open to the
// builder; the elements are the enum's serial names.
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
open class GeneratedDescriptor(override val serialName: String, count: Int) : SerialDescriptor {
    /** The index of the element added last. */
    @JvmField
    var elementIndex = -1

    @JvmField
    val elementAnnotations = arrayOfNulls<MutableList<Annotation>>(count)

    private val names = arrayOfNulls<String>(count)

    override val kind: SerialKind get() = StructureKind.CLASS

    override val elementsCount = count

    fun addElement(name: String, isOptional: Boolean) {
        names[++elementIndex] = name
    }

    override fun getElementName(index: Int) = names[index]!!

    override fun getElementIndex(name: String) = names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index].orEmpty()

    @OptIn(InternalSerializationApi::class)
    override fun getElementDescriptor(index: Int): SerialDescriptor = buildSerialDescriptor(serialName + "." + names[index], StructureKind.OBJECT)

    override fun isElementOptional(index: Int) = false
}

class EnumDescriptor(name: String, count: Int) : GeneratedDescriptor(name, count) {
    override val kind: SerialKind get() = SerialKind.ENUM
}
