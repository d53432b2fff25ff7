/*
 * A Constraints state with no fields, shared through the single INSTANCE.
 */
package app.worker;

public final class NoConstraints extends Constraints {
    public static final NoConstraints INSTANCE = new NoConstraints();
}
