/* Stand-in for the app's device-side native library: it loads and reports the JNI version it needs. */
int JNI_OnLoad(void *vm, void *reserved) { return 0x00010006; }
