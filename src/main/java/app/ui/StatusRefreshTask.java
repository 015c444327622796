/*
 * Handles a refresh callback according to refreshStatus. With 0, it moves the StatusDialog in
 * owner from its old session to the manager's current one. Any other value hands the refresh to
 * ViPERService.onRefresh with owner as the service. The session field it writes is the one
 * StatusDialog.onDestroy resets.
 */
package app.ui;

import com.wstxda.viper4android.service.ViPERService;

import core.RefreshTask;
import core.ViperManager;
import ipc.ServiceIPC;
import model.ViperConnection;
import model.ViperPreset;
import model.ViperSession;

import kotlin.jvm.internal.Intrinsics;

public final class StatusRefreshTask implements RefreshTask {
    public final int refreshStatus;
    public final Object owner;

    public StatusRefreshTask(int refreshStatus, Object owner) {
        this.refreshStatus = refreshStatus;
        this.owner = owner;
    }

    public final void refresh() {
        switch (this.refreshStatus) {
            case 0:
                {
                    // Release the previous session before attaching to the current one
                    try {
                        // Any exception while resetting the old session is caught, so the new
                        // session is still attached.
                        ViperSession previous = ((StatusDialog) this.owner).session;
                        if (previous != null) {
                            ServiceIPC.setParameter(previous.effect.audioEffect, 36866, 0);
                        }
                    } catch (Exception e) {}
                    StatusDialog dialog = (StatusDialog) this.owner;
                    ViperManager manager = dialog.manager;
                    ViperSession current = null;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("manager");
                        throw null;
                    }
                    ViperPreset preset = manager.getCurrentPreset();
                    if (preset != null) {
                        ViperConnection connection = preset.connection;
                        if (connection != null) {
                            current = (ViperSession) connection.session.getValue();
                        }
                    }
                    // session is overwritten even with null, so a lost connection leaves nothing
                    // to reset later; if the same session is still current, it is set to 0 and
                    // then back to 1.
                    dialog.session = current;
                    if (current != null) {
                        ServiceIPC.setParameter(current.effect.audioEffect, 36866, 1);
                    }
                    return;
                }
            default:
                ViPERService.onRefresh((ViPERService) this.owner);
                return;
        }
    }
}
