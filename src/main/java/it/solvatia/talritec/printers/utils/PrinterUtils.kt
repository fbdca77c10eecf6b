/*
 * Printing helpers that expand a byte array into bits and reduce text to plain ASCII.
 */
package it.solvatia.talritec.printers.utils

import java.text.Normalizer
import java.util.BitSet

fun ByteArray.toBitSet(): BitSet {
    val bits = BitSet(this.size * BITS_PER_BYTE)
    for (i in indices) {
        val byte = this[i]
        for (bit in 0 until BITS_PER_BYTE) {
            // Bit 0 of byte i lands at index i*8, so 0x05 in byte 1 sets bits 8 and 10.
            if ((byte.toInt() shr bit) and BIT_MASK == BIT_MASK) bits.set(i * BITS_PER_BYTE + bit)
        }
    }
    return bits
}

fun String?.normalizeToASCII(): String {
    val normalized = Normalizer.normalize(this.orEmpty(), Normalizer.Form.NFD)
    // NFD splits an accented letter into its base letter plus a combining mark, so dropping
    // non-ASCII turns é into e; null gives an empty string.
    return Regex("[^\\p{ASCII}]").replace(normalized, "")
}

private const val BITS_PER_BYTE = 8
private const val BIT_MASK = 1
