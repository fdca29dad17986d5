package app.player;

public enum StopReason {
    OTHER_TV,
    SELF_HELD,
    PROVIDER_DOWN,
    CHANNEL_DEAD;
}
