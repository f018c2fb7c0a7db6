/*
 * Holds one string and two int fields, all public, with no methods.
 */
package peldelio.library.a;

public final class a {

    public String a;
    public int b;
    public int c;

}
