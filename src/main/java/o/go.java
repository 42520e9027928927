package o;

/**
 * getMessage returns this field; the superclass message is left null.
 */
public final class go extends IllegalStateException {

    public final String message;

    public go(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
