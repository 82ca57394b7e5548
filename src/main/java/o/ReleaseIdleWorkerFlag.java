package o;

/** The measurement scheduler's flag: whether a worker thread that found nothing more to run hands back its permit at once. */
final class ReleaseIdleWorkerFlag {
    static final ByteArrayAdapter<Boolean> read =
            new FlagBuilder(FlagUris.forPackage("com.google.android.gms.measurement")).createFlag("measurement.scheduler.release_idle_worker", true);

    private ReleaseIdleWorkerFlag() {
    }
}
