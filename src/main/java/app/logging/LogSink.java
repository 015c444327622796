package app.logging;

/** Takes named values to record. */
public interface LogSink {
    void recordValue(String name, long value);
}
