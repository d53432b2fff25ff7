/*
 * Declares an engine that is both a coroutine scope and closeable, reports its supported
 * capabilities and executes a RequestData through a continuation.
 */
package app.engine;

import kotlinx.coroutines.CoroutineScope;

import request.RequestData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Closeable;
import java.util.Set;

public interface Engine extends CoroutineScope, Closeable {

    Set getSupportedCapabilities();

    Object execute(RequestData requestData, ContinuationImpl continuation);
}
