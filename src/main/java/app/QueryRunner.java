package app;

/** Runs database queries for the measurement store; its readers turn a result cursor into a value. */
public final class QueryRunner {
    private QueryRunner() {
    }

    /** Turns one query's result (a Cursor) into the value the query stands for. */
    public interface ResultReader {
        Object get(Object value);
    }
}
