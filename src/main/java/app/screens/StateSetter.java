/*
 * Runs as a no-argument callback that writes one value into a state holder, with the value chosen
 * by the mode fixed at construction.
 */
package app.screens;

import java.util.List;

import app.playlist.Playing;
import app.playlist.Playlist;

// Writes the playlist into the state. Mode 0 stores a Playing for the
// playlist's id instead; modes 1 and 2 store the playlist itself.
public final class StateSetter implements b4.a_2 {
   public final int mode;
   public final Playlist value;
   public final I.Z_2 state;

   public StateSetter(Playlist value, I.Z_2 state, int mode) {
      this.mode = mode;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object a() {
      N3.p_2 unit = N3.p_2.a;
      Playlist value = this.value;
      I.Z_2 state = this.state;
      // Any mode other than 0 and 1, negative ones included, falls to the default branch and
      // stores the playlist exactly as mode 1 does.
      switch (this.mode) {
      case 0:
         Playing playing = new Playing(value.id);
         state.setValue(playing);
         return unit;
      case 1: {
         List presets = SettingsKt.themePresets;
         state.setValue(value);
         return unit;
      }
      default: {
         List presets = SettingsKt.themePresets;
         state.setValue(value);
         return unit;
      }
      }
   }
}
