/*
 * Receiver with separate callbacks for a FacebookException result and for a parsed JSONObject.
 */
package app.analytics2;

import org.json.JSONObject;

import com.facebook.FacebookException;

public interface ResponseHandler {

    void handleResult(FacebookException result);

    void handleJson(JSONObject json);
}
