/*
 * Gives a user's name as the key for the NICKNAME field; toString is always "Nickname", whatever
 * string the constructor received.
 */
package app.chat;

import com.example.ai.model.dto.UserInfo;

public final class NicknameField extends KeyProvider {
    public static final NicknameField NICKNAME = new NicknameField("Nickname");

    public NicknameField(String str) {
        super(str);
    }

    @Override
    public final String keyFor(UserInfo userInfo) {
        // A missing user gives "", never null.
        return userInfo != null ? userInfo.getUserName() : "";
    }

    public final String toString() {
        return "Nickname";
    }
}
