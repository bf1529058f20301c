/*
 * Holds the shared integer constant NONE, whose value is zero.
 */
package app.exception;

public abstract class ExceptionConstants {

    public static final int NONE = 0;

    static {
        new SilentException("No further exceptions");
    }

}
