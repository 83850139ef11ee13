// Stand-in for the OneSignal push SDK (not rebuilt, no network): lets the app's code run.
package d.c.w4.c;

/** A notification channel. */
public class b_2 {
}
