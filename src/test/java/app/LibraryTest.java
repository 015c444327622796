/*
 * Each test drives one unit directly: a WAV decoder fed hand-built files, a property delegate that
 * notifies listeners, a loader manager keyed by ViewModelStore, and the native utility class. The
 * wav helpers write a complete RIFF file to a temp file, and decode reads the first two floats
 * from the decoder's static output buffer.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import app.audio.NativeUtils;
import app.audio.WavDecoder;
import app.listener.ValueListener;
import app.ui.MessageDelegate;
import app.viewmodel.LoaderManagerImpl;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CompletableDeferredKt;

/** Public calls that other parts of a program make, on plain Java. */
public class LibraryTest {
    /**
     * Short form with a standard 16-byte fmt chunk and no extra chunks.
     */
    private static File wav(String riff, int tag, int bits, byte[] data) throws IOException {
        return wav(riff, 16, "", tag, bits, data);
    }

    /** A fmt chunk of fmtSize bytes, then the given chunks before "data". */
    private static File wav(String riff, int fmtSize, String chunks, int tag, int bits, byte[] data) throws IOException {
        // The header before the fmt data is 20 bytes and the data chunk header is 8, hence 28. The
        // RIFF size field excludes its first 8 bytes, so a 16-byte fmt with 32 data bytes makes a
        // 76-byte file that declares 68.
        ByteBuffer b = ByteBuffer.allocate(28 + fmtSize + chunks.length() + data.length).order(ByteOrder.LITTLE_ENDIAN);
        // Writes one channel at 44100 Hz with byte rate and block align derived from the bit
        // depth, then skips any fmt bytes beyond 16, which stay zero.
        b.put(riff.getBytes()).putInt(20 + fmtSize + chunks.length() + data.length).put("WAVEfmt ".getBytes()).putInt(fmtSize)
                .putShort((short) tag).putShort((short) 1).putInt(44100).putInt(44100 * bits / 8)
                .putShort((short) (bits / 8)).putShort((short) bits).position(20 + fmtSize);
        b.put(chunks.getBytes()).put("data".getBytes()).putInt(data.length).put(data);
        File file = File.createTempFile("decode", ".wav");
        file.deleteOnExit();
        Files.write(file.toPath(), b.array());
        return file;
    }

    /** 16 frames whose first samples are the given bytes. */
    private static float[] decode(int tag, int bits, byte... first) throws IOException {
        // Sixteen mono samples of bits/8 bytes each; bytes not given stay zero.
        byte[] data = new byte[16 * bits / 8];
        System.arraycopy(first, 0, data, 0, first.length);
        assertNotNull(WavDecoder.INSTANCE.decodeFile(wav("RIFF", tag, bits, data)));
        assertEquals(1, WavDecoder.channelCount);
        ByteBuffer pcm = ByteBuffer.wrap(WavDecoder.pcmBuffer).order(ByteOrder.nativeOrder());
        assertEquals(16 * 4, WavDecoder.pcmBuffer.length);
        return new float[] {pcm.getFloat(0), pcm.getFloat(4)};
    }

    @Test
    public void wavFilesDecodeToFloats() throws Exception {
        // Tag 1 is integer PCM: 0x4000 is 16384/32768 = 0.5 and 0x8000 is -1. In 24 bits 0xffffff
        // is -1/8388608 and 0x400000 is 0.5; in 32 bits 0x40000000 is 0.5. Tag 3 is IEEE float and
        // passes through as is.
        assertArrayEquals(new float[] {0.5f, -1f}, decode(1, 16, (byte) 0, (byte) 0x40, (byte) 0, (byte) 0x80), 0);
        assertArrayEquals(new float[] {-1f / 8388608, 0.5f}, decode(1, 24, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0, (byte) 0, (byte) 0x40), 0);
        assertArrayEquals(new float[] {0.5f, 0}, decode(1, 32, (byte) 0, (byte) 0, (byte) 0, (byte) 0x40), 0);
        byte[] quarter = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(-0.25f).array();
        assertArrayEquals(new float[] {-0.25f, 0}, decode(3, 32, quarter), 0);

        // An 18-byte fmt chunk, and an odd-sized chunk with its pad byte before "data"
        File extended = wav("RIFF", 18, "LIST\5\0\0\0INFOa\0", 1, 16, new byte[32]);
        assertNotNull(WavDecoder.INSTANCE.decodeFile(extended));
        assertEquals(16 * 4, WavDecoder.pcmBuffer.length);
        // No open descriptor of the process may still point at the file, so the decoder must have
        // closed it.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(extended.getCanonicalPath(), fd.getCanonicalPath());
        }

