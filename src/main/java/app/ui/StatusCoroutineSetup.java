package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Coroutine that ends the status dialog's StatusCoroutine: cancels its job and waits for it.
 */
public final class StatusCoroutineSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusDialog dialog;
    private int label;

    public StatusCoroutineSetup(StatusDialog dialog, Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StatusCoroutineSetup(this.dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StatusCoroutineSetup coroutine = (StatusCoroutineSetup) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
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
