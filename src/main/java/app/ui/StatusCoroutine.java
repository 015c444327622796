package app.ui;

import android.media.audiofx.AudioEffect;

import model.ViperSession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine that sets the status dialog's message from the current session's effect about once a
 * second, until it is cancelled.
 */
public final class StatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusDialog dialog;

    public StatusCoroutine(StatusDialog dialog, Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StatusCoroutine(this.dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StatusCoroutine coroutine = (StatusCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // Each resume shows the message once more, then waits a second. The wait ends the
            // coroutine when its job is cancelled.
            while (true) {
                ViperSession session = dialog.session;
                if (session != null) {
                    AudioEffect effect = session.effect.audioEffect;
                    int[] value = new int[1];
                    effect.getParameter(36866, value);
                    dialog.setMessage("Session " + session.sessionId + "\nParameter 36866: " + value[0]
                            + "\nEnabled: " + effect.getEnabled());
                }
                Object delayed = DelayKt.delay(1000, this);
                if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return delayed;
                }
            }
        } catch (IllegalStateException e) {
            // the effect is gone
        }
        return Unit.INSTANCE;
    }
}
