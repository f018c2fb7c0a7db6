// Stand-in for the support library's Fragment, built on the platform Fragment.
package android.support.v4.app;

/** Base of the app's fragments; everything comes from the platform Fragment. */
public class Fragment extends android.app.Fragment {
}
