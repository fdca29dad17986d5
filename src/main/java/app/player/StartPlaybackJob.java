/*
 * Coroutine body that starts playback of one item through PlayerScreen.playVodItem and then calls
 * the captured finisher. create copies every captured reference into a new instance tied to the
 * given continuation and keeps the scope argument in value. invoke runs create and then
 * invokeSuspend, so each launch works on its own copy. invokeSuspend never suspends: it reads the
 * index holder and the request's start position at run time, makes the call and returns the unit
 * value.
 */
package app.player;

import app.playlist.ResumeEntry;

import I.d0_2;
import I.e0_2;
import I.Z_2;

import U3.i_2;

import Z.o_2;

import b4.e;

import l4.z_2;

import S3.d_2;

import N3.p_2;

import android.support.v4.media.session.b_2;

public final class StartPlaybackJob extends i_2 implements e {
    public Object value;
    public final ResumeEntry settings;
    public final d0_2 index;
    public final VodPlay session;
    public final LivePlayer owner;
    public final e0_2 isLoading;
    public final e0_2 isReady;
    public final Z_2 errorState;
    public final z_2 scope;
    public final Z_2 position;
    public final Z_2 done;
    public final o_2 finisher;

    public StartPlaybackJob(ResumeEntry settings, d0_2 index, VodPlay session, LivePlayer owner, e0_2 isLoading, e0_2 isReady, Z_2 errorState, z_2 scope, Z_2 position, Z_2 done, o_2 finisher, d_2 continuation) {
        super(2, continuation);
        this.settings = settings;
        this.index = index;
        this.session = session;
        this.owner = owner;
        this.isLoading = isLoading;
        this.isReady = isReady;
        this.errorState = errorState;
        this.scope = scope;
        this.position = position;
        this.done = done;
        this.finisher = finisher;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        StartPlaybackJob startPlaybackJob = new StartPlaybackJob(this.settings, this.index, this.session, this.owner, this.isLoading, this.isReady, this.errorState, this.scope, this.position, this.done, this.finisher, continuation);
        startPlaybackJob.value = obj;
        return startPlaybackJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartPlaybackJob) create((z_2) obj, (d_2) obj2)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.h0(obj);
        z_2 coroutineScope = (z_2) this.value;
        // The index holder is captured rather than its value, so this reads whatever index is
        // current when the job runs, not when it was built.
        int newIndex = this.index.j();
        long startAt = this.settings.positionMs;
        PlayerScreen.playVodItem(this.session, this.owner, this.index, this.isLoading, this.isReady, this.errorState, this.scope, this.position, this.done, newIndex, startAt);
        o_2 finisher = this.finisher;
        // A throw from the finisher is caught and handed to b_2.I, so playback already started
        // stays started and the job still returns normally.
        try {
            finisher.b();
        } catch (Throwable it) {
            b_2.I(it);
        }
        return p_2.a;
    }
}
