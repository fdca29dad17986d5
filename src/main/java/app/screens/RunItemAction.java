/*
 * Zero-argument callback that hands a VOD item and its captured context to
 * MediaScreens.playOrChooseSource. The last argument depends on kind: 0 passes node.position,
 * while 1 and any other value pass 0L.
 */
package app.screens;

import app.playlist.ResumeEntry;
import app.playlist.VodDetails;
import app.playlist.VodItem;

import java.util.List;

public final class RunItemAction implements b4.a_2 {
    public final int kind;

    /**
     * This constructor always sets kind 0, so its instances always pass node.position. It takes
     * the NodeInfo first, whereas the other constructor takes it seventh and accepts kind
     * explicitly.
     */
    public RunItemAction(ResumeEntry nodeInfo, List entries, VodItem vodItem, I.Z_2 provider, l4.z_2 coroutineScope, VodDetails rowDetails, b4.c_2 navigator, I.Z_2 options) {
        this.kind = 0;
        this.node = nodeInfo;
        this.entries = entries;
        this.item = vodItem;
        this.provider = provider;
        this.state = coroutineScope;
        this.details = rowDetails;
        this.navigator = navigator;
        this.options = options;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // For example, with node.position 45000, kind 0 passes 45000, while the same node
                // under kind 1 passes 0.
                long position = this.node.position;
                MediaScreens.playOrChooseSource(this.entries, this.item, this.provider, this.state, this.details, this.navigator, this.node, this.options, position);
                return N3.p_2.a;
            case 1:
                MediaScreens.playOrChooseSource(this.entries, this.item, this.provider, this.state, this.details, this.navigator, this.node, this.options, 0L);
                return N3.p_2.a;
            default:
                MediaScreens.playOrChooseSource(this.entries, this.item, this.provider, this.state, this.details, this.navigator, this.node, this.options, 0L);
                return N3.p_2.a;
        }
    }

    public final List entries;
    public final ResumeEntry node;
    public final I.Z_2 options;
    public final VodItem item;

    public final I.Z_2 provider;
    public final l4.z_2 state;
    public final VodDetails details;

    public final b4.c_2 navigator;

    /**
     * Here the caller chooses kind; every value other than 0 behaves the same as 1.
     */
    public RunItemAction(List entries, VodItem vodItem, I.Z_2 provider, l4.z_2 coroutineScope, VodDetails rowDetails, b4.c_2 navigator, ResumeEntry nodeInfo, I.Z_2 options, int kind) {
        this.kind = kind;
        this.entries = entries;
        this.item = vodItem;
        this.provider = provider;
        this.state = coroutineScope;
        this.details = rowDetails;
        this.navigator = navigator;
        this.node = nodeInfo;
        this.options = options;
    }
}
