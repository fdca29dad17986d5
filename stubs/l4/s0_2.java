// Stands in for kotlinx.coroutines.StandaloneCoroutine (minified): the job that launch returns.
package l4;

public interface s0_2 extends l0_2, async.JobHandle, coroutines.JobHandle {}
