// Stands in for kotlinx.coroutines.Job (renamed).
package coroutines;

public interface JobHandle extends kotlinx.coroutines.Job {}
