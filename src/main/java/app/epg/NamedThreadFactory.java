package app.epg;

import app.worker.DispatchRunnable;
import java.util.concurrent.ThreadFactory;

/** Creates threads named [namePrefix]; [kind] 0 gives wrapped daemon threads at minimum priority,
    1 gives threads at maximum priority, anything else plain threads. */
public final class NamedThreadFactory implements ThreadFactory {
	public final String namePrefix;
	public final int kind;

	public NamedThreadFactory(String namePrefix, int kind) {
		this.kind = kind;
		this.namePrefix = namePrefix;
	}

	@Override
	public Thread newThread(Runnable runnable) {
		switch (kind) {
			case 0:
				Thread thread = new Thread(new DispatchRunnable(9, runnable), namePrefix);
				thread.setDaemon(true);
				thread.setPriority(1);
				return thread;
			case 1:
				Thread thread2 = new Thread(runnable, namePrefix);
				thread2.setPriority(10);
				return thread2;
			default:
				return new Thread(runnable, namePrefix);
		}
	}
}
