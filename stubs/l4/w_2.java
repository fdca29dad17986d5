// Stands in for kotlinx.coroutines.Job.Key (minified): k is the key of a context's job.
package l4;

import kotlin.coroutines.CoroutineContext;

public final class w_2 {
    public static final CoroutineContext.Key k = kotlinx.coroutines.Job.Key;
}
