package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Coroutine that ends the status dialog's StatusCoroutine: cancels its job and waits for it.
 */
public final class StatusCoroutineSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusDialog dialog;
    public int label;

    public StatusCoroutineSetup(StatusDialog dialog, Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new StatusCoroutineSetup(this.dialog, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatusCoroutineSetup coroutine = (StatusCoroutineSetup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Job job = dialog.job;
        // The first run cancels the job and waits for it; the run after the wait only ends.
        if (job != null && label == 0) {
            label = 1;
            Object joined = JobKt.cancelAndJoin(job, this);
            if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return joined;
            }
        }
        return Unit.INSTANCE;
    }
}
