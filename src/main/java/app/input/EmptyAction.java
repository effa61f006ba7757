/*
 * A no-op Action, shared as INSTANCE, for subscriptions whose completion needs no handling.
 */
package app.input;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public final static EmptyAction INSTANCE = new EmptyAction();

    public final void run() {
    }
}
