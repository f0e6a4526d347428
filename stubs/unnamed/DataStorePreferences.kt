// Stand-in for DataStore's preferences file format under the names WidgetHelper's
// PreferencesSerializer role gives it: the preferences map and its generated protobuf messages
// (map<string, Value> preferences = 1; Value a oneof of bool 1, float 2, int32 3, int64 4,
// string 5, StringSet 6, double 7, bytes 8), encoded with protobuf-java's coded streams.
package unnamed

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

typealias InvalidProtoException = InvalidProtocolBufferException
typealias DataCorruptionException = androidx.datastore.core.CorruptionException
typealias CorruptedDataException = androidx.datastore.core.CorruptionException

/** protobuf's coded output over the file's stream, buffered in [bufferSize] bytes. */
class CodedOutput private constructor(val stream: CodedOutputStream) {
    fun flush() = stream.flush()

    companion object {
        @JvmStatic
        fun newInstance(output: OutputStream, bufferSize: Int) = CodedOutput(CodedOutputStream.newInstance(output, bufferSize))

        @JvmStatic
        fun computePreferredBufferSize(dataLength: Int) = dataLength.coerceIn(1, 4096)
    }
}

interface PreferencesCodec {
    fun newDefaultState(): Any

    fun writePreferences(preferences: Any?, output: UncloseableOutput)

    fun readPreferences(stream: java.io.FileInputStream): Any
}

interface ResettableState {
    fun clear()
}

interface StateResetter {
    fun clearState(state: ResettableState)
}

/** The file's stream, which the codec may not close. */
class UncloseableOutput(private val out: OutputStream) : OutputStream() {
    override fun write(b: Int) = out.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)

    /**
     * flush is not forwarded here, so OutputStream's empty flush runs, while DataStore's
     * UncloseableOutputStream flushes the file's stream.
     */
    override fun close() = Unit
}

class PreferenceKey(val name: String) {
    override fun equals(other: Any?) = other is PreferenceKey && other.name == name

    override fun hashCode() = name.hashCode()

    override fun toString() = name
}

/** Preferences being read (unfrozen) or handed out (frozen). */
class PreferenceMap(private var frozen: Boolean) : ResettableState {
    private val values = LinkedHashMap<PreferenceKey, Any?>()

    fun asMap(): Map<PreferenceKey, Any?> = values.toMap()

    fun checkNotFrozen() = check(!frozen) { "Preferences handed out are frozen" }

    fun setUnchecked(key: PreferenceKey, value: Any?) {
        checkNotFrozen()
        values[key] = value
    }

    /**
     * This freezes this same map and returns it, so later writes through it fail, while
     * DataStore's toPreferences returns a frozen copy and leaves the original mutable.
     */
    fun toPreferences() = apply { frozen = true }

    override fun clear() {
        checkNotFrozen()
        values.clear()
    }
}

class ByteBlock private constructor(private val bytes: ByteArray) {
    fun size() = bytes.size

    fun copyInto(size: Int, target: ByteArray) = System.arraycopy(bytes, 0, target, 0, size)

    companion object {
        @JvmStatic
        fun copyFrom(bytes: ByteArray, offset: Int, length: Int) = ByteBlock(bytes.copyOfRange(offset, offset + length))
    }
}

object ProtoInternal {
    @JvmField
    val EMPTY_BYTES = ByteArray(0)
}

/** The value cases in the order the codec's switch numbers them (1..9). */
object ValueCaseMapping {
    @JvmField
    val cases = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
}

object EnumOrdinals {
    /** An unboxed enum value (ordinal + 1) back to its ordinal. */
    @JvmStatic
    fun ordinalOf(value: Int) = value - 1
}

class StringSetProto(private val strings: List<String>) {
    fun getStringsList() = strings

    class Builder {
        internal val strings = ArrayList<String>()

