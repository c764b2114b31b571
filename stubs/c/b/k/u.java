// Stand-in for the ads SDK's set-up and precondition helpers (shrunk name).
package c.b.k;

import android.content.Context;

public final class u {
    /** Sets up the ads SDK for an app id; the stand-in has nothing to set up. */
    public static void b(Context context, String appId) {
    }

    /** Throws with the message when the reference is null. */
    public static Object b(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
