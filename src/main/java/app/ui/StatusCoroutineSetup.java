package app.ui;

import com.google.android.gms.internal.measurement.i3_2;

/**
 * Coroutine that ends the status dialog's StatusCoroutine: cancels its job and waits for it.
 */
public final class StatusCoroutineSetup extends o5.g_2 implements u5.p_2 {
    public final StatusDialog dialog;

    public StatusCoroutineSetup(StatusDialog dialog, m5.e_2 completion) {
        super(completion);
        this.dialog = dialog;
    }

    @Override
    public final m5.e_2 b(Object obj, m5.e_2 completion) {
        return new StatusCoroutineSetup(this.dialog, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        StatusCoroutineSetup coroutine = (StatusCoroutineSetup) b((d6.w_2) obj, (m5.e_2) obj2);
        i5.h_2 unit = i5.h_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        i3_2.V(obj);
        d6.h1_2 job = dialog.job;
        if (job != null) {
            job.cancel();
            job.join();
        }
        return i5.h_2.a;
    }
}
