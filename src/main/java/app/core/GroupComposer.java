package app.core;

/** The restart-group view of the composer. */
public interface GroupComposer {
    boolean shouldExecute(int forced, boolean changed);

    void skipToGroupEnd();

    boolean changed(Object value);

    void startGroup(int key);

    RestartScope endGroup();
}
