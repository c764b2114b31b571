// Stand-in for the deep-link SDK's error (shrunk name).
package e.a.b;

public class g_2 {
    public final String a_4;

    public g_2(String message) {
        this.a_4 = message;
    }
}
