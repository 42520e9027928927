package app.core;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception of a failed result (Kotlin's Failure, or a ResultWrapper holding one). */
    public static void throwOnFailure(Object obj) {
        ResultKt.throwOnFailure(obj instanceof ResultWrapper ? ((ResultWrapper) obj).value : obj);
    }
}
