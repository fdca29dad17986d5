/*
 * Coroutine step that finds the season index for an item's resume entry. When memo has no
 * savedRoute, it finds the first ResumeEntry in guideListState whose itemKey equals
 * channelIdSource.cacheKey(). It derives an episode id from that entry's key, finds the first
 * Season in guides holding an episode with that id, and passes its index to scrollState.k. Any
 * miss along the way ends the step without that call.
 */
package app.guide;

import app.epg.Episode;
import app.epg.ResumeEntry;
import app.epg.Season;
import app.epg.VodItem;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.Iterator;
import java.util.List;

public final class SelectGuideIndexTask extends Q3.j_2 implements X3.e {
    public final ScreenMemo memo;
    public final List guides;
    public final I.Z_2 guideListState;
    public final VodItem channelIdSource;
    public final I.d0_2 scrollState;

    public SelectGuideIndexTask(ScreenMemo memo, List guides, I.Z_2 guideListState, VodItem channelIdSource, I.d0_2 scrollState, O3.d_2 continuation) {
        super(2, continuation);
        this.memo = memo;
        this.guides = guides;
        this.guideListState = guideListState;
        this.channelIdSource = channelIdSource;
        this.scrollState = scrollState;
    }

    @Override
    public final O3.d_2 create(Object object, O3.d_2 continuation) {
        VodItem channelIdSource = this.channelIdSource;
        List guides = this.guides;
        I.Z_2 guideListState = this.guideListState;
        return new SelectGuideIndexTask(this.memo, guides, guideListState, channelIdSource, this.scrollState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SelectGuideIndexTask task = (SelectGuideIndexTask) this.create((h4.x_2) p1, (O3.d_2) p2);
        K3.o_2 unit = K3.o_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        android.support.v4.media.session.b_2.e0(object);
        String savedRoute = this.memo.savedRoute;
        K3.o_2 unit = K3.o_2.a;
        // A saved route takes precedence: the step returns at once and leaves scrollState
        // untouched.
        if (savedRoute != null) {
            return unit;
        }
        float cardWidth = BrowseScreensKt.cardWidth;
        Iterator entries = ((List) this.guideListState.getValue()).iterator();
        Number found;
        Object candidate;
        // Linear search for the first match; if nothing matches, candidate ends as null and
        // nothing is selected.
        do {
            boolean hasNext = entries.hasNext();
            found = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = entries.next();
        } while (!Y3.l_2.a(((ResumeEntry) candidate).itemKey, this.channelIdSource.cacheKey()));
        ResumeEntry resumeEntry = (ResumeEntry) candidate;
        if (resumeEntry != null) {
            String key = resumeEntry.key;
            if (key != null) {
                String episodeId = g4.l_2.I0(key, '#', key);
                Iterator iterator = this.guides.iterator();
                int i = 0;
                // Index of the first season that holds the episode, or -1.
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    List episodes = ((Season) iterator.next()).episodes;
                    // The labelled block ends early for a season with no episodes or no matching
                    // id, falling through to i++. A match leaves the outer loop with i set to that
                    // season. Example: seasons A with e1 and e2 and B with e3, and episodeId e3,
                    // give i = 1, so scrollState.k(1) is called.
                    matches: {
                        if (!episodes.isEmpty()) {
                            Iterator episodeIterator = episodes.iterator();
                            do {
                                if (!episodeIterator.hasNext()) {
                                    break matches;
                                }
                            } while (!Y3.l_2.a(((Episode) episodeIterator.next()).id, episodeId));
                            break;
                        }
                    }
                    i++;
                }
                Number index = new Integer(i);
                // Only a non-negative index is kept, so the -1 from a failed search never reaches
                // scrollState.k.
                if (index.intValue() >= 0) {
                    found = index;
                }
                if (found != null) {
                    int seasonIndex = found.intValue();
                    this.scrollState.k(seasonIndex);
                }
                return unit;
            }
        }
        return unit;
    }
}
