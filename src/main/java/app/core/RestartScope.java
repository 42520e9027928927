package app.core;

/** The restart scope of a group; block re-runs the group. */
public final class RestartScope {
    public Object block;
}
