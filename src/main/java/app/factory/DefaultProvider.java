package app.factory;

import app.data.DataProvider;

/** Provides the value it was made with. */
public final class DefaultProvider implements DataProvider {
    public final int value;

    public DefaultProvider(int value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
