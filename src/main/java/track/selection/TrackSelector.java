/*
 * Chooses which tracks each renderer plays and holds the selection parameters that drive those
 * choices. The constructor builds default parameters from the context and, when the checks pass,
 * wraps the system spatializer. Static helpers score formats against a preferred language and role
 * flags, merge per-group overrides into a map keyed by group id, and pick the best set of
 * candidate tracks for one renderer type using a caller-supplied comparator. Parameters are read
 * and replaced under the shared lock. A real change asks the attached player, if there is one, to
 * invalidate its current selections.
 */
package track.selection;

import source.TrackGroupArray;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import media.pipeline.PipelineHost;

import androidx.media3.common.AudioAttributes;
import common.ChannelInfo;
import androidx.media3.common.Format;
import common.Recording;

import util.Assertions;
import util.Constants;

import collect.ComponentFactory;
import collect.DefaultComponentFactory;
import collect.ImmutableList;
import collect.ImmutableLists;

import functional.Clock;
import functional.FactoryConfig;

import audio.SpatializerWrapper;

public final class TrackSelector extends BaseSelector {

    /**
     * A single factory instance, built when the class loads and shared by every selector.
     */
    public static final ComponentFactory DEFAULT_FACTORY = new DefaultComponentFactory(new FactoryConfig(6));

    public final Clock clock;
    public final Context appContext;
    /**
     * Guards parameters in getParameters, setParameters and invalidateIfNeeded, so a reader on
     * another thread sees either the old parameters object or the new one, never a half-replaced
     * field.
     */
    public final Object lock = new Object();
    public AudioAttributes audioAttributes;
    /**
     * Fixed at construction from Constants.isTv(context). When it is true, no spatializer is
     * created and invalidateIfNeeded never invalidates.
     */
    public final boolean isSpatializationSupported;
    /**
     * Stays null unless SDK_INT is at least 32, isSpatializationSupported is false and the audio
     * service is available.
     */
    public SpatializerWrapper spatializer;
    public TrackSelectionParameters parameters;

    public TrackSelector(Context context) {
        Clock bandwidthMeter = new Clock(25);

        int defaultFlags = TrackSelectionParameters.DEFAULT_FLAGS;
        ParametersBuilder builder = new ParametersBuilder(context);
        TrackSelectionParameters params = new TrackSelectionParameters(builder);

        this.appContext = context.getApplicationContext();
        this.clock = bandwidthMeter;
        this.parameters = params;
        this.audioAttributes = AudioAttributes.DEFAULT;
        this.isSpatializationSupported = Constants.isTv(context);
        SpatializerWrapper spatializerWrapper = null;
        // AudioManager.getSpatializer exists only from API 32, so older platforms skip the lookup
        // entirely.
        if (!this.isSpatializationSupported && Constants.SDK_INT >= 32) {
            AudioManager audioManager = (AudioManager)context.getSystemService("audio");
            if (audioManager != null) {
                spatializerWrapper = new SpatializerWrapper(audioManager.getSpatializer());
            }
            this.spatializer = spatializerWrapper;
        }

        boolean audioChannelCount = this.parameters.audioChannelCountConstraints;
    }

    // Identical non-zero flags score highest; otherwise the number of shared bits counts.
    public static int flagMatchScore(int flags, int otherFlags) {
        // Examples: 0b0110 against 0b0011 shares one bit and scores 1. 0b0110 against itself
        // scores Integer.MAX_VALUE. Two zero flags take the bitCount path and score 0, so zero
        // never counts as an exact match.
        if (flags == 0 || flags != otherFlags) {
            return Integer.bitCount(flags & otherFlags);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Walks the groups in order and files each group's override under the id of the override's own
     * trackGroup. The first override for an id is kept, except that an override with no track
     * indices is replaced by a later one that has some. For example, an empty override followed by
     * one with indices [1, 2] leaves the [1, 2] override stored.
     */
    public static void collectOverrides(TrackGroupArray trackGroups, TrackSelectionParameters parameters, HashMap overridesById) {
        for (int i = 0; i < trackGroups.length; i++) {
            Recording trackGroup = trackGroups.get(i);
            ChannelInfo override = (ChannelInfo) parameters.overrides.get(trackGroup);
            if (override != null) {
                Recording trackGroup2 = override.trackGroup;
                ChannelInfo existingOverride = (ChannelInfo) overridesById.get(trackGroup2.id);
                if (existingOverride == null || (existingOverride.trackIndices.isEmpty() && !override.trackIndices.isEmpty())) {
                    overridesById.put(trackGroup2.id, override);
                }
            }
        }
    }

    /**
     * Scores from 4 down to 0. An exact match scores 4. After normalizing, a prefix match either
     * way scores 3, as "en" against "en-US". The same primary subtag scores 2, as "en-GB" against
     * "en-US". The fallback case can score 1, and anything else scores 0.
     */
    public static int getLanguageMatchScore(Format format, String language, boolean defaultAllowed) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }

        // Normalizing turns null, empty and "und" into null, so all three count as no language in
        // the checks that follow.
        language = normalizeLanguage(language);
        String normalizedFormatLanguage = normalizeLanguage(format.language);

        if (normalizedFormatLanguage != null && language != null) {
            if (normalizedFormatLanguage.startsWith(language) || language.startsWith(normalizedFormatLanguage)) {
                return 3;
            }
            int sdkInt = Constants.SDK_INT;
            // Same primary language subtag.
            return normalizedFormatLanguage.split("-", 2)[0].equals(language.split("-", 2)[0]) ? 2 : 0;
        } else {
            // Reached when either side has no language. The result is 1 only if defaults are
            // allowed and the format itself has no language. A format that has a language but
            // meets no preference scores 0.
            return (!defaultAllowed || normalizedFormatLanguage != null) ? 0 : 1;
        }
    }

