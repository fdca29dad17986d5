/*
 * Callback with two jobs chosen by the constructor used (mode 0 stands in LiveGuideBuilderRest.java,
 * out of the build: its SportsRowData and ItemContent are in no main-version file). Mode 0 receives the lazy list scope and,
 * for each group, adds one header item followed by one item per entry. The header shows the
 * group's counts of LIVE and UPCOMING entries. Each entry item receives the group's entries, its
 * channel list and the captured time, callbacks and focus requester. Mode 1 receives a VodItem: it
 * stores the item's cache key in a state, then launches a PageLoader for the item in the captured
 * coroutine scope: MediaScreens.playOrChooseSource plays a title through it.
 */
package app.screens;

import app.playlist.ResumeEntry;
import app.playlist.VodDetails;
import app.playlist.VodItem;

/**
 * Mode 0 fills the live guide list; mode 1 handles a selected item and starts loading its page.
 */
public final class LiveGuideBuilder implements b4.c_2 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; b treats any value other than 0 as
     * mode 1.
     */
    public final int mode;
    /**
     * The Object fields change type with mode. state is the Z.o_2 focus requester in mode 0 and
     * the VodDetails in mode 1. items is the group list or the I.Z_2 holding the selected key. nav
     * is the b4.e action or the ResumeEntry. scope is the select callback or the coroutine scope.
     */
    public final Object state;
    public final Object items;
    public final b4.c_2 onEvent;
    public final Object nav;
    public final Object scope;
    public final long timeMs;

    public LiveGuideBuilder(long timeMs, I.Z_2 selectedKey, l4.z_2 coroutineScope, VodDetails loadJob, b4.c_2 onEvent, ResumeEntry resumeEntry) {
        this.mode = 1;
        this.timeMs = timeMs;
        this.items = selectedKey;
        this.scope = coroutineScope;
        this.state = loadJob;
        this.onEvent = onEvent;
        this.nav = resumeEntry;
    }

    @Override
    public final Object b(Object value) {
        switch (mode) {
            default: {
                VodItem item = (VodItem) value;
                c4.k_2.e(item, "s");
                // The cache key is written to the selected-key state before the loader is
                // launched.
                String cacheKey = item.cacheKey();
                ((I.Z_2) this.items).setValue(cacheKey);
                b4.c_2 onEvent = this.onEvent;
                PageLoader loader = new PageLoader((VodDetails) this.state, item, onEvent, this.timeMs, (ResumeEntry) this.nav, null);
                l4.B_2.x((l4.z_2) this.scope, null, null, loader, 3);
                return N3.p_2.a;
            }
        }
    }
}
