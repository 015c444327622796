package app.ui;

import android.media.audiofx.AudioEffect;

import model.ViperSession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that sets the status dialog's message from the current session's effect about once a
 * second, until it is cancelled.
 */
public final class StatusCoroutine extends o5.g_2 implements Function2 {
    public final StatusDialog dialog;

    public StatusCoroutine(StatusDialog dialog, m5.e_2 completion) {
        super(completion);
        this.dialog = dialog;
    }

    @Override
    public final m5.e_2 b(Object obj, m5.e_2 completion) {
        return new StatusCoroutine(this.dialog, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatusCoroutine coroutine = (StatusCoroutine) b((d6.w_2) obj, (m5.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            while (!Thread.currentThread().isInterrupted()) {
                ViperSession session = dialog.session;
                if (session != null) {
                    AudioEffect effect = session.effect.audioEffect;
                    int[] value = new int[1];
                    effect.getParameter(36866, value);
                    dialog.setMessage("Session " + session.sessionId + "\nParameter 36866: " + value[0]
                            + "\nEnabled: " + effect.getEnabled());
                }
                Thread.sleep(1000);
            }
        } catch (InterruptedException | IllegalStateException e) {
            // cancelled, or the effect is gone
        }
        return Unit.INSTANCE;
    }
}
