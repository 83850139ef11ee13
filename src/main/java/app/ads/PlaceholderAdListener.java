/*
 * Declares no members, and its constructor ignores the ButtonsActivity it receives.
 */
package app.ads;

import com.taldavio.eservicespak.activities.ButtonsActivity;

import d.f.a.e_2;

public class PlaceholderAdListener implements e_2 {
  public PlaceholderAdListener(ButtonsActivity host) {
  }
}
