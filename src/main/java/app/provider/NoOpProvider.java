/*
 * DataProvider whose get always returns null; DEFAULT is one shared instance.
 */
package app.provider;

import app.data.DataProvider;

/** Provides nothing. */
public final class NoOpProvider implements DataProvider {
    public static final NoOpProvider DEFAULT = new NoOpProvider();

    @Override
    public Object get() {
        return null;
    }
}
