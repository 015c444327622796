package app.settings;

/** How a settings fetch ended: successful unless it has an error. */
public final class SettingsFetchResult {
    private final Exception error;

    public SettingsFetchResult(Exception error) {
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public Exception getError() {
        return error;
    }
}
