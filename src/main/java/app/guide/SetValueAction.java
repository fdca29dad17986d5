package app.guide;

import app.epg.ChannelRepository;

import base.UnitValue;

import functions.Action0;

/** Click action that applies {@link #value} as the repository's text size. */
public final class SetValueAction implements Action0 {

    /** The text size passed to the repository. */
    public final int value;

    public SetValueAction(int value) {
        this.value = value;
    }

    /**
     * No range check is made here; value reaches setTextSize exactly as it was given.
     */
    @Override
    public Object invoke() {
        ChannelRepository repo = ChannelRepository.instance;
        ChannelRepository.setTextSize(value);
        return UnitValue.INSTANCE;
    }
}
