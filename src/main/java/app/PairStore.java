package app;

import android.util.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The measurement components' stored state: the last stored pair and the recent health-log lines. */
public final class PairStore {
    /** Stored in place of a pair when there is none to keep. */
    public static final Pair<String, Long> EMPTY = new Pair<>("", 0L);
    private static final int MAX_LINES = 100;

    public final AtomicReference<Pair> storedPair = new AtomicReference<>();
    private final ArrayDeque<String> healthLog = new ArrayDeque<>();

    /** Keeps the line; the oldest is dropped once MAX_LINES are kept. */
    public final synchronized void addHealthLine(String line) {
        if (this.healthLog.size() == MAX_LINES) {
            this.healthLog.removeFirst();
        }
        this.healthLog.addLast(line);
    }

    public final synchronized List<String> getHealthLines() {
        return new ArrayList<>(this.healthLog);
    }
}
