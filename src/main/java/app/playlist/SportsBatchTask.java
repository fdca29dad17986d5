/*
 * Answers the sports question for one chunk of event keys, from index from up to chunkSize keys,
 * writing each answer into the shared array at the key's index.
 */
package app.playlist;

import java.util.List;
import java.util.concurrent.Callable;

public final class SportsBatchTask implements Callable<Object> {
    private final int from;
    private final List keys;
    private final int chunkSize;
    private final Boolean[] answers;

    public SportsBatchTask(int from, List keys, int chunkSize, Boolean[] answers) {
        this.from = from;
        this.keys = keys;
        this.chunkSize = chunkSize;
        this.answers = answers;
    }

    @Override
    public Object call() {
        int end = Math.min(from + chunkSize, keys.size());
        for (int i = from; i < end; i++) {
            EventKey k = (EventKey) keys.get(i);
            answers[i] = SportsDetector.isSportsEvent(k.title, k.desc, k.flag ? "sport" : "", k.categories);
        }
        return null;
    }
}
