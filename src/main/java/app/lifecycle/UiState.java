package app.lifecycle;

/**
 * Base type for the states that the shared loading dialog shows.
 */
public abstract class UiState {
}
