// SKELETON
package http;

public class HttpRequest {
}
