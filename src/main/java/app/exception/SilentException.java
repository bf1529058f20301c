/*
 * Throwable that skips stack capture, because fillInStackTrace returns itself without recording
 * any frames.
 */
package app.exception;

public final class SilentException extends Throwable {

    public SilentException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

}
