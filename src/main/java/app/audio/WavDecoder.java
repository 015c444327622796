/*
 * Decodes a WAV file in memory. The whole file is read into a byte array, the RIFF, WAVE and fmt
 * headers are checked, and chunks are skipped until data. The samples go into the static pcmBuffer
 * and the channel count into channelCount. Integer PCM of 16, 24 or 32 bits becomes native-order
 * 32-bit floats; float data (tag 3) must be 32 bits and is kept as read. decodeFile returns this
 * after a decode and null when a header check fails. It also returns this with the statics
 * untouched when the file is 16 bytes or shorter or cannot be opened. emit lets the class act as a
 * flow collector that awaits each Deferred it receives.
 */
package app.audio;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.FlowCollector;

public final class WavDecoder implements FlowCollector {

    public static final WavDecoder INSTANCE = new WavDecoder();

    /**
     * Holds the decoded samples. It is static, so INSTANCE, DEFAULT and any other instance all see
     * the latest decode.
     */
    public static byte[] pcmBuffer = new byte[4096];
    public static int channelCount;

    public static final WavDecoder DEFAULT = new WavDecoder();

    public WavDecoder decodeFile(File file) {
        try {
            // A length of 16 bytes or less throws FileNotFoundException. The outer catch turns it
            // into a return of this without touching pcmBuffer or channelCount. The same happens
            // when the file cannot be opened.
            if (file.length() <= 16) throw new FileNotFoundException();
            InputStream inputStream = new FileInputStream(file);
            ByteArrayOutputStream ops = new ByteArrayOutputStream(
                    Math.max(8192, inputStream.available()));
            try {
                ByteStreamsKt.copyTo(inputStream, ops, 8192);
            } finally {
                inputStream.close();
            }
            byte[] bytes = ops.toByteArray();
            Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
            InputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            BufferedInputStream bufferedInputStream;
            // A ByteArrayInputStream is never a BufferedInputStream, so the else branch always
            // does the wrapping.
            if (byteArrayInputStream instanceof BufferedInputStream) {
                bufferedInputStream = (BufferedInputStream) byteArrayInputStream;
            } else {
                bufferedInputStream = new BufferedInputStream(byteArrayInputStream, 4096);
            }
            try {
                // "RIFF"
                if (readBigEndianInt(bufferedInputStream) != 1380533830) {
                    CloseableKt.closeFinally(bufferedInputStream, null);
                    return null;
                }
                // The RIFF size is read as a signed int. Sizes of 2^31 or more therefore come back
                // negative and are rejected along with sizes of 16 or less.
                if (readLittleEndianInt(bufferedInputStream) <= 16) {
                    CloseableKt.closeFinally(bufferedInputStream, null);
                    return null;
                }
                // "WAVE"
                if (readBigEndianInt(bufferedInputStream) != 1463899717) {
                    CloseableKt.closeFinally(bufferedInputStream, null);
                    return null;
                }
                // "fmt "
                if (readBigEndianInt(bufferedInputStream) != 1718449184) {
                    CloseableKt.closeFinally(bufferedInputStream, null);
                    return null;
                }
                int fmtSize = readLittleEndianInt(bufferedInputStream);
                if (fmtSize < 16) {
                    CloseableKt.closeFinally(bufferedInputStream, null);
                    return null;
                }
                short fmtTag = readLittleEndianShort(bufferedInputStream);
                // Only format tags 1 (integer PCM) and 3 (IEEE float) are accepted. Any other tag
                // reaches the final else and returns null.
                if (fmtTag == 1 || fmtTag == 3) {
                    short channels = readLittleEndianShort(bufferedInputStream);
                    // Only mono, stereo and four-channel data pass; three channels, for example,
                    // return null.
                    if (channels != 1 && channels != 2 && channels != 4) {
                        CloseableKt.closeFinally(bufferedInputStream, null);
                        return null;
                    }
                    int sampleRate = readLittleEndianInt(bufferedInputStream);
                    if (sampleRate < 8000 || sampleRate > 192000) {
                        CloseableKt.closeFinally(bufferedInputStream, null);
                        return null;
                    }
                    // Byte rate and block align are read only to move past them; neither is
                    // checked.
                    readLittleEndianInt(bufferedInputStream);
                    readLittleEndianShort(bufferedInputStream);
                    short bps = readLittleEndianShort(bufferedInputStream);
                    if (fmtTag == 1) {
                        // Integer PCM may be 16, 24 or 32 bits, and float data must be 32 bits.
                        if (bps != 16 && bps != 24 && bps != 32) {
                            CloseableKt.closeFinally(bufferedInputStream, null);
                            return null;
                        }
                    } else if (bps != 32) {
                        CloseableKt.closeFinally(bufferedInputStream, null);
                        return null;
                    }
                    // Any fmt bytes past the standard fields, and its pad byte, are skipped.
                    skipBytes(bufferedInputStream, fmtSize - 16 + (fmtSize & 1));
                    boolean sawData = false;
                    // Chunks are skipped by their size, plus a pad byte when it is odd, until
                    // "data" appears. A read of -1 at end of stream ends the search.
                    int chunkId = readBigEndianInt(bufferedInputStream);
                    long skip = 0;
                    while (true) {
                        // "data"
                        if (chunkId == 1684108385) {
                            // The size comes from a signed read, so sizes of 2^31 bytes or more
                            // read as negative and fail the <= 0 test. The upper limit is 4194304
                            // bytes.
                            long dataSize = readLittleEndianInt(bufferedInputStream);
                            if (dataSize <= 0 || dataSize > 4194304) {
                                CloseableKt.closeFinally(bufferedInputStream, null);
                                return null;
                            }
                            skip = dataSize;
                            // At least 16 frames are required. Stereo 16-bit data of 60 bytes
                            // gives 60 / 2 / 2 = 15 and is rejected, while 64 bytes gives 16 and
                            // passes.
                            if ((int) (skip / channels / (bps / Byte.SIZE)) < 16) {
                                CloseableKt.closeFinally(bufferedInputStream, null);
                                return null;
                            }
                            sawData = true;
                            break;
                        }
                        // The mask reads the size as unsigned, so a size with the top bit set is
                        // skipped forward and never becomes a negative count.
                        long chunkSize = readLittleEndianInt(bufferedInputStream) & 0xFFFFFFFFL;
                        skipBytes(bufferedInputStream, chunkSize + (chunkSize & 1));
                        chunkId = readBigEndianInt(bufferedInputStream);
                        // A -1 from readBigEndianInt, as at end of stream, stops the search with
                        // sawData still false.
                        if (chunkId == -1)
                            break;
                    }
                    if (!sawData) {
                        CloseableKt.closeFinally(bufferedInputStream, null);
                        return null;
                    }
                    // The declared size must be whole frames. Stereo 24-bit frames are 2 * 24 / 8
                    // = 6 bytes, so 6000 passes and 6001 returns null.
                    if (skip % (channels * bps / Byte.SIZE) != 0) {
                        CloseableKt.closeFinally(bufferedInputStream, null);
                        return null;
                    }
                    // The rest of the stream is read in 4096-byte steps, each counting the bytes read
                    pcmBuffer = new byte[4096];
                    // Both statics are set from here on, so a null return from the later frame
                    // check leaves them already changed.
                    channelCount = channels;
                    int totalBytesRead = 0;
                    int bytesRead;
                    // Each read asks for up to 4096 bytes at offset totalBytesRead, and the buffer
                    // always holds totalBytesRead + 4096 bytes, so the request fits. Reads of
                    // 4096, then 1000, then -1 leave 5096 bytes counted in a 9192-byte buffer,
                    // which is trimmed next.
                    while ((bytesRead = bufferedInputStream.read(pcmBuffer, totalBytesRead, 4096)) >= 0) {
                        totalBytesRead += bytesRead;
                        byte[] newBuffer = new byte[totalBytesRead + 4096];
                        System.arraycopy(pcmBuffer, 0, newBuffer, 0, totalBytesRead);
                        pcmBuffer = newBuffer;
                    }
                    byte[] finalBuffer = new byte[totalBytesRead];
                    System.arraycopy(pcmBuffer, 0, finalBuffer, 0, totalBytesRead);
                    pcmBuffer = finalBuffer;
                    // If the declared size exceeds the bytes read, everything read is kept but
                    // must be whole frames. If it is smaller, the buffer is cut to the declared
                    // size, e.g. declared 10000 with 12288 read keeps 10000.
                    if (skip > totalBytesRead) {
                        if (totalBytesRead % (channels * bps / Byte.SIZE) != 0) {
                            CloseableKt.closeFinally(bufferedInputStream, null);
                            return null;
                        }
                    } else if (skip < totalBytesRead) {
                        byte[] exactBuffer = new byte[(int) skip];
                        System.arraycopy(finalBuffer, 0, exactBuffer, 0, (int) skip);
                        pcmBuffer = exactBuffer;
                    }
                    // Integer PCM is converted to native-order floats
                    if (fmtTag == 1) {
                        byte[] floatBuffer;
                        switch (bps) {
                            case 16:
                                // Each 2-byte sample becomes a 4-byte float. It is read in the
                                // platform's native byte order and divided by 32768, so -32768
                                // maps to -1.0 and 32767 to about 0.99997.
                                floatBuffer = new byte[(pcmBuffer.length / 2) * 4];
                                ByteBuffer pcmBuf = ByteBuffer.wrap(pcmBuffer);
                                pcmBuf.order(ByteOrder.nativeOrder());
                                ByteBuffer floatBuf = ByteBuffer.wrap(floatBuffer);
                                floatBuf.order(ByteOrder.nativeOrder());
                                int pcmValue;
                                for (pcmValue = 0; pcmValue < floatBuffer.length / 4; pcmValue++) {
                                    double normalizedValue = pcmBuf.getShort() / 32768.0;
                                    floatBuf.putFloat((float) normalizedValue);
                                }
                                break;
                            case 24:
                                // Samples are built from three bytes, least significant first.
                                // Integer division drops a trailing partial sample: 10 bytes give
                                // 3 samples from bytes 0 to 8.
                                floatBuffer = new byte[(pcmBuffer.length / 3) * 4];
                                floatBuf = ByteBuffer.wrap(floatBuffer);
                                floatBuf.order(ByteOrder.nativeOrder());
                                int sample;
                                for (int i = 0, j = 0; i < floatBuffer.length / 4; i++, j += 3) {
                                    sample = pcmBuffer[j] & 0xFF |
                                            (pcmBuffer[j + 1] & 0xFF) << 8 |
                                            (pcmBuffer[j + 2] & 0xFF) << 16;
                                    // Values above 8388607 have the 24-bit sign bit set and are
                                    // made negative. Bytes 00 00 80 give 8388608, which becomes
                                    // -(8388608 - 0) = -8388608 and then -1.0; bytes FF FF FF give
                                    // -1.
                                    if (sample > 8388607) {
                                        int signBit = 1 << (24 - 1);
                                        sample = -(signBit - (sample & (signBit - 1)));
                                    }
                                    double normalizedValue = (double) sample / 8388608.0;
                                    floatBuf.putFloat((float) normalizedValue);
                                }
                                break;
                            case 32:
                                // 32-bit integers are divided by 2^31, so Integer.MIN_VALUE maps
                                // to -1.0. The float buffer keeps the input length.
                                floatBuffer = new byte[(pcmBuffer.length / 4) * 4];
                                pcmBuf = ByteBuffer.wrap(pcmBuffer);
                                pcmBuf.order(ByteOrder.nativeOrder());
                                floatBuf = ByteBuffer.wrap(floatBuffer);
                                floatBuf.order(ByteOrder.nativeOrder());

                                for (pcmValue = 0; pcmValue < floatBuffer.length / 4; pcmValue++) {
                                    double normalizedValue = (double) pcmBuf.getInt() / 2147483648.0;
                                    floatBuf.putFloat((float) normalizedValue);
                                }

                                break;
                            default:
                                CloseableKt.closeFinally(bufferedInputStream, null);
                                return this;
                        }

                        // Only integer PCM reaches this swap; float data stays in pcmBuffer as
                        // read.
                        pcmBuffer = floatBuffer;
                    }

                } else {
                    CloseableKt.closeFinally(bufferedInputStream, null);
                    return null;
                }

                CloseableKt.closeFinally(bufferedInputStream, null);
                return this;
            } catch (Throwable th) {
                // The failure is passed to closeFinally, then rethrown unchanged.
                CloseableKt.closeFinally(bufferedInputStream, th);
                // sneakyThrow never returns. Its return type only lets the call follow a throw.
                throw sneakyThrow(th);
            }
        } catch (FileNotFoundException e) {
            return this;
        } catch (IOException e) {
            // Other I/O failures leave unchecked through sneakyThrow, although decodeFile declares
            // no exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }

    /** Skips count bytes, or up to the end of the stream if fewer remain. */
    private static void skipBytes(BufferedInputStream bufferedInputStream, long count) throws IOException {
        long skipped;
        // The loop also stops when skip reports 0, so fewer than count bytes may be skipped.
        while (count > 0 && (skipped = bufferedInputStream.skip(count)) > 0) {
            count -= skipped;
        }
    }

    public static int readBigEndianInt(BufferedInputStream bufferedInputStream) throws IOException {
        byte[] buffer = new byte[4];
        // A read of fewer than four bytes leaves the remaining bytes zero. A read result of -1, at
        // end of stream, returns -1 without decoding.
        int readResult = bufferedInputStream.read(buffer);
        if (readResult != -1) {
            ByteBuffer buf = ByteBuffer.wrap(buffer);
            buf.order(ByteOrder.BIG_ENDIAN);
            return buf.getInt();
        }
        return -1;
    }

    public static int readLittleEndianInt(BufferedInputStream bufferedInputStream) throws IOException {
        byte[] buffer = new byte[4];
        int readResult = bufferedInputStream.read(buffer);
        if (readResult != -1) {
            ByteBuffer buf = ByteBuffer.wrap(buffer);
            buf.order(ByteOrder.LITTLE_ENDIAN);
            return buf.getInt();
        }
        return -1;
    }

    public static short readLittleEndianShort(BufferedInputStream bufferedInputStream) throws IOException {
        short result = -1;
        byte[] buffer = new byte[2];
        // As with the int readers, a one-byte read leaves the second byte zero, and end of stream
        // gives -1.
        int bytesRead = bufferedInputStream.read(buffer, 0, 2);

        if (bytesRead != -1) {
            byte littleEndianByte1 = buffer[0];
            byte littleEndianByte2 = buffer[1];

            result = ByteBuffer.allocate(2)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .put(littleEndianByte1)
                    .put(littleEndianByte2)
                    .getShort(0);
        }

        return result;
    }

    @Override
    public Object emit(Object v, Continuation continuation) {
        // v must be a Deferred, or the cast throws ClassCastException.
        Object result = ((Deferred) v).await(continuation);
        // A suspended result is passed through so the caller suspends. Any other result is
        // replaced by Unit.INSTANCE.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
