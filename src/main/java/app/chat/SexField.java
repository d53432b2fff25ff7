/*
 * Turns a user's numeric sex code into a display label through one shared SEX instance, and treats
 * every instance of this class as equal.
 */
package app.chat;

import com.example.ai.model.dto.UserInfo;

public final class SexField extends KeyProvider {
    public static final SexField SEX = new SexField("Sex");

    public SexField(String str) {
        super(str);
    }

    @Override
    public final String keyFor(UserInfo userInfo) {
        Integer sex = null;
        if (userInfo != null) {
            sex = userInfo.getSex();
        }
        // Codes 1, 2 and 3 map to labels. A null userInfo, a null code, or any other number such
        // as 0 or 4 falls through to Unknown.
        if (sex != null) {
            if (sex == 1) {
                return "Male";
            }
            if (sex == 2) {
                return "Female";
            }
            if (sex == 3) {
                return "Non-binary";
            }
        }
        return "Unknown";
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof SexField);
    }

    public final int hashCode() {
        return -1228383893;
    }

    public final String toString() {
        return "Sex";
    }
}
