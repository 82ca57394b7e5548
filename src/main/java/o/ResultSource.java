package o;

/** Completion side of the task an auth operation runs for. */
public class ResultSource extends ResultSink {
}
