package nd;

import ru.nsk.kstatemachine.event.Event;
import ru.nsk.kstatemachine.event.EventMatcher;
import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.transition.DefaultTransition;
import ru.nsk.kstatemachine.transition.TransitionType;

/**
 * A local transition without meta info, built with the four arguments that the shrunk calls pass.
 */
public final class d_2<E extends Event> extends DefaultTransition<E> {

    public d_2(String name, EventMatcher<E> eventMatcher, IState sourceState, IState targetState) {
        super(name, eventMatcher, TransitionType.LOCAL, null, sourceState, targetState);
    }
}
