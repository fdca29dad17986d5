// Stands in for the sealed result of a licence HTTP request (readable label): OkBody, HttpFailure and NetFailure extend it.
package requests;

public abstract class RequestResult {
}
