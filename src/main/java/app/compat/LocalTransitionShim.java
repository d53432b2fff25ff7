/*
 * Creates KStateMachine transitions of local type from a name, an event matcher and source and
 * target states, leaving meta info null.
 */
package app.compat;

import ru.nsk.kstatemachine.event.Event;
import ru.nsk.kstatemachine.event.EventMatcher;
import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.transition.DefaultTransition;
import ru.nsk.kstatemachine.transition.TransitionType;

/**
 * KStateMachine's DefaultTransition of type LOCAL without meta info, built with the four arguments that
 * the decompiled calls pass.
 */
public final class LocalTransitionShim<E extends Event> extends DefaultTransition<E> {

    public LocalTransitionShim(String name, EventMatcher<E> eventMatcher, IState sourceState, IState targetState) {
        // The type is fixed at LOCAL; callers choose only the name, the matcher and the two
        // states.
        super(name, eventMatcher, TransitionType.LOCAL, null, sourceState, targetState);
    }
}
