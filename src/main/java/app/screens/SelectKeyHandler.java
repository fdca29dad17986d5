package app.screens;

public final class SelectKeyHandler {
    public boolean consumed;

    public final boolean handleKey(int keyCode, int nativeKeyRepeatCount, boolean isKeyDown) {
        if (keyCode != 23 && keyCode != 66 && keyCode != 160) {
            return false;
        }
        if (isKeyDown && nativeKeyRepeatCount == 0) {
            this.consumed = true;
        }
        return !this.consumed;
    }
}
