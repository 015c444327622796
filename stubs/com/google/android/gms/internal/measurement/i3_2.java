package com.google.android.gms.internal.measurement;

import kotlin.ResultKt;

/** Stand-in for Kotlin's throwOnFailure under a merged library name. */
public final class i3_2 {
    public static void V(Object result) { ResultKt.throwOnFailure(result); }
}
