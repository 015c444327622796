package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that ends the status dialog's StatusCoroutine: cancels its job and waits for it.
 */
public final class StatusCoroutineSetup extends o5.g_2 implements Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        StatusCoroutineSetup coroutine = (StatusCoroutineSetup) b((d6.w_2) obj, (m5.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        d6.h1_2 job = dialog.job;
        if (job != null) {
            job.cancel();
            job.join();
        }
        return Unit.INSTANCE;
    }
}