        fun addAllStrings(values: Iterable<*>) = apply { values.forEach { strings.add(it as String) } }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class PreferenceValueProto private constructor(private val case: Case, private val value: Any?) {
    /** Field numbers of the oneof, in ValueCaseMapping's order. */
    enum class Case(val field: Int) { BOOLEAN(1), FLOAT(2), DOUBLE(7), INTEGER(3), LONG(4), STRING(5), STRING_SET(6), BYTES(8), NOT_SET(0) }

    /**
     * Gives the case's place in Case plus one (DOUBLE 3, NOT_SET 9), not the field number a
     * generated case's getNumber() gives (DOUBLE 7, NOT_SET 0).
     */
    fun getValueCaseNumber() = case.ordinal + 1

    /**
     * In any other case these getters fail on the cast, where generated protobuf getters give the
     * field's default (false, 0, an empty string).
     */
    fun getBoolean() = value as Boolean

    fun getFloat() = value as Float

    fun getDouble() = value as Double

    fun getInteger() = value as Int

    fun getLong() = value as Long

    fun getString() = value as String

    fun getStringSet() = value as StringSetProto

    fun getBytes() = value as ByteBlock

    internal fun write(out: CodedOutputStream) {
        when (case) {
            Case.BOOLEAN -> out.writeBool(1, getBoolean())
            Case.FLOAT -> out.writeFloat(2, getFloat())
            Case.DOUBLE -> out.writeDouble(7, getDouble())
            Case.INTEGER -> out.writeInt32(3, getInteger())
            Case.LONG -> out.writeInt64(4, getLong())
            Case.STRING -> out.writeString(5, getString())
            Case.STRING_SET -> out.writeByteArray(6, encode { s -> getStringSet().getStringsList().forEach { s.writeString(1, it) } })
            Case.BYTES -> out.writeByteArray(8, ByteArray(getBytes().size()).also { getBytes().copyInto(it.size, it) })
            Case.NOT_SET -> Unit
        }
    }

    class Builder {
        private var case = Case.NOT_SET
        private var value: Any? = null

        private fun set(case: Case, value: Any?) = apply { this.case = case; this.value = value }

        fun setBoolean(value: Boolean) = set(Case.BOOLEAN, value)

        fun setFloat(value: Float) = set(Case.FLOAT, value)

        fun setDouble(value: Double) = set(Case.DOUBLE, value)

        fun setInteger(value: Int) = set(Case.INTEGER, value)

        fun setLong(value: Long) = set(Case.LONG, value)

        fun setString(value: String) = set(Case.STRING, value)

        fun setStringSet(value: StringSetProto.Builder) = set(Case.STRING_SET, StringSetProto(value.strings.toList()))

        fun setBytes(value: ByteBlock) = set(Case.BYTES, value)

        fun build() = PreferenceValueProto(case, value)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()

        internal fun read(input: CodedInputStream): PreferenceValueProto {
            val builder = Builder()
            while (true) {
                when (val tag = input.readTag()) {
                    0 -> return builder.build()
                    tag(1, 0) -> builder.setBoolean(input.readBool())
                    tag(2, 5) -> builder.setFloat(input.readFloat())
                    tag(3, 0) -> builder.setInteger(input.readInt32())
                    tag(4, 0) -> builder.setLong(input.readInt64())
                    tag(5, 2) -> builder.setString(input.readString())
                    tag(6, 2) -> {
                        val set = StringSetProto.newBuilder()
                        val inner = CodedInputStream.newInstance(input.readByteArray())
                        while (inner.readTag().also { if (it != 0 && it != tag(1, 2)) inner.skipField(it) } != 0) set.strings.add(inner.readString())
                        builder.setStringSet(set)
                    }
                    tag(7, 1) -> builder.setDouble(input.readDouble())
                    tag(8, 2) -> input.readByteArray().let { builder.setBytes(ByteBlock.copyFrom(it, 0, it.size)) }
                    else -> input.skipField(tag)
                }
            }
        }
    }
}

class PreferenceMapProto private constructor(private val preferences: Map<String, PreferenceValueProto>) {
    fun getPreferencesMap() = preferences

    fun serializedSize(schema: Any?) = encode { write(it) }.size

    fun writeTo(out: CodedOutput) = write(out.stream)

    private fun write(out: CodedOutputStream) {
        for ((name, value) in preferences) {
            out.writeByteArray(1, encode { entry ->
                entry.writeString(1, name)
                entry.writeByteArray(2, encode { value.write(it) })
            })
        }
    }

    class Builder {
        private val preferences = LinkedHashMap<String, PreferenceValueProto>()

        fun putPreferences(name: String, value: PreferenceValueProto) = apply { preferences[name] = value }

        fun build() = PreferenceMapProto(preferences.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()

        @JvmStatic
        fun parseFrom(stream: InputStream): PreferenceMapProto {
            val input = CodedInputStream.newInstance(stream)
            val builder = Builder()
            while (true) {
                val tag = input.readTag()
                if (tag == 0) return builder.build()
                if (tag != tag(1, 2)) {
                    input.skipField(tag)
                    continue
                }
                val entry = CodedInputStream.newInstance(input.readByteArray())
                var name = ""
                var value = PreferenceValueProto.newBuilder().build()
                while (true) {
                    val entryTag = entry.readTag()
                    if (entryTag == 0) break
                    when (entryTag) {
                        tag(1, 2) -> name = entry.readString()
                        tag(2, 2) -> value = PreferenceValueProto.read(CodedInputStream.newInstance(entry.readByteArray()))
                        else -> entry.skipField(entryTag)
                    }
                }
                builder.putPreferences(name, value)
            }
        }
    }
}

private fun tag(field: Int, wireType: Int) = (field shl 3) or wireType

private fun encode(write: (CodedOutputStream) -> Unit): ByteArray {
    val bytes = java.io.ByteArrayOutputStream()
    val out = CodedOutputStream.newInstance(bytes)
    write(out)
    out.flush()
    return bytes.toByteArray()
}

