// Stands in for androidx.concurrent.futures' CallbackToFutureAdapter.Completer (readable label): hands on to the real one.
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ResultSink {
    public final CallbackToFutureAdapter.Completer<Object> real;

    public ResultSink(CallbackToFutureAdapter.Completer<Object> real) {
        this.real = real;
    }

    public boolean set(Object value) {
        return real.set(value);
    }

    public boolean setException(Throwable error) {
        return real.setException(error);
    }
}
