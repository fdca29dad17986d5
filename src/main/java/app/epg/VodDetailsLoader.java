/*
 * Coroutine body that resolves the detail page for one VodItem. It first checks
 * VodRepository.pageCache under the map's lock; on a miss it builds details from the item itself
 * for M3U or unknown playlists, or for other playlists reads or downloads the server's info JSON
 * with a one-day file cache and parses it. Blank fields are then filled from the item, and the
 * result is stored in pageCache under the item's cacheKey so later calls return at once.
 */
package app.epg;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.input.XtreamClient;

public final class VodDetailsLoader extends Q3.j_2 implements X3.e {
    public final VodItem item;

    public VodDetailsLoader(VodItem vodItem, O3.d_2 continuation) {
        super(2, continuation);
        this.item = vodItem;
    }

    @Override
    public final O3.d_2 create(Object scope, O3.d_2 continuation) {
        // Only the item is carried over; the scope argument is not kept.
        return new VodDetailsLoader(this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VodDetailsLoader) create((h4.x_2) scope, (O3.d_2) continuation)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VodDetails details;
        android.support.v4.media.session.b_2.e0(result);
        Map map = VodRepository.pageCache;
        VodItem vodItem = this.item;
        // Lookup and the later store each take the map's lock separately, so two loads of the same
        // item can both miss and both build, and the later put replaces the earlier.
        synchronized (map) {
            details = (VodDetails) map.get(vodItem.cacheKey());
        }
        if (details != null) {
            return details;
        }
        File dataDir = VodRepository.dataDir;
        PlaylistItem playlist = VodRepository.findPlaylist(this.item.playlistId);
        // A missing playlist is handled like an M3U one: nothing is fetched and details come from
        // the list item.
        if (playlist == null || playlist.source == PlaylistSource.M3U) {
            VodItem m3uItem = this.item;
            if (m3uItem.kind == VodKind.MOVIE) {
                String url = m3uItem.url;
                String poster = m3uItem.poster;
                String year = m3uItem.year;
                // Mask 7599 blanks every field except year, poster and url, the three taken from
                // the item.
                details = new VodDetails(null, null, null, null, year, null, poster, null, null, url, null, null, null, 7599);
            } else {
                // Episodes come from VodRepository.episodeCache under the same key as pageCache;
                // with none cached the series gets no seasons.
                Iterable episodes = (List) VodRepository.episodeCache.get(m3uItem.cacheKey());
                if (episodes == null) {
                    episodes = L3.w_2.j;
                }
                VodItem seriesItem = this.item;
                String poster = seriesItem.poster;
                String year = seriesItem.year;
                // Group the episodes by season number, then order the seasons
                LinkedHashMap bySeason = new LinkedHashMap();
                for (Object episode : episodes) {
                    Integer seasonNumber = Integer.valueOf(((Episode) episode).season);
                    Object group = bySeason.get(seasonNumber);
                    if (group == null) {
                        group = new ArrayList();
                        bySeason.put(seasonNumber, group);
                    }
                    ((List) group).add(episode);
                }
                // The TreeMap orders seasons numerically: episodes arriving in seasons 2, 1, 2
                // group as keys 2 then 1, and become Season 1 then Season 2, episodes keeping
                // arrival order within each.
                TreeMap sortedSeasons = new TreeMap(bySeason);
                ArrayList seasons = new ArrayList(sortedSeasons.size());
                for (Map.Entry entry : (Set<Map.Entry>) sortedSeasons.entrySet()) {
                    Integer num = (Integer) entry.getKey();
                    List list = (List) entry.getValue();
                    Y3.l_2.b(num);
                    Y3.l_2.b(list);
                    seasons.add(new Season(num, "Season " + num, list));
                }
                // Mask 7087 keeps year, poster and seasons; url is blanked here and filled from
                // the item further down.
                details = new VodDetails(null, null, null, null, year, null, poster, null, null, null, seasons, null, null, 7087);
            }
        } else {
            File dir = VodRepository.dataDir;
            // Checked outside the try, so an unset data directory never reaches the fallback
            // below; throw null ends the call if Y3.l_2.j returns.
            if (dir == null) {
                Y3.l_2.j("dir");
                throw null;
            }
            String playlistId = playlist.id;
            char kindLetter = this.item.kind.name().charAt(0);
            String safeId = VodRepository.sanitizeFileName(this.item.id);
            // Name pattern is xd_, playlist id, M or S from the kind's name, the sanitized item
            // id, then .json, so a movie and a series with the same id get separate files.
            String fileName = Y3.j_2.i(new StringBuilder("xd_").append(playlistId).append("_").append(kindLetter).append("_"), safeId, ".json");
            File cacheFile = new File(dir, fileName);
            try {
                String json;
                // A cached response is reused for up to a day
                if (cacheFile.exists() && System.currentTimeMillis() - cacheFile.lastModified() < 86400000L) {
                    // Cache age is measured from the file's last-modified time, which the write
                    // below refreshes on each download.
                    json = V3.i_2.P(cacheFile);
                } else {
                    if (this.item.kind == VodKind.MOVIE) {
                        XtreamClient client = VodRepository.createApiClient();
                        K3.h_2[] params = new K3.h_2[1];
                        params[0] = new K3.h_2("vod_id", this.item.id);
                        json = client.fetchApiJson(playlist, "get_vod_info", Arrays.copyOf(params, 1));
                    } else {
                        XtreamClient client = VodRepository.createApiClient();
                        K3.h_2[] params = new K3.h_2[1];
                        params[0] = new K3.h_2("series_id", this.item.id);
                        json = client.fetchApiJson(playlist, "get_series_info", Arrays.copyOf(params, 1));
                    }
                    // The raw response is written before parsing, so it is saved even if parsing
                    // then fails.
                    V3.i_2.R(cacheFile, json);
                }
                if (this.item.kind == VodKind.MOVIE) {
                    VodRepository.createApiClient();
                    details = PlaylistParser.parseMovieInfo(playlist, json, XtreamClient.normalizeServerUrl(playlist.serverUrl));
                } else {
                    VodRepository.createApiClient();
                    details = PlaylistParser.parseSeriesInfo(playlist, json, XtreamClient.normalizeServerUrl(playlist.serverUrl));
                }
            } catch (Exception e) {
                VodItem fallbackItem = this.item;
                String plot = fallbackItem.plot;
                String genre = fallbackItem.genre;
                String poster = fallbackItem.poster;
                String url = fallbackItem.url;
                details = new VodDetails(plot, genre, null, null, null, null, poster, null, null, url, null, null, null, 7612);
            }
        }
        // Blank detail fields fall back to the list item's values
        String plot = details.plot;
        if (g4.l_2.s0(plot)) {
            plot = this.item.plot;
        }
        String genre = details.genre;
        if (g4.l_2.s0(genre)) {
            genre = this.item.genre;
        }
        String rating = details.rating;
        if (g4.l_2.s0(rating)) {
            rating = this.item.rating;
        }
        String year = details.year;
        if (g4.l_2.s0(year)) {
            year = this.item.year;
        }
        String poster = details.poster;
        if (g4.l_2.s0(poster)) {
            poster = this.item.poster;
        }
        String backdrop = details.backdrop;
        if (g4.l_2.s0(backdrop)) {
            backdrop = this.item.backdrop;
        }
        String url = details.url;
        if (g4.l_2.s0(url)) {
            url = this.item.url;
        }
        // Only plot, genre, rating, year, poster, backdrop and url have this fallback; duration,
        // cast, director, seasons, trailer and certification pass through unchanged.
        VodDetails vodDetails = new VodDetails(plot, genre, details.duration, rating, year, backdrop, poster, details.cast, details.director, url, details.seasons, details.trailer, details.certification);
        Map cache = VodRepository.pageCache;
        VodItem cachedItem = this.item;
        synchronized (cache) {
            cache.put(cachedItem.cacheKey(), vodDetails);
        }
        return vodDetails;
    }
}
