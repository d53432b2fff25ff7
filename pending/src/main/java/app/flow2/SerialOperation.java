package app.flow2;

public abstract class SerialOperation
		extends FlowCore
{
	/**
	 * Passes the name and concurrency mode straight up to FlowCore.
	 */
	public SerialOperation(String folderName, Concurrency concurrency) {
		super(folderName, concurrency);
	}
}
