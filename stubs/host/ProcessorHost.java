// Stands in for androidx.work's WorkLauncherImpl (readable label host.ProcessorHost): the processor it starts work on.
package host;

public class ProcessorHost {
    public final Object processor;

    public ProcessorHost(Object processor) {
        this.processor = processor;
    }
}
