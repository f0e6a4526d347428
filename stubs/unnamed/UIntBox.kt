// Stand-in for kotlin.UInt's box as UIntSerializer (Java) handles it: Java can't reach a UInt's
// bits (its box-impl/unbox-impl names aren't Java names), so the box keeps them in [value].
package unnamed

class UIntBox(@JvmField val value: Int)
