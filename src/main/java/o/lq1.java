package o;

import java.util.concurrent.atomic.AtomicReference;

/** Text input service; b holds the session that is current now. */
public final class lq1 {
    public final AtomicReference b = new AtomicReference();

    /** Starts a session over the platform input and makes it the current one. */
    public final nq1 a(mq1 platform) {
        nq1 session = new nq1(this, platform);
        this.b.set(session);
        return session;
    }
}
