package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Votes for a value: getValue gives the values seen most often (all of them on a tie, ascending), empty before any vote. */
public class BarcodeValue {
    private final Map<Integer, Integer> votes = new HashMap<>();

    public void setValue(int value) {
        Integer count = this.votes.get(value);
        this.votes.put(value, count == null ? 1 : count + 1);
    }

    public int[] getValue() {
        int max = 0;
        for (int count : this.votes.values()) {
            max = Math.max(max, count);
        }
        List<Integer> best = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : this.votes.entrySet()) {
            if (entry.getValue() == max) {
                best.add(entry.getKey());
            }
        }
        Collections.sort(best);
        int[] result = new int[best.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = best.get(i);
        }
        return result;
    }
}
