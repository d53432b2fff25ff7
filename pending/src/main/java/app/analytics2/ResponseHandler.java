package app.analytics2;

import org.json.JSONObject;

import sdk.SdkException;

/**
 * Receives either a failure or a JSON response from a request.
 */
public interface ResponseHandler {

    void handleResult(SdkException result);

    void handleJson(JSONObject json);
}
