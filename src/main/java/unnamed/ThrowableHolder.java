package unnamed;

public interface ThrowableHolder {
    Throwable getThrowable();
}
