/*
 * Whenever this block runs, it forces the expanded flag to false unless the current screen is a
 * SearchScreen. create copies both holders into a fresh instance, and invoke builds one and runs
 * invokeSuspend straight away with the unit value.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class ScreenStateSync extends U3.i_2 implements b4.e {
  public final I.Z_2 screenState;
  public final I.Z_2 expandedState;

  public ScreenStateSync(I.Z_2 screenState, I.Z_2 expandedState, S3.d_2 continuation) {
    super(2, continuation);
    this.screenState = screenState;
    this.expandedState = expandedState;
  }

  @Override
  public final S3.d_2 create(Object value, S3.d_2 continuation) {
    return new ScreenStateSync(screenState, expandedState, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    ScreenStateSync sync = (ScreenStateSync) create((l4.z_2) value, (S3.d_2) continuation);
    N3.p_2 unit = N3.p_2.a;
    sync.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    android.support.v4.media.session.b_2.h0(result);
    // A search screen keeps its current expanded value, and any other screen collapses it.
    if (!((Screen) screenState.getValue() instanceof SearchScreen)) {
      Boolean value = Boolean.FALSE;
      expandedState.setValue(value);
    }
    return N3.p_2.a;
  }
}
