package app.flex;

/**
 * Lists three flexibility values; no behaviour is attached to them.
 */
public enum Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND;
}
