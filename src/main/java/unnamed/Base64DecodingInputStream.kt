/*
 * Wraps an InputStream of Base64 text and yields the decoded bytes, decoding lazily in chunks of
 * at most 1024 characters. Decoded bytes wait in outputBuffer between bufferPosition and
 * bufferLength. Both read methods drain that window first, and the bulk read refills it by
 * decoding characters from inputBuffer onto its end. Input ends at the wrapped stream's end or
 * after the first padding character, and closing also closes the wrapped stream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import java.io.InputStream

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.io.encoding.isInMimeAlphabet

@ExperimentalEncodingApi
class Base64DecodingInputStream(
    val input: InputStream,
    val base64: Base64
) : InputStream() {

    var closed = false

    /**
     * End of the decoded data in outputBuffer; bytes from bufferPosition up to here are unread,
     * and both are reset to 0 whenever they meet.
     */
    var bufferLength = 0

    /**
     * Set at the wrapped stream's end or after padding; once set, every later bulk read returns
     * -1.
     */
    var endOfInput = false

    var bufferPosition = 0

    val singleByte = ByteArray(1)

    val inputBuffer = ByteArray(1024)

    val outputBuffer = ByteArray(1024)

    override fun close() {
        // The closed flag ensures that repeated close calls close the wrapped stream only once.
        if (!closed) {
            closed = true
            input.close()
        }
    }

    override fun read(): Int {
        if (bufferPosition < bufferLength) {
            // Masking with 0xff maps the signed byte into 0..255, so -1 can only mean end of
            // stream.
            val byte = outputBuffer[bufferPosition].toInt() and 0xff
            bufferPosition++
            if (bufferPosition == bufferLength) {
                bufferPosition = 0
                bufferLength = 0
            }
            return byte
        }
        // The single-byte read reuses the bulk read through the scratch array singleByte.
        val result = read(singleByte, 0, 1)
        return when (result) {
            1 -> singleByte[0].toInt() and 0xff
            -1 -> -1
            else -> throw IllegalStateException("Unreachable")
        }
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (off < 0 || len < 0 || off + len > b.size) {
            throw IndexOutOfBoundsException("offset: $off, length: $len, buffer size: ${b.size}")
        }
        if (closed) {
            throw IOException("The input stream is closed.")
        }
        if (endOfInput) {
            return -1
        }
        // This is checked after endOfInput, so a zero-length read at the end returns -1, not 0.
        if(len == 0) {
            return 0
        }
        if (bufferLength - bufferPosition >= len) {
            outputBuffer.copyInto(destination = b, destinationOffset = off,
                startIndex = bufferPosition, endIndex = bufferPosition + len)
            bufferPosition += len
            if (bufferPosition == bufferLength) {
                bufferPosition = 0
                bufferLength = 0
            }
            return len
        }


        // Characters needed for the bytes not yet buffered, rounded up to whole 4-character
        // groups. For len 10 with 1 byte buffered, (10 - 1 + 2) / 3 * 4 = 12 characters, which
        // decode to 9 bytes.
        val desiredBase64Length = (len - (bufferLength - bufferPosition) + 2) / 3 * 4
        var bytesWrittenToB = off
        var bytesInDesiredBase64 = desiredBase64Length
        while (!endOfInput && bytesInDesiredBase64 > 0) {
            // Read base64 data as much as possible

            val nextBase64ChunkSize = minOf(inputBuffer.size, bytesInDesiredBase64)
            // Fill inputBuffer as much as possible
            var bytesReadInThisIteration = 0
            while (!endOfInput && bytesReadInThisIteration < nextBase64ChunkSize) {
                val byte = if (base64.isMimeScheme) {
                    // For MIME, the method should skip other characters.
                    var result: Int
                    do {
                        result = input.read()
                    } while (result != -1 && !isInMimeAlphabet(result))
                    result
                } else {
                    input.read()
                }
                when (byte) {
                    // End of input
                    -1 -> {
                        endOfInput = true
                    }

                    // A known padding
                    '='.code -> {
                        inputBuffer[bytesReadInThisIteration] = '='.code.toByte()
                        // Possibly padded with two '='s
                        if ((bytesReadInThisIteration and 3) == 2) {
                            val secondByte = if (base64.isMimeScheme) {
                                // For MIME, the method should skip other characters.
                                var result: Int
                                do {
                                    result = input.read()
                                } while (result != -1 && !isInMimeAlphabet(result))
                                result
                            } else {
                                input.read()
                            }
                            // Ignore if input ends
                            if (secondByte >= 0) {
                                inputBuffer[bytesReadInThisIteration + 1] = secondByte.toByte()
                            }
                            bytesReadInThisIteration += 2
                        } else {
                            bytesReadInThisIteration++
                        }
                        endOfInput = true
                    }

                    else -> {
                        inputBuffer[bytesReadInThisIteration++] = byte.toByte()
                    }
                }
            }
            check(endOfInput || bytesReadInThisIteration == nextBase64ChunkSize)
            bytesInDesiredBase64 -= bytesReadInThisIteration
            // Decoded bytes are appended after those already buffered, starting at offset
            // bufferLength.
            bufferLength += base64.decodeIntoByteArray(inputBuffer, outputBuffer, bufferLength, 0,
                bytesReadInThisIteration)

            // Copies no more than the space left in b between off and off + len.
            val bytesToCopy = minOf(bufferLength - bufferPosition, off + len - bytesWrittenToB)
            outputBuffer.copyInto(destination = b, destinationOffset = bytesWrittenToB,
                startIndex = bufferPosition, endIndex = bufferPosition + bytesToCopy)
            bytesWrittenToB += bytesToCopy
            bufferPosition += bytesToCopy
            if (bufferPosition == bufferLength) {
                bufferPosition = 0
                bufferLength = 0
            }
            // Make room in outputBuffer for the next decoded chunk
            if (outputBuffer.size - bufferLength < (inputBuffer.size / 4 * 3)) {
                // Copy rest data to the beginning of outputBuffer
                outputBuffer.copyInto(
                    destination = outputBuffer,
                    destinationOffset = 0,
                    startIndex = bufferPosition,
                    endIndex = bufferLength
                )
                // The threshold 1024 / 4 * 3 = 768 is the most one full chunk decodes to. After
                // the move, the window starts at 0 and keeps its length.
                bufferLength -= bufferPosition
                bufferPosition = 0
            }
        }
        // Returns -1 only when nothing was copied and input has ended; otherwise it returns the
        // count copied.
        return if (bytesWrittenToB != off || !endOfInput) {
            // Bytes are written
            bytesWrittenToB - off
        } else {
            // No more bytes to write
            -1
        }
    }
}
