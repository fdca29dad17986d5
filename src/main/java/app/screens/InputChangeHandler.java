/*
 * Text-change callback for one GuideSourceForm field, with mode choosing the field: 0 playlist
 * URL, 1 server, 2 username, 3 password, 4 name, 5 EPG URL, and any other value the service end date. The URL
 * and server fields also recognise Xtream login links. Those branches read the old value before
 * storing the new one, so a paste can be told apart from typing.
 */
package app.screens;

import app.playlist.Credentials;
import app.playlist.XtreamUrlParser;

import core.Unit;
import functions.Function1;

import java.util.Set;

public final class InputChangeHandler implements Function1 {
   // Selects which form field this handler updates
   public final int mode;
   public final GuideSourceForm viewModel;

   public InputChangeHandler(GuideSourceForm viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      GuideSourceForm viewModel = this.viewModel;
      int mode = this.mode;
      String it = (String) value;
      switch (mode) {
         case 0:
            {
               String previous = viewModel.getPlaylistUrl();
               viewModel.playlistUrl.setValue(it);
               Credentials credentials = XtreamUrlParser.parseXtreamUrl(it);
               if (credentials != null) {
                  // A parsed link fills the form only when the change looks like a paste. While
                  // the user is still typing the link, only a hint is shown, so a half-typed link
                  // never overwrites the other fields.
                  if (InputHeuristics.looksLikePaste(previous, it)) {
                     viewModel.fillFromXtream(credentials);
                  } else {
                     viewModel.setMessage("That's an Xtream login link. Finish typing it, then press Done or Add playlist.");
                  }
               }
               return unit;
            }
         case 1:
            {
               String previous = viewModel.getServer();
               viewModel.setServer(it);
               // Server text is parsed only on paste-like changes, and the username and password
               // already in the form are passed along to the parser.
               if (InputHeuristics.looksLikePaste(previous, it)) {
                  Set markers = XtreamUrlParser.ALLOWED_KEYS;
                  Credentials credentials = XtreamUrlParser.build(it, viewModel.getUsername(), viewModel.getPassword());
                  if (credentials != null) {
                     viewModel.setServer(credentials.server);
                     viewModel.setUsername(credentials.username);
                     String password = credentials.password;
                     viewModel.setPassword(password);
                     viewModel.showPassword = false;
                     // A parsed link with an empty password gets its own message and moves focus
                     // to the password field. Otherwise focus goes to the server field so the
                     // values can be checked.
                     viewModel.setMessage(password.length() == 0
                           ? "Detected Xtream login from that link, but it has no password. Enter the password from your provider, then add."
                           : "Detected Xtream login from that link \u2014 check server / username / password, then add.");
                     viewModel.setStep(password.length() == 0 ? LoginMethod.PASSWORD : LoginMethod.SERVER);
                  }
               }
               return unit;
            }
         case 2:
            viewModel.setUsername(it);
            return unit;
         case 3:
            {
               viewModel.setPassword(it);
               // Any password edit hides the password again, just as the link-filling branch does.
               viewModel.showPassword = false;
               return unit;
            }
         case 4:
            {
               viewModel.label.setValue(it);
               return unit;
            }
         case 5:
            {
               viewModel.epgUrl.setValue(it);
               return unit;
            }
         // Mode 6 and every other unmatched mode write to the service end date.
         default:
            {
               viewModel.expiryText.setValue(it);
               return unit;
            }
      }
   }
}
