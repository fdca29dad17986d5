/*
 * Starts a DVR recording when a matching START broadcast carries a recording id.
 */
package com.alsavia.tytv.dvr;

import app.dvr.RecordingScheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the recording named by the "rec_id" extra of the com.alsavia.tytv.dvr.START broadcast.
 */
public final class RecordingStartReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context ctx, Intent intent) {
        // Broadcasts with any other action, or with no "rec_id", are dropped.
        if (!"com.alsavia.tytv.dvr.START".equals(intent.getAction())) return;
        String recId = intent.getStringExtra("rec_id");
        if (recId == null) return;
        // Fills the scheduler's shared context only if it is unset, so an existing context is
        // never replaced.
        if (RecordingScheduler.appContext == null) {
            RecordingScheduler.appContext = ctx.getApplicationContext();
        }
        RecordingScheduler.startRecording(ctx, recId);
    }
}
