package app.core;

/** A fragment whose enter transition can be postponed; records when it has been started. */
public class FragmentHost {
    public boolean enterTransitionStarted;

    public void startPostponedEnterTransition() {
        this.enterTransitionStarted = true;
    }
}
