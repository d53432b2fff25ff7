package app.flow2;

import ru.nsk.kstatemachine.state.BaseStateImpl;

public abstract class SerialOperation
		extends BaseStateImpl
{
	/**
	 * Passes the name and concurrency mode straight up to BaseStateImpl.
	 */
	public SerialOperation(String folderName, Concurrency concurrency) {
		super(folderName, concurrency);
	}
}
