package app.core;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception of a failed result (a Failure, a ResultWrapper holding one, or Kotlin's own). */
    public static void throwOnFailure(Object obj) {
        Object v = obj instanceof ResultWrapper ? ((ResultWrapper) obj).value : obj;
        if (v instanceof Failure) {
            ResultUtils.<RuntimeException>rethrow(((Failure) v).exception);
        }
        ResultKt.throwOnFailure(v);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
