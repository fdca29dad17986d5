// Stands in for kotlinx.coroutines.android's resume-after-delay Runnable (minified), which a handler posts and a cancellation removes.
package T2;

public abstract class a_2 implements Runnable {
}
