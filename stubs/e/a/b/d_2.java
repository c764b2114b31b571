// Stand-in for the deep-link SDK (shrunk name). A session answers with the link's query
// parameters as a JSON object, empty without a link.
package e.a.b;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 {
    private static d_2 instance;
    public Uri link;

    /** Turns on the SDK's logging; the stand-in has none to turn on. */
    public static void j() {
    }

    public static d_2 a(Context context) {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public static d_2 k() {
        return instance;
    }

    /** Keeps the link the session is opened with. */
    public void a(Uri link, Activity activity) {
        this.link = link;
    }

    /** Opens the session and hands its parameters to the listener. */
    public void a(c_2 listener, Activity activity) {
        JSONObject params = new JSONObject();
        try {
            if (link != null && link.isHierarchical()) {
                for (String name : link.getQueryParameterNames()) {
                    params.put(name, link.getQueryParameter(name));
                }
            }
        } catch (JSONException e) {
            listener.a(null, new g_2(e.getMessage()));
            return;
        }
        listener.a(params, null);
    }

    public interface c_2 {
        void a(JSONObject params, g_2 error);
    }
}
