// Stand-ins for the R8-merged classes behind AnimationConfigs' static singletons whose bodies the
// tree does not hold: the composable singletons built from e70, h70 and c70 (only four of the 63
// are used, and those are be's), and the library holders v21, h2, m8 (over my0), hs1 and z33.
// Nothing in the tree calls into them.
package unnamed

private fun missing(name: String, kind: Byte): Nothing = throw UnsupportedOperationException("$name kind $kind")

class e70(private val kind: Byte) : qc1 {
    override fun f(p1: Any?, p2: Any?): Any? = missing("e70", kind)
}

class h70(private val kind: Byte) : qc1 {
    override fun f(p1: Any?, p2: Any?): Any? = missing("h70", kind)
}

class c70(private val kind: Byte) : qc1 {
    override fun f(p1: Any?, p2: Any?): Any? = missing("c70", kind)
}

class v21(private val kind: Byte)

class h2(@JvmField val value: Any?)

class my0(private val kind: Byte)

class m8(private val source: my0, private val kind: Byte)

class hs1(private val kind: Byte)

class z33
