package app.screens;

public abstract class StateDefaults {
    public static final I.g0_2 defaultState = I.d_2.P(O3.w_2.j, I.T_2.o);
}
