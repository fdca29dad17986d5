package app.screens;

public final class StateResetter implements b4.a_2 {
    public final int $r8$classId;
    public final I.Z_2 $state;

    public StateResetter(I.Z_2 state, int classId) {
        this.$r8$classId = classId;
        this.$state = state;
    }

    @Override
    public final Object a() {
        // Id 0 writes null, 1 writes false and 2 an empty string, while every other id, including
        // negatives, writes true.
        switch (this.$r8$classId) {
            case 0:
                this.$state.setValue(null);
                return N3.p_2.a;
            case 1:
                this.$state.setValue(Boolean.FALSE);
                return N3.p_2.a;
            case 2:
                this.$state.setValue("");
                return N3.p_2.a;
            default:
                Boolean bool = Boolean.TRUE;
                this.$state.setValue(bool);
                return N3.p_2.a;
        }
    }
}
