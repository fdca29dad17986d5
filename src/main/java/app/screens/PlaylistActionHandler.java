/*
 * A single callback object serves several actions, chosen by actionIndex, and all of them write to
 * the same three holders. Indices 0 to 6 put an AuthMethod into inputState, reset guidesState to
 * null or an empty string, and clear errorState. Index 7 stores a home marker, clears NavMemory
 * and places HomeScreen into errorState. Any other index checks the typed guide address and
 * reports the outcome through errorState.
 */
package app.screens;

import com.alsavia.tytv.ui.NavMemory;

import java.util.List;

public final class PlaylistActionHandler implements b4.a_2 {
  public final int actionIndex;
  public final I.Z_2 inputState;
  public final I.Z_2 guidesState;
  public final I.Z_2 errorState;

  public PlaylistActionHandler(I.Z_2 inputState, I.Z_2 guidesState, I.Z_2 errorState, int actionIndex) {
    this.actionIndex = actionIndex;
    this.inputState = inputState;
    this.guidesState = guidesState;
    this.errorState = errorState;
  }

  @Override
  public final Object a() {
    AuthMethod Email = AuthMethod.Email;
    AuthMethod Qr = AuthMethod.Qr;
    AuthMethod PromoEmail = AuthMethod.PromoEmail;
    N3.p_2 unit = N3.p_2.a;
    I.Z_2 errorState = this.errorState;
    I.Z_2 guidesState = this.guidesState;
    I.Z_2 inputState = this.inputState;
    int mode = this.actionIndex;
    // Indices 0 and 4, 1 and 5, and 2 and 6 make identical updates, so changing one case does not
    // change its twin.
    switch (mode) {
      case 0:
        inputState.setValue(PromoEmail);
        guidesState.setValue(null);
        errorState.setValue(null);
        return unit;
      case 1:
        inputState.setValue(PromoEmail);
        guidesState.setValue("");
        errorState.setValue(null);
        return unit;
      case 2:
        inputState.setValue(Qr);
        guidesState.setValue(null);
        errorState.setValue(null);
        return unit;
      case 3:
        inputState.setValue(Email);
        guidesState.setValue(null);
        errorState.setValue(null);
        return unit;
      case 4:
        inputState.setValue(PromoEmail);
        guidesState.setValue(null);
        errorState.setValue(null);
        return unit;
      case 5:
        inputState.setValue(PromoEmail);
        guidesState.setValue("");
        errorState.setValue(null);
        return unit;
      case 6:
        inputState.setValue(Qr);
        guidesState.setValue(null);
        errorState.setValue(null);
        return unit;
      case 7:
        inputState.setValue(Boolean.TRUE);
        guidesState.setValue("__home__");
        NavMemory.instance.clear();
        errorState.setValue(HomeScreen.instance);
        return unit;
    }
    // Validates the typed guide address and appends it to the playlist's guides
    List themePresets = SettingsKt.themePresets;
    String raw = k4.k_2.o1((String) inputState.getValue()).toString();
    // message stays empty after a successful add or an empty input, so the write at the end also
    // clears any earlier error.
    String message = "";
    boolean isEmpty = raw.length() == 0;
    if (!isEmpty) {
      if (!k4.r_2.x0(raw, "http://", true) && !k4.r_2.x0(raw, "https://", true)) {
        message = "Enter an address that starts with http:// or https://";
      } else if (((List) guidesState.getValue()).contains(raw)) {
        message = "That guide is already in the list";
      } else if (((List) guidesState.getValue()).size() >= 5) {
        message = "Up to 5 guides per playlist";
      } else {
        // The input is reset only on success; on any error the typed text stays so it can be
        // corrected.
        guidesState.setValue(O3.o_2.x0((List) guidesState.getValue(), raw));
        inputState.setValue("");
      }
    }
    errorState.setValue(message);
    return unit;
  }
}
