package sdk.core.auth.async.task;

/**
 * A task that yields one result; execute keeps the result or the error for later readers.
 */
public abstract class ResultTask<T> {

    private volatile T result;
    private volatile Throwable error;

    public abstract T call();

    public T execute() {
        try {
            result = call();
            return result;
        } catch (Throwable e) {
            error = e;
            throw e;
        }
    }

    public T getResult() {
        return result;
    }

    public Throwable getError() {
        return error;
    }
}
