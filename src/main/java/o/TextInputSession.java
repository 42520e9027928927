package o;

/** Input session; its service says which session is current, and only that one sends updates to its platform input. */
public final class TextInputSession {
    public final TextInputService service;
    public final PlatformTextInput platform;

    public TextInputSession(TextInputService service, PlatformTextInput platform) {
        this.service = service;
        this.platform = platform;
    }
}
