/*
 * Two modes, EXCLUSIVE and PARALLEL, that SerialOperation passes up to BaseStateImpl.
 */
package app.flow2;

public enum Concurrency {
	
	EXCLUSIVE,
	
	PARALLEL
}
