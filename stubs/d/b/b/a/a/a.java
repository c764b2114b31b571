// Stand-in for the native template's style (shrunk name): default styles.
package d.b.b.a.a;

public class a {
}