        // A header starting with RIFX is refused with null.
        assertNull(WavDecoder.INSTANCE.decodeFile(wav("RIFX", 1, 16, new byte[32])));
        byte[] kept = WavDecoder.pcmBuffer;
        WavDecoder.channelCount = 7;
        // Overwriting the file with 16 zero bytes leaves no usable header; the decoder still
        // returns itself but must leave the buffer, and the channel count set to 7 as a marker,
        // untouched.
        File tiny = wav("RIFF", 1, 16, new byte[0]);
        Files.write(tiny.toPath(), new byte[16]);
        assertSame(WavDecoder.INSTANCE, WavDecoder.INSTANCE.decodeFile(tiny));
        assertSame(kept, WavDecoder.pcmBuffer);
        assertEquals(7, WavDecoder.channelCount);

        // emit with a deferred and a null second argument completes with Unit.
        assertSame(Unit.INSTANCE, WavDecoder.INSTANCE.emit(CompletableDeferredKt.CompletableDeferred(1), null));
    }

    @Test
    public void valueListenersHearChangedTextInOrder() {
        ValueListener target = new ValueListener();
        List<String> heard = new ArrayList<>();
        target.listeners.add(text -> heard.add("first " + text));
        target.listeners.add(text -> heard.add("second " + text));
        MessageDelegate delegate = new MessageDelegate("a", 1, target);
        // setValue takes a KProperty, so one is built by hand for a text property of this class.
        KProperty property = new MutablePropertyReference1Impl(LibraryTest.class, "text", "getText()Ljava/lang/String;", 0);
        delegate.setValue("b", property);
        delegate.setValue("b", property);
        delegate.setValue("a", property);
        // Setting b twice notifies only once, so an unchanged value is not reported; each change
        // reaches both listeners in the order they were added.
        assertEquals(List.of("first b", "second b", "first a", "second a"), heard);
    }

    @Test
    public void loaderManagerSharesOneStorePerViewModelStore() {
        LifecycleOwner owner = new LifecycleOwner() {};
        ViewModelStore viewModels = new ViewModelStore();
        LoaderManagerImpl manager = new LoaderManagerImpl(owner, viewModels);
        // The store comes from the ViewModelStore: the same one yields the same store, and a new
        // one yields a new store.
        assertSame(manager.store, new LoaderManagerImpl(owner, viewModels).store);
        assertNotSame(manager.store, new LoaderManagerImpl(owner, new ViewModelStore()).store);
        // The owner is the anonymous LibraryTest$1, so toString names it with hex hash codes.
        assertTrue(manager.toString(), manager.toString().matches("LoaderManager\\{[0-9a-f]+ in LibraryTest\\$1\\{[0-9a-f]+}}"));
        StringWriter out = new StringWriter();
        manager.dump("  ", new PrintWriter(out));
        // With no loaders, dump writes nothing, and after stopping and clearing the store holds
        // none.
        assertEquals("", out.toString());
        manager.stopLoaders();
        manager.store.onCleared();
        assertEquals(0, manager.store.loaders.mSize);
    }

    @Test
    public void nativeUtilitiesLoadTheLibrary() {
        // Touching NativeUtils initialises the class, after which jniUtils must be non-null.
        assertNotNull(NativeUtils.jniUtils);
    }
}