    public static String normalizeLanguage(String language) {
        return TextUtils.isEmpty(language) || TextUtils.equals(language, "und") ? null : language;
    }

    /**
     * mappedTrackInfo is a SampleBuffer built with the mapping constructor: sink holds the
     * renderer track types, recycledBuffers holds each renderer's group array, and capacity is the
     * renderer count. For each matching renderer and group, the factory makes one candidate per
     * track. Kind 0 is skipped, kind 1 stands alone, and any other kind gathers later kind-2
     * candidates it can merge with. The comparator then picks the best list. Returns null when no
     * candidate qualifies.
     */
    public static Pair selectTrackGroup(int rendererTrackType, SampleBuffer mappedTrackInfo, int[][][] renderererFormatSupports, TrackCandidateFactory trackSelectionFactory, Comparator comparator) {
        ArrayList trackCandidates = new ArrayList();
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.capacity; rendererIndex++) {
            if (rendererTrackType == ((int[]) mappedTrackInfo.sink)[rendererIndex]) {
                TrackGroupArray groups = ((TrackGroupArray[]) mappedTrackInfo.recycledBuffers)[rendererIndex];
                for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
                    Recording group = groups.get(groupIndex);
                    ImmutableList candidates = trackSelectionFactory.create(rendererIndex, group, renderererFormatSupports[rendererIndex][groupIndex]);
                    int trackCount = group.length;
                    // Marks tracks already absorbed into an earlier candidate's list, so they
                    // never start a list of their own.
                    boolean[] merged = new boolean[trackCount];
                    for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                        TrackCandidate candidate = (TrackCandidate) candidates.get(trackIndex);
                        int kind = candidate.kind();
                        if (!merged[trackIndex] && kind != 0) {
                            AbstractCollection list;
                            if (kind == 1) {
                                list = ImmutableLists.of(candidate);
                            } else {
                                ArrayList arrayList = new ArrayList();
                                arrayList.add(candidate);
                                for (int otherIndex = trackIndex + 1; otherIndex < trackCount; otherIndex++) {
                                    TrackCandidate other = (TrackCandidate) candidates.get(otherIndex);
                                    if (other.kind() == 2 && candidate.canMerge(other)) {
                                        arrayList.add(other);
                                        merged[otherIndex] = true;
                                    }
                                }
                                list = arrayList;
                            }
                            trackCandidates.add(list);
                        }
                    }
                }
            }
        }
        if (trackCandidates.isEmpty()) {
            return null;
        }
        List bestCandidates = (List) Collections.max(trackCandidates, comparator);
        int[] trackIndices = new int[bestCandidates.size()];
        for (int i = 0; i < bestCandidates.size(); i++) {
            trackIndices[i] = ((TrackCandidate) bestCandidates.get(i)).trackIndex;
        }
        // Merging only happens inside one group's loop, so every candidate in the chosen list
        // shares the first one's group. Its data is returned alongside the override.
        TrackCandidate trackCandidate = (TrackCandidate) bestCandidates.get(0);
        return Pair.create(new SelectionOverride(trackCandidate.group, trackIndices), trackCandidate.data);
    }

    public final TrackSelectionParameters getParameters() {
        TrackSelectionParameters parameters2;
        synchronized (this.lock) {
            parameters2 = this.parameters;
        }
        return parameters2;
    }

    /**
     * Decides under the lock but calls the player only after releasing it, so invalidation never
     * runs while the lock is held.
     */
    public final void invalidateIfNeeded() {
        boolean shouldInvalidate;
        synchronized (this.lock) {
            shouldInvalidate = false;
            if (this.parameters.audioChannelCountConstraints && !this.isSpatializationSupported && Constants.SDK_INT >= 32 && this.spatializer != null && this.spatializer.available) {
                shouldInvalidate = true;
            }
        }
        if (shouldInvalidate) {
            PipelineHost player2 = this.player;
            if (player2 != null) {
                player2.invalidator.invalidate(10);
            }
        }
    }

    public final void setParameters(TrackSelectionParameters parameters) {
        boolean changed;
        // Throws NullPointerException on a null argument before the lock is taken or any state
        // changes.
        parameters.getClass();
        synchronized (this.lock) {
            // Parameters that are equal still replace the stored reference but do not trigger
            // invalidation.
            changed = !this.parameters.equals(parameters);
            this.parameters = parameters;
        }
        if (changed) {
            // This only logs a warning. The new parameters stay in effect either way.
            if (parameters.audioChannelCountConstraints && this.appContext == null) {
                Assertions.warn("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
            }
            PipelineHost player2 = this.player;
            if (player2 != null) {
                player2.invalidator.invalidate(10);
            }
        }
    }
}
