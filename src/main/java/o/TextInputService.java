package o;

import java.util.concurrent.atomic.AtomicReference;

/** Text input service; b holds the session that is current now. */
public final class TextInputService {
    public final AtomicReference b = new AtomicReference();

    /** Starts a session over the platform input and makes it the current one. */
    public final TextInputSession a(PlatformTextInput platform) {
        TextInputSession session = new TextInputSession(this, platform);
        this.b.set(session);
        return session;
    }
}
