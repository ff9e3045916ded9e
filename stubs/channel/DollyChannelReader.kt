/*
 * Stand-in for the channel packer's reader library (VasDolly), which no registry here serves:
 * reads the channel id that the packer writes into the APK signing block.
 */
package channel

import android.content.Context
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** ID under which the channel packer stores the channel in the APK signing block. */
private const val DOLLY_CHANNEL_BLOCK_ID = 0x881155ff.toInt()
private const val EOCD_SIGNATURE = 0x06054b50
private const val SIGNING_BLOCK_MAGIC = "APK Sig Block 42"

/**
 * Reads the channel written into this app's APK signing block by the channel packer, or null when
 * the APK carries none.
 */
fun getDollyToken(context: Context): String? {
    RandomAccessFile(context.applicationInfo.sourceDir, "r").use { apk ->
        // End of central directory record: 22 bytes plus a comment of up to 65535 bytes.
        val tailSize = minOf(apk.length(), 22L + 0xffff).toInt()
        val tail = ByteArray(tailSize)
        apk.seek(apk.length() - tailSize)
        apk.readFully(tail)
        val tailBuffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
        var eocd = tailSize - 22
        while (eocd >= 0 && tailBuffer.getInt(eocd) != EOCD_SIGNATURE) eocd--
        if (eocd < 0) return null
        val centralDirOffset = tailBuffer.getInt(eocd + 16).toLong() and 0xffffffffL
        if (centralDirOffset < 32) return null

        // Signing block footer: its size (8 bytes) then the 16-byte magic, just before the
        // central directory.
        val footer = ByteArray(24)
        apk.seek(centralDirOffset - 24)
        apk.readFully(footer)
        if (String(footer, 8, 16, Charsets.US_ASCII) != SIGNING_BLOCK_MAGIC) return null
        val blockSize = ByteBuffer.wrap(footer, 0, 8).order(ByteOrder.LITTLE_ENDIAN).long
        val pairsSize = blockSize - 24
        if (pairsSize <= 0 || pairsSize > Int.MAX_VALUE) return null
        val pairs = ByteArray(pairsSize.toInt())
        apk.seek(centralDirOffset - blockSize)
        apk.readFully(pairs)
        val pairsBuffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN)
        // ID-value pairs: length (8 bytes, counting the id), id (4 bytes), value.
        while (pairsBuffer.remaining() >= 12) {
            val length = pairsBuffer.long
            if (length < 4 || length > pairsBuffer.remaining()) return null
            val id = pairsBuffer.int
            val value = ByteArray((length - 4).toInt())
            pairsBuffer.get(value)
            if (id == DOLLY_CHANNEL_BLOCK_ID) return String(value, Charsets.UTF_8)
        }
    }
    return null
}
