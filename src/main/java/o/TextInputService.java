package o;

import java.util.concurrent.atomic.AtomicReference;

/** Text input service; currentSession holds the session that is current now. */
public final class TextInputService {
    public final AtomicReference currentSession = new AtomicReference();

    /** Starts a session over the platform input and makes it the current one. */
    public final TextInputSession startInput(PlatformTextInput platform) {
        TextInputSession session = new TextInputSession(this, platform);
        this.currentSession.set(session);
        return session;
    }
}
