package app.values;

/** The two values compared and the outcome: -1, 0 or 1. */
public final class ComparisonResult {
    public int crashReportingState;
    public int intValue;
    public int comparison;
}
