// SKELETON
package requests;

public class RequestResult {
}
