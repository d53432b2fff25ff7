/*
 * Holds a fixed key and leaves subclasses to derive a key from UserInfo.
 */
package app.chat;

import com.example.ai.model.dto.UserInfo;

public abstract class KeyProvider {

    public final String key;

    public KeyProvider(String key) {
        this.key = key;
    }

    public abstract String keyFor(UserInfo userInfo);
}
