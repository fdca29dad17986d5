/*
 * Coroutine body that selects the playlist entry at the index holder's current value through
 * PlayerScreen.selectChannel and then calls the captured focus requester. create copies every
 * captured reference into a new instance bound to the given continuation and stores the scope in
 * value. invoke chains create and invokeSuspend, so each launch runs on its own copy. The body
 * never suspends and always returns the unit value.
 */
package app.player;

import java.util.List;

import app.playlist.Channel;

import I.d0_2;
import I.Z_2;

import l4.z_2;

import U3.i_2;

import b4.e;

import S3.d_2;

import Z.o_2;

import N3.p_2;

import android.support.v4.media.session.b_2;

public final class LoadPlaylistJob extends i_2 implements e {
    public Object value;
    public final List playlist;
    public final d0_2 index;
    public final LivePlayer owner;
    public final List entries;
    public final Z_2 state;
    public final z_2 scope;
    public final Z_2 turboMode;
    public final Z_2 zapIndex;
    public final int position;
    public final o_2 focusRequester;

    public LoadPlaylistJob(List playlist, d0_2 index, LivePlayer playerController, List entries, Z_2 mutableState, z_2 scope, Z_2 mutableState2, Z_2 mutableState3, int position, o_2 focusRequester, d_2 continuation) {
        super(2, continuation);
        this.playlist = playlist;
        this.index = index;
        this.owner = playerController;
        this.entries = entries;
        this.state = mutableState;
        this.scope = scope;
        this.turboMode = mutableState2;
        this.zapIndex = mutableState3;
        this.position = position;
        this.focusRequester = focusRequester;
    }

    @Override
    public final d_2 create(Object value2, d_2 continuation) {
        LoadPlaylistJob loadPlaylistJob = new LoadPlaylistJob(this.playlist, this.index, this.owner, this.entries, this.state, this.scope, this.turboMode, this.zapIndex, this.position, this.focusRequester, continuation);
        loadPlaylistJob.value = value2;
        return loadPlaylistJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPlaylistJob) create((z_2) obj, (d_2) obj2)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.h0(obj);
        z_2 coroutineScope = (z_2) this.value;
        // The index is read at run time and looked up in playlist by O3.o_2.p0. When that yields
        // null no channel is selected, but the focus step still runs.
        Channel channel = (Channel) O3.o_2.p0(this.index.j(), this.playlist);
        if (channel != null) {
            PlayerScreen.selectChannel(this.owner, this.entries, this.state, this.scope, this.turboMode, this.zapIndex, this.playlist, this.position, channel);
        }
        o_2 focusRequester = this.focusRequester;
        // Errors from the focus request are handed to b_2.I instead of escaping, so a failed focus
        // does not undo the selection.
        try {
            focusRequester.b();
        } catch (Throwable it) {
            b_2.I(it);
        }
        return p_2.a;
    }
}
