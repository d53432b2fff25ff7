/*
 * Maps a user's profile to its motto text through a single shared MOTTO instance, and treats every
 * instance of this class as equal.
 */
package app.chat;

import com.example.ai.model.dto.UserInfo;

public final class MottoField extends KeyProvider {
    public static final MottoField MOTTO = new MottoField("Motto");

    public MottoField(String str) {
        super(str);
    }

    @Override
    public final String keyFor(UserInfo userInfo) {
        String motto = null;
        if (userInfo != null) {
            motto = userInfo.getMotto();
        }
        return motto != null ? motto : "";
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof MottoField);
    }

    public final int hashCode() {
        return 633841874;
    }

    public final String toString() {
        return "Motto";
    }
}
