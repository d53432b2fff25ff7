/*
 * Maps a user's profile to its birthday text through a single shared BIRTHDAY instance, and treats
 * every instance of this class as equal.
 */
package app.chat;

import com.example.ai.model.dto.UserInfo;

public final class BirthdayField extends KeyProvider {
    public static final BirthdayField BIRTHDAY = new BirthdayField("Birthday");

    public BirthdayField(String str) {
        super(str);
    }

    @Override
    public final String keyFor(UserInfo userInfo) {
        String birthday = null;
        if (userInfo != null) {
            birthday = userInfo.getBirth();
        }
        return birthday != null ? birthday : "";
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof BirthdayField);
    }

    public final int hashCode() {
        return -971431784;
    }

    public final String toString() {
        return "Birthday";
    }
}
