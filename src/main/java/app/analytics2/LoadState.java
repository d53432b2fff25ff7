/*
 * The four states a load can be in: not started, in progress, succeeded or failed.
 */
package app.analytics2;

public enum LoadState {
    NOT_LOADED,
    LOADING,
    SUCCESS,
    ERROR,
}
