package app.flow2;

/**
 * Something that can be combined with another instance to produce a new one.
 */
public interface Combiner {

	/**
	 * Returns the combined result, leaving both inputs as they are.
	 */
	Combiner combine(Combiner other);
}
