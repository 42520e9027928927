package o;

/** Input session; its owner a says which session is current, and only that one sends updates to b. */
public final class TextInputSession {
    public final TextInputService a;
    public final PlatformTextInput b;

    public TextInputSession(TextInputService service, PlatformTextInput platform) {
        this.a = service;
        this.b = platform;
    }
}
