/*
 * Creates a shared JniUtils$Companion instance, then loads the V4AJniUtils native library, when
 * the class is first initialized.
 */
package app.audio;

import com.wstxda.viper4android.utils.JniUtils$Companion;

public abstract class NativeUtils {

    public static final JniUtils$Companion jniUtils;

    static {
        jniUtils = new JniUtils$Companion();
        System.loadLibrary("V4AJniUtils");
    }
}
