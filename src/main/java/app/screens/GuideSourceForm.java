/*
 * Holds the editable state of a playlist source form, one value holder per field, all created with
 * the same I.T_2 policy and read or written through getValue and setValue. The constructor seeds
 * each field from an optional Playlist: null values become empty strings, a missing type becomes
 * M3U, and a positive expiry becomes a yyyy-MM-dd date. autoFillFromLink parses an M3U playlist
 * link for Xtream credentials and hands them to fillFromXtream. fillFromXtream switches the
 * provider, fills the login fields, and sets a message and the next step. setStep also advances
 * refreshTick on every call.
 */
package app.screens;

import app.playlist.Credentials;
import app.playlist.Playlist;
import app.playlist.PlaylistType;
import app.playlist.XtreamUrlParser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class GuideSourceForm {
    /**
     * Reset to false whenever fillFromXtream replaces the credentials.
     */
    public boolean submitted;
    /** Whether the password shows in clear; an edit of the password or a link's login hides it again. */
    public boolean showPassword;
    public final I.g0_2 provider;
    public final I.g0_2 label;
    public final I.g0_2 playlistUrl;
    public final I.g0_2 epgUrl;
    public final I.g0_2 server;
    public final I.g0_2 username;
    public final I.g0_2 password;
    public final I.g0_2 expiryText;
    public final long expiresAt;
    public final I.g0_2 message;
    public final I.d0_2 refreshTick;
    public final I.g0_2 step;

    public GuideSourceForm(Playlist playlist) {
        PlaylistType type;
        // A null playlist and a playlist whose type is null both start the form as M3U.
        if (playlist == null || (type = playlist.type) == null) {
            type = PlaylistType.M3U;
        }
        I.T_2 policy = I.T_2.o;
        this.provider = I.d_2.P(type, policy);
        String expiry = null;
        // Every text field falls back to an empty string, so the getters never return null for a
        // freshly built form.
        String labelText = playlist != null ? playlist.name : null;
        this.label = I.d_2.P(labelText == null ? "" : labelText, policy);
        String url = playlist != null ? playlist.url : null;
        this.playlistUrl = I.d_2.P(url == null ? "" : url, policy);
        String epg = playlist != null ? playlist.epgUrl : null;
        this.epgUrl = I.d_2.P(epg == null ? "" : epg, policy);
        String serverText = playlist != null ? playlist.server : null;
        this.server = I.d_2.P(serverText == null ? "" : serverText, policy);
        String usernameText = playlist != null ? playlist.username : null;
        this.username = I.d_2.P(usernameText == null ? "" : usernameText, policy);
        String passwordText = playlist != null ? playlist.password : null;
        this.password = I.d_2.P(passwordText == null ? "" : passwordText, policy);
        // Only a positive expiry is formatted. Zero or negative values leave expiryText empty but
        // are still kept in expiresAt.
        if (playlist != null && playlist.manualExpDate > 0L) {
            // expiresAt is in seconds
            long expirySeconds = playlist.manualExpDate;
            TimeZone zone = TimeZone.getDefault();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setTimeZone(zone);
            // Seconds are converted to milliseconds, e.g. 86400 becomes 86,400,000. Locale.US
            // keeps the digits ASCII, and the date is taken in the device's default zone.
            expiry = format.format(new Date(expirySeconds * 1000L));
        }
        this.expiryText = I.d_2.P(expiry == null ? "" : expiry, policy);
        // Kept in raw seconds, not milliseconds, and 0 when there is no playlist.
        this.expiresAt = playlist != null ? playlist.manualExpDate : 0L;
        this.message = I.d_2.P("", policy);
        this.refreshTick = I.d_2.N(0);
        // Every new form starts at the SERVER step. This goes through the holder directly, so
        // refreshTick stays at 0.
        this.step = I.d_2.P(LoginMethod.SERVER, policy);
    }

    /**
     * credentials.password must be non-null, because its length is read. Both the message and the
     * next step depend on whether it is empty.
     */
    public final void fillFromXtream(Credentials credentials) {
        setProvider(PlaylistType.XTREAM);
        setServer(credentials.server);
        setUsername(credentials.username);
        String passwordText = credentials.password;
        setPassword(passwordText);
        submitted = false;
        setMessage(passwordText.length() == 0
                ? "Detected Xtream login from that link, but it has no password. Enter the password from your provider, then add."
                : "Detected Xtream login from that link \u2014 check server / username / password, then add.");
        // An empty password sends the form to the PASSWORD step; otherwise it returns to SERVER so
        // all three fields can be checked.
        setStep(passwordText.length() == 0 ? LoginMethod.PASSWORD : LoginMethod.SERVER);
    }

    /**
     * Returns true only when the provider is M3U and the link parses as Xtream. After a successful
     * fill the provider is XTREAM, so a second call returns false.
     */
    public final boolean autoFillFromLink() {
        if (getProvider() != PlaylistType.M3U) {
            return false;
        }
        Credentials credentials = XtreamUrlParser.parseXtreamUrl(getPlaylistUrl());
        if (credentials == null) {
            return false;
        }
        fillFromXtream(credentials);
        return true;
    }

    public final String getPassword() {
        return (String) password.getValue();
    }

    public final String getServer() {
        return (String) server.getValue();
    }

    public final PlaylistType getProvider() {
        return (PlaylistType) provider.getValue();
    }

    public final String getPlaylistUrl() {
        return (String) playlistUrl.getValue();
    }

    public final String getUsername() {
        return (String) username.getValue();
    }

    public final void setStep(LoginMethod sourceKind) {
        step.setValue(sourceKind);
        // Bumped on every step change so observers react even when the step is unchanged
        I.d0_2 tick = this.refreshTick;
        // Adds one to the current tick after the step value is written, e.g. 3 becomes 4, even
        // when the same step is set again.
        tick.k(tick.j() + 1);
    }

    public final void setMessage(String text) {
        message.setValue(text);
    }

    public final void setPassword(String text) {
        password.setValue(text);
    }

    public final void setServer(String text) {
        server.setValue(text);
    }

    public final void setProvider(PlaylistType playlistType) {
        provider.setValue(playlistType);
    }

    public final void setUsername(String text) {
        username.setValue(text);
    }
}
