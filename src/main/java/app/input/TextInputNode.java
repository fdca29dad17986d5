/*
 * Links a field state to this node: p0 registers it in fieldState.a, q0 hands it back through
 * fieldState.k, and Q stores each coordinator it receives in the observable holder made in the
 * constructor.
 */
package app.input;

import A.m0_2;

import C.g;

import E.P_2;

import I.T_2;
import I.g0_2;

import androidx.compose.ui.node.NodeCoordinator;

public final class TextInputNode extends U.n_2 implements t0.h_2, t0.m_2, t0.i_2 {

  public g fieldState;
  public m0_2 selectionManager;
  public P_2 inputSession;

  public final g0_2 coordinator;

  public TextInputNode(g fieldState, m0_2 selectionManager, P_2 inputSession) {
    this.fieldState = fieldState;
    this.selectionManager = selectionManager;
    this.inputSession = inputSession;
    this.coordinator = I.d_2.P(null, T_2.o);
  }

  @Override
  public final void Q(NodeCoordinator coordinator) {
    this.coordinator.setValue(coordinator);
  }

  @Override
  public final void p0() {
    g fieldState = this.fieldState;
    if (fieldState.a != null) {
      // Only one node may be registered per field state at a time.
      throw new IllegalStateException("Expected textInputModifierNode to be null");
    } else {
      fieldState.a = this;
    }
  }

  @Override
  public final void q0() {
    this.fieldState.k(this);
  }
}
