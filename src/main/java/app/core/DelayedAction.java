/*
 * Defers one step of a list-driven sequence. While items remain after `index`, it launches a
 * `StepJob` for that index in `scope`; at the last index it runs `next` instead.
 */
package app.core;

import java.util.List;

public final class DelayedAction implements Action {

    public final int index;

    public final List items;

    public final TaskScope scope;

    public final Action next;

    public final StepState context;

    public DelayedAction(int i, List list, TaskScope taskScope, Action action, StepState stepState) {
        this.index = i;
        this.items = list;
        this.scope = taskScope;
        this.next = action;
        this.context = stepState;
    }

    // Launches the step job while items remain after this index, otherwise runs the follow-up action.
    @Override
    public final Object run() {
        // For a list of three items `size` is 2. Index 1 launches a job, while index 2 runs
        // `next`. An empty list gives -1, so `next` runs.
        int size = this.items.size() - 1;
        int i = this.index;
        if (i < size) {
            StepJob job = new StepJob(this.context, i, null, 0);
            // Launches with a null second argument and the flag value 3.
            Coroutines.launch(this.scope, null, job, 3);
        } else {
            this.next.run();
        }
        return VoidResult.INSTANCE;
    }
}
