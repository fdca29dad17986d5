// Stands in for kotlinx.coroutines.Job (renamed).
package async;

public interface JobHandle extends kotlinx.coroutines.Job {}
