/*
 * Orders cookies in one of two ways, chosen by kind: kind 0 compares by path alone, and any other
 * kind compares by name, then domain, then path. The path order puts a more specific path before a
 * path it extends.
 */
package cookie;

import org.apache.http.cookie.Cookie;

import java.io.Serializable;
import java.util.Comparator;

public final class CookieComparator implements Serializable, Comparator {
    /**
     * Shared instance that uses the path order.
     */
    public static final CookieComparator PATH_ORDER = new CookieComparator(0);
    public final int kind;

    public CookieComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return comparePaths((Cookie) obj, (Cookie) obj2);
            default:
                return compare((Cookie) obj, (Cookie) obj2);
        }
    }

    /**
     * Names are compared case-sensitively; ties go to the domain, compared ignoring case, where a
     * null domain counts as empty and a domain with no dot gets .local appended, so host and
     * host.local tie.
     */
    private int compare(Cookie cookie1, Cookie cookie2) {
        int compareTo = cookie1.name.compareTo(cookie2.name);
        if (compareTo == 0) {
            String str = cookie1.domain;
            String str2 = "";
            if (str == null) {
                str = str2;
            } else if (str.indexOf(46) == -1) {
                str = str.concat(".local");
            }
            String str3 = cookie2.domain;
            if (str3 != null) {
                if (str3.indexOf(46) == -1) {
                    str3 = str3.concat(".local");
                }
                str2 = str3;
            }
            compareTo = str.compareToIgnoreCase(str2);
        }
        if (compareTo == 0) {
            String str4 = cookie1.path;
            // A null path counts as /, so it ties with an explicit /.
            if (str4 == null) {
                str4 = "/";
            }
            String str5 = cookie2.path;
            if (str5 == null) {
                str5 = "/";
            }
            compareTo = str4.compareTo(str5);
        }
        return compareTo;
    }

    // A longer path that starts with the other path sorts first
    private int comparePaths(Cookie cookie1, Cookie cookie2) {
        String str2 = cookie1.path;
        if (str2 == null) {
            str2 = "/";
        }
        // Both paths get a trailing / first, so /a and /a/ are equal, and /ab does not count as
        // lying under /a because /ab/ does not start with /a/.
        if (!str2.endsWith("/")) {
            str2 = str2.concat("/");
        }
        String str3 = cookie2.path;
        if (str3 == null) {
            str3 = "/";
        }
        if (!str3.endsWith("/")) {
            str3 = str3.concat("/");
        }
        if (str2.equals(str3)) {
            return 0;
        }
        if (str2.startsWith(str3)) {
            return -1;
        }
        // Paths where neither is a prefix of the other, such as /a/ and /b/, compare as 0, so this
        // order ranks only nested paths.
        if (!str3.startsWith(str2)) {
            return 0;
        }
        return 1;
    }
}
